/*
 * Displays the oil detail layout and binds the activity with Butter Knife, adding nothing else to
 * BaseActivity.
 */
package com.lanrodor.shipowner.activity.user;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;

public class OilDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oil_detail);
        ButterKnife.bind(this);
    }
}
