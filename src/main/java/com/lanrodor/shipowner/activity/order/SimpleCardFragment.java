/*
 * A fragment whose whole view is a centred TextView showing the title given to getInstance.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A pager page that shows its title; the pager only drives WaybillFragment's tab strip.
 */
public class SimpleCardFragment extends Fragment {
    /**
     * Set only by getInstance and not kept in the fragment's arguments, so a fragment the system
     * recreates has no title to show.
     */
    private String mTitle;

    public static SimpleCardFragment getInstance(String title) {
        SimpleCardFragment sf = new SimpleCardFragment();
        sf.mTitle = title;
        return sf;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView v = new TextView(getContext());
        v.setGravity(Gravity.CENTER);
        v.setText(mTitle);
        return v;
    }
}
