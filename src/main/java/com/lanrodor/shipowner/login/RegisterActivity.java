/*
 * Handles sign-up for a new account. A single onClick handles all five clickable views. Both
 * network paths start there and go through xiaoyan first. The isRun flag guards the code button
 * across the dialog, the SMS request and the countdown. On the code path it is cleared on each
 * failure, when the dialog is closed, and when CountdownThread finishes. For registration, the
 * spinner started in onClick stays up through both requests and is hidden in register's callbacks.
 * onDestroy cancels any live countdown.
 */
package com.lanrodor.shipowner.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.order.WayWebActivity;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.PropertysBean;
import com.lanrodor.shipowner.utils.AppUtils;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MySpecificationTextWatcher;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.Validation;
import com.lanrodor.shipowner.view.GetVerificationCodeImageDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration screen. The SMS code flow runs: phone check, xiaoyan(1), arithmetic image dialog,
 * getMobileReset, then a 60 s countdown. The register flow runs: form checks, xiaoyan(0), then
 * register.
 */
public class RegisterActivity extends BaseActivity {
    /**
     * The phone number. Validation.isMobile reads it trimmed; every request sends it with all
     * spaces removed.
     */
    @BindView(R.id.old_tel)
    EditText old_tel;
    @BindView(R.id.et_yanzheng)
    EditText et_yanzheng;
    @BindView(R.id.new_password)
    EditText new_password;
    @BindView(R.id.sure_password)
    EditText sure_password;
    @BindView(R.id.nick)
    EditText nick;
    /**
     * The get-code button. CountdownThread rewrites its text each second and restores the label
     * when the countdown ends.
     */
    @BindView(R.id.old_yanzheng)
    TextView old_yanzheng;

    @BindView(R.id.rb_1)
    RadioButton rb_1;
    @BindView(R.id.rb_2)
    RadioButton rb_2;
    @BindView(R.id.radio)
    RadioGroup radio;
    @BindView(R.id.check_xieyi)
    CheckBox checkXieyi;
    @BindView(R.id.img_password)
    ImageView imgPassword;
    /**
     * Sent as partyType in register. It is set only here.
     */
    String partyType = "0";

