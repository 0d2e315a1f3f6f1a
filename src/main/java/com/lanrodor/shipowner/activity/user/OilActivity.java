/*
 * Shows the oil-card layout and opens OilDetailActivity when the ll_you view is tapped, with the
 * click wired by the Butter Knife binding made in onCreate.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;

public class OilActivity extends BaseActivity {
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_card);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_you})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_you:
                // Each tap builds a new intent and keeps it in the field.
                intent = new Intent(this, OilDetailActivity.class);
                startActivity(intent);
                break;
        }
    }
}
