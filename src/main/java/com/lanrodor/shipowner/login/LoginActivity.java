/*
 * Checks the phone (with spaces removed) and password locally, posts them to HttpPath.login, and
 * on success saves fields from the reply's data through store, then closes. A loading indicator
 * covers the request and is switched off on both the success and the error path. store is static
 * and public and takes only the data object.
 */
package com.lanrodor.shipowner.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Login with phone and password; on success stores token, code and type and closes. 注册 opens
 * RegisterActivity.
 */
public class LoginActivity extends BaseActivity {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle("登录");
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
        findViewById(R.id.tv_register).setOnClickListener(
                v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    private void login() {
        // Spaces are stripped, so a number typed in groups is sent as plain digits; other
        // characters are left in.
        String phone = etPhone.getText().toString().replace(" ", "");
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(password)) {
            toast("请输入手机号和密码");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        loading(true);
        OkgoUtils.post(HttpPath.login, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                try {
                    JSONObject reply = new JSONObject(json);
                    // getJSONObject throws when data is missing, so such a reply toasts 登录失败 and
                    // the screen stays open. Storing happens before finish, so the next screen
                    // already sees the token.
                    store(reply.getJSONObject("data"));
                    toast(reply.optString("msg"));
                    finish();
                } catch (JSONException e) {
                    toast("登录失败");
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }
        });
    }

    /** Stores what the rest of the app reads from a login reply's data. */
    public static void store(JSONObject data) {
        // optString yields an empty string for a missing key, so an absent token overwrites any
        // stored one with empty text.
        MyPreferenceManager.commitString("token", data.optString("token"));
        MyPreferenceManager.commitString("code", data.optString("code"));
        MyPreferenceManager.commitString("type", data.optString("type"));
    }
}