    /**
     * Assigned only in getMobileReset's success callback, so it stays null until a code has been
     * sent.
     */
    CountdownThread countdownThread;
    private boolean passwordShown;
    /**
     * True from a code request until that request fails, the dialog is closed, or the 60 s
     * countdown ends. While it is true, taps on the code button return early.
     */
    boolean isRun = false;
    /**
     * Rebuilt on each successful xiaoyan(1). Its own listeners dismiss it through this field.
     */
    GetVerificationCodeImageDialog codeImageDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this); //绑定ButterKnife
        // Both password fields get the same watcher set-up. The nickname's differs only in the
        // last PropertysBean argument, 128 instead of 32.
        new_password.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), new_password));
        sure_password.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 32), sure_password));
        nick.addTextChangedListener(new MySpecificationTextWatcher(this, new PropertysBean("", false, "", 128), nick));
    }

    @OnClick({R.id.back, R.id.xieyi, R.id.old_yanzheng, R.id.img_password, R.id.btn_regi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                //返回
                finish();
                break;
            case R.id.xieyi:
                //跳转到协议界面
                Intent intent = new Intent(this, WayWebActivity.class);
                // The agreement URL is built from the server base with the app name as groupName.
                // flag 3 and the title are passed to WayWebActivity as extras.
                intent.putExtra("tupian", Constant.getHttpUrl() + "/agreement/userServiceAgreement.html?groupName=" + getString(R.string.app_name));
                intent.putExtra("flag", 3);
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.old_yanzheng:
                //获取验证码
                if (isRun) {
                    return;
                }
                // The check uses trimmed text, while xiaoyan sends the text with every space
                // removed.
                if (Validation.isMobile(old_tel.getText().toString().trim())) {
                    loading(true);
                    // Set before the request starts, so a second tap during it is ignored.
                    isRun = true;
                    this.xiaoyan(1);
                } else {
                    toast("请输入正确的手机号码~");
                }
                break;
            case R.id.img_password:
                if (!passwordShown) {
                    //设置EditText文本为可见的
                    new_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    sure_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_open_eye);
                } else {
                    //设置EditText文本为隐藏的
                    new_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    sure_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPassword.setImageResource(R.mipmap.icon_close_eye);
                }
                passwordShown = !passwordShown;
                new_password.postInvalidate();
                sure_password.postInvalidate();
                break;
            case R.id.btn_regi:
                //注册
                if (!checkXieyi.isChecked()) {
                    toast(getResources().getString(R.string.xiyiyes));
                    return;
                }
                if (!Validation.isMobile(old_tel.getText().toString().trim())) {
                    toast("请输入正确的手机号码~");
                    return;
                }
                // Only the two passwords and partyType are checked for emptiness, on the raw text.
                // The nickname and verification code are sent as they are.
                if (new_password.getText().toString().isEmpty() || sure_password.getText().toString().isEmpty() || TextUtils.isEmpty(partyType)) {
                    toast("信息为空请检查");
                } else {
                    // Compared before spaces are stripped. register then sends only sure_password,
                    // with its spaces removed.
                    if (!new_password.getText().toString().equals(sure_password.getText().toString())) {
                        toast("两次密码不一致");
                        return;
                    } else {
                        loading(true);
                        // Registration first repeats the xiaoyan GET with flag 0. register runs
                        // only if that call succeeds.
                        this.xiaoyan(0);
                    }
                }
                break;
        }
    }

    /**
     * 验证码
     *
     * @param flag 1--获取验证码 0--注册
     */
    private void xiaoyan(final int flag) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", old_tel.getText().toString().replace(" ", ""));
        OkgoUtils.get(HttpPath.xiaoyan, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String bean) {
                if (flag == 1) {
                    loading(false);
                    // The first listener is the close action and the second is the confirm action.
                    // The confirm action reads the typed answer from the clicked view's tag.
                    codeImageDialog = new GetVerificationCodeImageDialog(RegisterActivity.this, R.style.CustomDialog, old_tel.getText().toString(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            codeImageDialog.dismiss();
                            isRun = false;
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String imageCode = v.getTag().toString();
                            // An empty answer resets isRun but leaves the dialog open for another
                            // try.
                            if (TextUtils.isEmpty(imageCode)) {
                                toast("请输入计算结果");
                                isRun = false;
                            } else {
                                AppUtils.hideKeyboard(RegisterActivity.this);
                                loading(true);
                                getMobileReset(old_tel.getText().toString(), imageCode);
                                // Dismissed after the SMS request starts. isRun stays true until
                                // getMobileReset reports back.
                                codeImageDialog.dismiss();
                            }

                        }
                    });
                    // The dialog cannot be closed by back or by touching outside it, so only its
                    // two buttons end it. Each of them settles isRun.
                    codeImageDialog.setCancelable(false);
                    codeImageDialog.setCanceledOnTouchOutside(false);
                    codeImageDialog.show();
                } else {
                    // Flag 0 means the phone check passed, so the registration request follows
                    // while the spinner is still showing.
                    register();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                // Errors from both flags arrive here, so the spinner is hidden for either path.
                toast(bean.msg);
                loading(false);
                // Only the code request (flag 1) set isRun; a running countdown keeps it.
                if (flag == 1) {
                    isRun = false;
                }
            }
        });
    }

    /**
     * 用户注册
     */
    private void register() {
        Map<String, String> params = new HashMap<>();
        params.put("partyType", partyType);
        params.put("phone", old_tel.getText().toString().replace(" ", ""));
        params.put("name", nick.getText().toString().replace(" ", ""));
        params.put("upass", sure_password.getText().toString().replace(" ", ""));
        // The SMS code is sent as typed, minus spaces, with no local check.
        params.put("verifyCode", et_yanzheng.getText().toString().replace(" ", ""));
        // The same branch code that getMobileReset sends as partyGroupCode.
        params.put("branchCode", Constant.getBranchCode());
        OkgoUtils.postId(HttpPath.resigt, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("注册成功");
                // Success closes the screen; the failure path leaves the form as it is for another
                // attempt.
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.getMsg());
            }
        });
    }


    /**
     * 获取短信验证码接口
     *
     * @param imageCode   图形验证码
     * @param phone       电话号码
     */
    private void getMobileReset(String phone, String imageCode) {
        Map<String, String> params = new HashMap<>();
        // partyGroupCode carries the same branch code that register sends as branchCode.
        params.put("partyGroupCode", Constant.getBranchCode());
        params.put("phone", phone.replace(" ", ""));
        params.put("imageCode", imageCode.replace(" ", ""));
        OkgoUtils.post(HttpPath.getMobileResetSms, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                toast("验证码已发送");
                // 60 000 ms in total with 1 000 ms ticks. The button label counts down until
                // onFinish restores it.
                countdownThread = new CountdownThread(60 * 1000, 1000);//构造CountDownTimer对象
                countdownThread.start();
                // Already true from the code tap. It stays true now because the countdown holds
                // it.
                isRun = true;
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                toast(bean.msg);
                // A failure here frees the code button at once, with no countdown.
                isRun = false;
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A countdown still running must not outlive the screen.
        if (countdownThread != null) {
            countdownThread.cancel();
        }
    }

    //计时器(60s的倒计时,间隔为1s,修改textview)
    class CountdownThread extends CountDownTimer {

        public CountdownThread(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {//最后显示秒
            // Integer division drops the fraction, so 59 400 ms left is shown as "59S".
            old_yanzheng.setText((millisUntilFinished / 1000) + "S");
        }

        @Override
        public void onFinish() {
            old_yanzheng.setText("验证码");
            // Frees the code button for a new request.
            isRun = false;
        }
    }
}
