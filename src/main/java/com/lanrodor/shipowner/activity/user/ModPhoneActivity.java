/*
 * Changes the user's phone number in two steps: first it requests an SMS code for the new number,
 * then it submits the number and the code. The isRun flag is shared by the code button, the
 * picture-code dialog, the request callbacks and the countdown. It blocks a second request from
 * the time the dialog opens until the request fails, the dialog is cancelled, or the 60-second
 * countdown ends. Submitting is separate from this flag and can be done at any time.
 */
package com.lanrodor.shipowner.activity.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.Validation;
import com.lanrodor.shipowner.view.GetVerificationCodeImageDialog;

import java.util.HashMap;

/**
 * Phone change (extra "phone", the current one): the new phone gets an SMS code the way
 * registration does (picture code, getMobileResetSms, 60 s countdown); submit sends the new phone
 * and the code to mod_phone and closes the screen on success.
 */
public class ModPhoneActivity extends BaseActivity implements View.OnClickListener {
    EditText etPhone;
    EditText etCode;
    TextView tvGetCode;
    /**
     * True while a code request is in progress: the dialog is open, the request is in flight, or
     * the countdown is running.
     */
    boolean isRun = false;
    /**
     * Kept in a field so that the dialog's own button listeners, created before the field is
     * assigned, can dismiss it.
     */
    GetVerificationCodeImageDialog codeImageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_phone);
        setTitle("修改手机号");
        String phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.tv_phone)).setText("当前手机号：" + (phone == null ? "" : phone));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    private String newPhone() {
        // Read again on every use, so the SMS request and the submit each send whatever is typed
        // at that moment, with all spaces removed, e.g. "138 0000 1111" becomes "13800001111".
        return etPhone.getText().toString().replace(" ", "");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_get_code) {
            // Ignores taps while the countdown is showing or a request is pending.
            if (isRun) {
                return;
            }
            if (!Validation.isMobile(newPhone())) {
                toast("请输入正确的手机号码~");
                return;
            }
            // Set before the dialog is built, so a fast second tap cannot open a second dialog.
            isRun = true;
            codeImageDialog = new GetVerificationCodeImageDialog(this, R.style.CustomDialog, newPhone(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first listener closes the dialog without sending anything, and it must
                    // clear isRun, or else the button would stay blocked.
                    codeImageDialog.dismiss();
                    isRun = false;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirm listener reads the typed picture answer from the tag of the view
                    // it is handed.
                    String imageCode = v.getTag().toString();
                    if (TextUtils.isEmpty(imageCode)) {
                        toast("请输入计算结果");
                        return;
                    }
                    codeImageDialog.dismiss();
                    // isRun stays true here; it is cleared on an error or when the countdown
                    // finishes.
                    sendSms(imageCode);
                }
            });
            codeImageDialog.setCancelable(false);
            codeImageDialog.setCanceledOnTouchOutside(false);
            codeImageDialog.show();
        } else if (v.getId() == R.id.btn_submit) {
            submit();
        }
    }

    private void sendSms(String imageCode) {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("partyGroupCode", Constant.getBranchCode());
        params.put("phone", newPhone());
        params.put("imageCode", imageCode.replace(" ", ""));
        OkgoUtils.post(HttpPath.getMobileResetSms, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("验证码已发送");
                // Counts down 60 seconds in one-second ticks, e.g. 42,300 ms left shows "42S", and
                // then it restores the label and allows a new request.
                new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetCode.setText((millisUntilFinished / 1000) + "S");
                    }

                    @Override
                    public void onFinish() {
                        tvGetCode.setText("获取验证码");
                        isRun = false;
                    }
                }.start();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                // Clearing the flag on a failure lets the user try again at once, without waiting
                // 60 seconds.
                isRun = false;
            }
        });
    }

    private void submit() {
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", newPhone());
        params.put("verifyCode", etCode.getText().toString().replace(" ", ""));
        // Sends the phone and code as typed, with spaces removed and no checks made here. On
        // success closeOnSuccess is given RESULT_OK.
        OkgoUtils.post(HttpPath.mod_phone, params, closeOnSuccess(RESULT_OK));
    }
}
