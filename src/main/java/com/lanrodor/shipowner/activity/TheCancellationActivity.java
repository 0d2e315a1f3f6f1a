/*
 * Cancels the user's account. A single button posts an empty map to HttpPath.cancellation, and
 * closeOnSuccess ends the screen with 6666, the code the calling screen checks for.
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;
import android.view.View;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

/**
 * Account cancellation: on confirm the server closes the account and its token; the result 6666
 * makes ModInfoActivity log out.
 */
public class TheCancellationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation);
        setTitle("注销账号");
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before posting; ending the loading state is left to the callback that
                // closeOnSuccess returns.
                loading(true);
                OkgoUtils.post(HttpPath.cancellation, new HashMap<String, String>(), closeOnSuccess(6666));
            }
        });
    }
}
