/*
 * Runs the app's main screen: three tab labels switch fragments inside R.id.main_content, and a
 * fourth label opens ModInfoActivity only when isLogin allows it. fragments, tabs and current
 * together hold the tab state. Each fragment is created the first time its tab is chosen, and
 * after that it is only hidden or shown, so it keeps its state across switches. onCreate wires the
 * clicks, selects tab 0 and then starts LoginActivity on top if no login is found.
 */
package com.lanrodor.shipowner.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.ModInfoActivity;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.fragment.HomeFragment;
import com.lanrodor.shipowner.fragment.HuoYuanFragment;
import com.lanrodor.shipowner.fragment.WaybillFragment;
import com.lanrodor.shipowner.login.LoginActivity;

/**
 * The launcher: a bottom bar 首页 / 货源 / 运单 / 我的. The first three tabs show their fragment (added once, then
 * shown and hidden); 我的 opens ModInfoActivity. Without a token the login screen opens first.
 */
public class MainActivity extends BaseActivity {
    /**
     * Indexed like tabs: 0 home, 1 huoyuan, 2 waybill. A null slot means that fragment has not
     * been added to the manager yet.
     */
    private final Fragment[] fragments = new Fragment[3];
    private final TextView[] tabs = new TextView[3];
    /**
     * Stays -1 until the first showTab, so the first call has no previous tab to hide or recolour.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int[] ids = {R.id.tab_home, R.id.tab_huoyuan, R.id.tab_yundan};
        for (int i = 0; i < ids.length; i++) {
            // Copied into a final local because the lambda cannot capture the changing loop
            // counter.
            final int index = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        findViewById(R.id.tab_mine).setOnClickListener(v -> {
            if (isLogin()) {
                startActivity(new Intent(this, ModInfoActivity.class));
            }
        });
        // Runs before the login check, so the home tab is already in place behind the login
        // screen.
        showTab(0);
        if (!isLoginNoToast()) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /** Shows tab 0 首页, 1 货源 or 2 运单. */
    public void showTab(int index) {
        // Re-tapping the selected tab does nothing, which avoids adding a fragment twice or
        // re-showing a visible one.
        if (index == current) {
            return;
        }
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            t.hide(fragments[current]);
            tabs[current].setTextColor(ContextCompat.getColor(this, R.color.black));
        }
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HomeFragment()
                    : index == 1 ? HuoYuanFragment.newInstance() : WaybillFragment.newInstance();
            t.add(R.id.main_content, fragments[index]);
        } else {
            t.show(fragments[index]);
        }
        // commitAllowingStateLoss lets a tab switch go through even after the activity state has
        // been saved. The cost is that such a switch may not be restored.
        t.commitAllowingStateLoss();
        tabs[index].setTextColor(ContextCompat.getColor(this, R.color.blue));
        current = index;
    }
}
