/*
 * Fetches one order by code from order_detail, stores the reply in order and paints it into the
 * bound views in fill. The click handler reads the stored record for the QR links, and the accept
 * path does nothing until the reply has arrived. fill shows or hides the amount, vehicle-count and
 * price rows, and submit reads those visibilities to choose which inputs to send. The rules in
 * fill and the request keys in submit therefore have to change together.
 */
package com.lanrodor.shipowner.activity.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.order.WayWebActivity;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

/**
 * 货源详情 (extra "code"): the order, its loading and unloading sections folded open and shut, the
 * QR pictures, the route in a map app, and the accept. The accept asks for the amount and the number of
 * vehicles when the order is divided (coalNumber not "0") and for a price when it is quoted (isQuote 1),
 * needs the agreement ticked, and on success returns 9988 so that the order hall reloads.
 */
public class HuoYuanDetailActivity extends BaseActivity {
    @BindView(R.id.danhao)
    TextView danhao;
    @BindView(R.id.zhuang)
    TextView zhuang;
    @BindView(R.id.xie)
    TextView xie;
    @BindView(R.id.nick)
    TextView nick;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.huowu)
    TextView huowu;
    @BindView(R.id.xuqiu)
    TextView xuqiu;
    @BindView(R.id.weijie)
    TextView weijie;
    @BindView(R.id.zhong)
    TextView zhong;
    @BindView(R.id.dun)
    TextView dun;
    @BindView(R.id.dunshu)
    TextView dunshu;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.lay_yunfei)
    LinearLayout layyunfei;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.xinxi)
    TextView xinxi;
    @BindView(R.id.zhuang_time)
    TextView zhuangTime;
    @BindView(R.id.xie_time)
    TextView xieTime;
    @BindView(R.id.fayun)
    TextView fayun;
    @BindView(R.id.luhao)
    TextView luhao;
    @BindView(R.id.yunshu)
    TextView yunshu;
    @BindView(R.id.tv_bian)
    TextView tvBian;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_che)
    LinearLayout llChe;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_che)
    EditText etChe;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.chengyun)
    TextView chengyun;
    @BindView(R.id.quan_ll)
    LinearLayout quanLl;
    @BindView(R.id.tv_huowu)
    TextView tvHuowu;
    @BindView(R.id.huowu_price)
    TextView huowuPrice;
    @BindView(R.id.tv_toubao)
    LinearLayout tvToubao;
    @BindView(R.id.toubao_price)
    TextView toubaoPrice;
    @BindView(R.id.lay_go_map)
    LinearLayout layGoMap;
    @BindView(R.id.sure)
    LinearLayout sure;
    @BindView(R.id.txt_goodsuoshu)
    TextView txtGoodsuoshu;
    @BindView(R.id.lay_goodsuoshu)
    LinearLayout layGoodsuoshu;
    @BindView(R.id.loadingQr_image)
    ImageView loadingQrImage;
    @BindView(R.id.unloadingQr_image)
    ImageView unloadingQrImage;
    @BindView(R.id.lay_qr)
    LinearLayout layQr;
    @BindView(R.id.lay_go_loadinggood)
    LinearLayout layGoLoadinggood;
    @BindView(R.id.lay_loadinggood)
    LinearLayout layLoadinggood;
    @BindView(R.id.lay_go_unloadinggood)
    LinearLayout layGoUnloadinggood;
    @BindView(R.id.lay_unloadinggood)
    LinearLayout layUnloadinggood;
    @BindView(R.id.img_go_loadinggood)
    ImageView imgGoLoadinggood;
    @BindView(R.id.img_go_unloadinggood)
    ImageView imgGoUnloadinggood;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.view_qr)
    View viewQr;

    /**
     * Order code from the code extra; it is both the detail query key and the code sent on accept.
     */
    String code;
    /**
     * The loaded order, null until the reply arrives.
     */
    JSONObject order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_detail);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        loadRecord(HttpPath.order_detail, map, new Record() {
            @Override
            public void loaded(JSONObject data) {
                order = data;
                fill(order);
            }
        });
    }

    private static String text(JSONObject o, String name) {
        // isNull covers both a missing key and an explicit JSON null, and either gives the empty
        // string, so absent values show blank.
        return o.isNull(name) ? "" : o.optString(name);
    }

    private void fill(JSONObject o) {
        String unit = text(o, "coalUnitName");
        danhao.setText(text(o, "mainOrderNumber"));
        tvBian.setText(text(o, "gmtCreated"));
        // The detail address comes before the area text, with no separator between them.
        zhuang.setText(text(o, "shipperDetailAddress") + text(o, "shipperAddress"));
        xie.setText(text(o, "consigneeDetailAddress") + text(o, "consigneeAddress"));
        nick.setText(text(o, "shipperName"));
        tel.setText(text(o, "shipperPhone"));
        zhuangTime.setText(text(o, "lastLoadingTime"));
        xieTime.setText(text(o, "lastUnloadingTime"));
        huowu.setText(text(o, "coalTypeName"));
        // Weights take the unit name as a suffix; with no coalUnitName the number stands alone.
        zhong.setText(text(o, "totalWeight") + unit);
        weijie.setText(text(o, "lastWeight") + unit);
        dunshu.setText("0".equals(text(o, "coalNumber")) ? "不限" : text(o, "coalNumber"));
        dun.setText(unit);
        xuqiu.setText(text(o, "pushVehicleUse"));
        yunshu.setText(text(o, "transportType"));
        luhao.setText(text(o, "lossRate"));
        fayun.setText(text(o, "companyName"));
        xinxi.setText(text(o, "remark"));
        juli.setText(text(o, "distance"));
        // optInt gives 0 when isQuote is missing or not a number, which is treated as a plain
        // order here.
        int isQuote = o.optInt("isQuote");
        // The tag and the price follow HomeSupplyAdapter's rules.
        if (!TextUtils.isEmpty(text(o, "pushTarget"))) {
            // A non-empty pushTarget wins even when isQuote is 1, so a pushed quoted order gets
            // this tag.
            chengyun.setText("指派单");
        } else if (isQuote == 1) {
            chengyun.setText("竞价单");
        } else {
            chengyun.setText("普通单");
        }
        // When no type is stored, the empty default matches neither "0" nor "1", so the price row
        // shows.
        String type = MyPreferenceManager.getString("type", "");
        // The price is hidden only for a quoted order (any non-zero isQuote) viewed by type "0" or
        // "1"; every other case shows it.
        if (isQuote != 0 && ("0".equals(type) || "1".equals(type))) {
            layyunfei.setVisibility(View.GONE);
        } else {
            layyunfei.setVisibility(View.VISIBLE);
            // Two decimals, and a missing price reads as 0: price 1234.5 prints 1234.50 and a
            // missing one 0.00, each followed by isTrunkName.
            yunfei.setText(new DecimalFormat("#0.00").format(o.optDouble("price", 0)) + text(o, "isTrunkName"));
        }
        txtGoodsuoshu.setText(text(o, "goodsOwner"));
        layGoodsuoshu.setVisibility(TextUtils.isEmpty(text(o, "goodsOwner")) ? View.GONE : View.VISIBLE);
        huowuPrice.setText(text(o, "goodsValue"));
        toubaoPrice.setText(text(o, "insuranceFee"));
        quanLl.setVisibility(TextUtils.isEmpty(text(o, "goodsValue")) ? View.GONE : View.VISIBLE);
        tvToubao.setVisibility(TextUtils.isEmpty(text(o, "insuranceFee")) ? View.GONE : View.VISIBLE);
        String loadingQr = text(o, "loadingQr");
        String unloadingQr = text(o, "unloadingQr");
        // The QR block and its divider show when either URL is present; a missing one just leaves
        // its ImageView unloaded.
        boolean qr = !TextUtils.isEmpty(loadingQr) || !TextUtils.isEmpty(unloadingQr);
        layQr.setVisibility(qr ? View.VISIBLE : View.GONE);
        viewQr.setVisibility(qr ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(loadingQr)) {
            Glide.with(this).load(loadingQr).into(loadingQrImage);
        }
        if (!TextUtils.isEmpty(unloadingQr)) {
            Glide.with(this).load(unloadingQr).into(unloadingQrImage);
        }
        // Any coalNumber but "0" counts as divided, including a missing one, since text returns
        // the empty string. For example, 5 shows the amount and vehicle rows, and "0" hides them.
        boolean divided = !"0".equals(text(o, "coalNumber"));
        llNum.setVisibility(divided ? View.VISIBLE : View.GONE);
        llChe.setVisibility(divided ? View.VISIBLE : View.GONE);
        // The price input shows only when isQuote is exactly 1, while the fixed price above hides
        // for any non-zero value.
        llPrice.setVisibility(isQuote == 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.ll_time, R.id.lay_go_map, R.id.sure, R.id.loadingQr_image, R.id.unloadingQr_image,
            R.id.lay_go_loadinggood, R.id.lay_go_unloadinggood, R.id.back, R.id.xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.lay_go_loadinggood:
                fold(imgGoLoadinggood, 180, layLoadinggood);
                break;
            case R.id.lay_go_unloadinggood:
                fold(imgGoUnloadinggood, 180, layUnloadinggood);
                break;
            case R.id.loadingQr_image:
                // Before the record arrives, the QR clicks pass an empty URI.
                openUri(order == null ? "" : text(order, "loadingQr"), "image/*");
                break;
            case R.id.unloadingQr_image:
                openUri(order == null ? "" : text(order, "unloadingQr"), "image/*");
                break;
            case R.id.lay_go_map:
                // The unloading address text becomes a geo search query; Uri.encode escapes spaces
                // and non-ASCII characters so the text stays one query value.
                openUri("geo:0,0?q=" + Uri.encode(xie.getText().toString()), null);
                break;
            case R.id.ll_time:
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // The picker's month is 0-based, hence month + 1; the result is the
                        // loadingTime sent on accept.
                        tvTime.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.xieyi:
                Intent intent = new Intent(this, WayWebActivity.class);
                intent.putExtra("title", "服务协议");
                // The agreement page is built from the server base URL and carries the app name as
                // groupName.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/agreement/userServiceAgreement.html?groupName=" + getString(R.string.app_name));
                startActivity(intent);
                break;
            case R.id.sure:
                // The agreement tick is checked first, so an unticked box toasts even before the
                // order has loaded; with the tick but no record yet, the click does nothing.
                if (!checkXieyi.isChecked()) {
                    toast(getString(R.string.xiyiyes));
                } else if (order != null) {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        // Visibility stands in for the order state fill saw: a divided order sends perWeight and
        // vehicleCount, trimmed, even when they are empty.
        if (llNum.getVisibility() == View.VISIBLE) {
            map.put("perWeight", etNum.getText().toString().trim());
            map.put("vehicleCount", etChe.getText().toString().trim());
        }
        // price is sent only for an order with isQuote 1.
        if (llPrice.getVisibility() == View.VISIBLE) {
            map.put("price", etPrice.getText().toString().trim());
        }
        // loadingTime is always sent, untrimmed, even if no date was picked.
        map.put("loadingTime", tvTime.getText().toString());
        loading(true);
        OkgoUtils.post(HttpPath.order_jiedan, map, closeOnSuccess(9988));
    }
}
