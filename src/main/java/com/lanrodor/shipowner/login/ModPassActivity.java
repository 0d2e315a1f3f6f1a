/*
 * Lets a signed-in user change their password. onClick handles three things: going back,
 * submitting, and the eye icon. On submit it checks that all three fields are filled and that the
 * new entry matches its repeat, then calls submit, which posts both values. The Modify button is
 * made unclickable before the request. Only the error callback makes it clickable again, because
 * success closes the screen. passwordShown is the one piece of state kept across clicks.
 */
package com.lanrodor.shipowner.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.view.NewPasswdEditText;

import java.util.HashMap;
import java.util.Map;

public class ModPassActivity extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate. Like the other bound fields, it is read here only
     * through getText.
     */
    @BindView(R.id.old_pass)
    NewPasswdEditText old_pass;

    @BindView(R.id.new_pass)
    EditText new_pass;
    @BindView(R.id.again_pass)
    EditText again_pass;
    @BindView(R.id.btn_mod)
    Button btnMod;
    @BindView(R.id.img_password_new)
    ImageView imgPasswordNew;
    /**
     * Starts false and is flipped after every eye-icon click.
     */
    private boolean passwordShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modword);
        // Must follow setContentView, because binding looks each id up in the layout just inflated
        // and fails if a required view is absent.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back, R.id.btn_mod,R.id.img_password_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.btn_mod:
                //修改密码
                String oldP = old_pass.getText().toString();
                String newP = new_pass.getText().toString();
                String againP = again_pass.getText().toString();
                // TextUtils.isEmpty catches only zero-length text. A value made only of spaces
                // passes here and is then stripped to an empty string in submit.
                if (TextUtils.isEmpty(oldP) || TextUtils.isEmpty(newP) || TextUtils.isEmpty(againP)) {
                    toast("请填写完整");
                } else {
                    // Compared before spaces are stripped, so "ab c" and "abc" count as different,
                    // even though both would be sent as "abc".
                    if (!newP.equals(againP)) {
                        toast("两次密码输入不一样");
                    } else {
                        // Blocks a second submission while the request is in flight.
                        btnMod.setClickable(false);
                        submit(oldP, newP);
                    }
                }
                break;
            case R.id.img_password_new:
                // passwordShown is true while the two new-password fields show plain text. The
                // old-password field is never toggled here.
                if (!passwordShown) {
                    //设置EditText文本为可见的
                    new_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    again_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    imgPasswordNew.setImageResource(R.mipmap.icon_open_eye);
                } else {
                    //设置EditText文本为隐藏的
                    new_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    again_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    imgPasswordNew.setImageResource(R.mipmap.icon_close_eye);
                }
                // Flipped after the branch, so the branch acts on the state from before this
                // click.
                passwordShown = !passwordShown;
                // Asks both fields to redraw with their new transformation method.
                new_pass.postInvalidate();
                again_pass.postInvalidate();
                break;
        }
    }

    /**
     * 修改密码
     *
     * @param oldP 旧密码
     * @param newP 新密码
     */
    private void submit(String oldP, String newP) {
        Map<String, String> params = new HashMap<>();
        // Every space is removed, inside the text as well as at the ends.
        params.put("oldPwd", oldP.replace(" ", ""));
        params.put("newPwd", newP.replace(" ", ""));
        OkgoUtils.post(HttpPath.mod_pwd, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.msg);
                // Success shows the server's message and closes the screen, so the button is never
                // made clickable again on this path.
                finish();
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
                btnMod.setClickable(true);
            }
        });
    }

}
