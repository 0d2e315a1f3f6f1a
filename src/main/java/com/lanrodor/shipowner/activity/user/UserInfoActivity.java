/*
 * Shows the signed-in user's balance and offers four tap targets: go back, or open one of three
 * other screens. Every time the screen resumes, it fetches the me_center endpoint. It then stores
 * several account values in MyPreferenceManager and in static Constant setters, and shows the
 * balance with two decimals. The loading indicator is turned on before the request, and each of
 * the two callbacks turns it off.
 */
package com.lanrodor.shipowner.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.UserTeansactionRecordsActivity;
import com.lanrodor.shipowner.activity.UserWithdrawalRecordActivity;
import com.lanrodor.shipowner.activity.UserWithdrawlActivity;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.UserInfoBean;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.lay_withdrawal)
    LinearLayout layWithdrawal;
    @BindView(R.id.lay_transaction_records)
    LinearLayout layTransactionRecords;
    @BindView(R.id.lay_chongzhi)
    LinearLayout layChongzhi;
    /**
     * money_num is only initialised here and is never read or written anywhere else in this class.
     */
    private String money_num = "";

    /**
     * Formats the balance with at least one integer digit and exactly two decimals: "12.5" becomes
     * "12.50", and "0.125" becomes "0.12" under DecimalFormat's default half-even rounding.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo);
        // Binding must follow setContentView so the ids in activity_userinfo can be found.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate means the balance is fetched again when the
        // user returns from any of the screens started in onViewClicked.
        initData();
    }

    private void initData() {
        loading(true);
        // An empty map is passed, so the request carries no extra parameters.
        HashMap<String, String> map = new HashMap<>();
        OkgoUtils.get(HttpPath.me_center, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String result) {
                UserInfoActivity.this.loading(false);
                try {
                    // The response is parsed as JSON first; if it is not valid JSON, the
                    // JSONException is caught below and the screen keeps its previous values, with
                    // the loading indicator already hidden.
                    JSONObject jsonObject = new JSONObject(result);
                    UserInfoBean userInfoBean = GsonUtil.gsonInstance().gsonToBean(jsonObject.toString(), UserInfoBean.class);
                    if (userInfoBean != null) {
                        // An empty or missing elecSignType leaves the value previously stored in
                        // Constant unchanged; the other values are written whatever they contain.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getElecSignType())) {
                            Constant.setElecSignType(userInfoBean.getData().getElecSignType());
                        }
                        MyPreferenceManager.commitInt("authStatus", userInfoBean.getData().getAuthStatus());
                        MyPreferenceManager.commitInt("merchSign", userInfoBean.getData().getMerchSign());

                        Constant.setIsTax(userInfoBean.getData().getIsTax());

                        // The balance string is parsed and formatted for display, while the raw
                        // string is what gets stored under "balance".
                        money.setText(df.format(Double.parseDouble(userInfoBean.getData().getBalance())));
                        MyPreferenceManager.commitString("balance", userInfoBean.getData().getBalance());

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                UserInfoActivity.this.loading(false);
                UserInfoActivity.this.toast(error.msg);
            }
        });
    }

    /**
     * The empty body means this screen does nothing when StatusBarLightMode is called.
     */
    @Override
    public void StatusBarLightMode(Activity activity) {

    }

    /**
     * statusColor is ignored. On API 21 and up, the status bar is made fully transparent and the
     * layout extends beneath it. On API 19 and 20, only the translucent-status flag is set. Below
     * API 19, nothing changes.
     */
    @Override
    public void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // The translucent flag must be cleared, or it would override the transparent color set
            // below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @OnClick({R.id.back, R.id.lay_withdrawal, R.id.lay_transaction_records, R.id.lay_chongzhi})
    public void onViewClicked(View view) {
        // lay_chongzhi opens UserWithdrawalRecordActivity, while lay_withdrawal opens
        // UserWithdrawlActivity.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_withdrawal:
                startActivity(new Intent(this, UserWithdrawlActivity.class));
                break;
            case R.id.lay_transaction_records:
                startActivity(new Intent(this, UserTeansactionRecordsActivity.class));
                break;
            case R.id.lay_chongzhi:
                startActivity(new Intent(this, UserWithdrawalRecordActivity.class));
                break;

        }
    }
}
