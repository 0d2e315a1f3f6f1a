/*
 * Creates or edits a vehicle source. onCreate binds the views with ButterKnife and reads the
 * optional serialized extra beanList. When beanList is present, its departure, via points,
 * destination and content fill the fields, and apply later sends a PUT with its code; otherwise
 * apply sends a POST. onClick routes the back button, the three area rows and the apply button.
 * Each area row opens AreaPicker and writes the picked text into its TextView. apply sends the
 * four fields as displayed and closes with result 7654 on success.
 */
package com.lanrodor.shipowner.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.BusYuanBean;
import com.lanrodor.shipowner.utils.AreaPicker;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

/**
 * Adds a vehicle source, or with extra beanList edits that one: departure, via points, destination
 * and a description. Success sets result 7654, which makes VehicleActivity reload.
 */
public class AddNewVehicleActivity extends BaseActivity {
    TextView tvCkTujing, txtTitle, tvApply, tvYc, tvCk;
    LinearLayout llTujing;
    EditText edtCount;
    ImageView back;
    /**
     * Null for a new source; when set, apply becomes an update keyed by its code.
     */
    BusYuanBean.DataBean.RecordsBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_vehicle);
        ButterKnife.bind(this);
        bean = (BusYuanBean.DataBean.RecordsBean) getIntent().getSerializableExtra("beanList");
        txtTitle.setText(bean == null ? "添加车源" : "编辑车源");
        if (bean != null) {
            tvCk.setText(bean.getDeparture());
            tvCkTujing.setText(bean.getVia());
            tvYc.setText(bean.getDestination());
            edtCount.setText(bean.getContent());
        }
    }

    /**
     * Only the ids below are handled; a click from any other view does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_chufa:
                pick(tvCk, false);
                break;
            case R.id.ll_tujing:
                pick(tvCkTujing, true);
                break;
            case R.id.ll_mudi:
                pick(tvYc, false);
                break;
            case R.id.tv_apply:
                apply();
                break;
        }
    }

    /** Picks an area into v; a via point is added to those already there. */
    private void pick(final TextView v, final boolean add) {
        AreaPicker.show(this, new AreaPicker.OnPicked() {
            @Override
            public void onPicked(String text, String code) {
                String old = v.getText().toString();
                // Only via points accumulate: with "A" already there, picking "B" gives "A、B".
                // Departure and destination are replaced. The picked area code is not used.
                v.setText(add && !TextUtils.isEmpty(old) ? old + "、" + text : text);
            }
        });
    }

    private void apply() {
        HashMap<String, String> map = new HashMap<>();
        // Sent exactly as displayed, with no check for empty fields.
        map.put("departure", tvCk.getText().toString());
        map.put("via", tvCkTujing.getText().toString());
        map.put("destination", tvYc.getText().toString());
        map.put("content", edtCount.getText().toString());
        if (bean == null) {
            OkgoUtils.post(HttpPath.busyuan, map, closeOnSuccess(7654));
        } else {
            // The code is added only for an update, which is how the PUT names the record it
            // changes.
            map.put("code", bean.getCode());
            OkgoUtils.put(HttpPath.busyuan, map, closeOnSuccess(7654));
        }
    }
}
