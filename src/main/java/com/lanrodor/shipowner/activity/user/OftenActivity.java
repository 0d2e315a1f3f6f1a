/*
 * Lets the user choose a departure area and a destination area with AreaPicker, then posts both to
 * the often-route endpoint. Each side has two parts: the text shown in its TextView, which is sent
 * as the address, and a code kept in a field, which is sent as the county code. Nothing is checked
 * before submitting, so a side the user never picked goes out with an empty code and whatever text
 * the layout shows.
 */
package com.lanrodor.shipowner.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.AreaPicker;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

/**
 * 添加常用线路: the departure and destination areas, picked with the area picker, saved as an often
 * route of the user. "全国" gives no code, and the server then asks for an area.
 */
public class OftenActivity extends BaseActivity {
    @BindView(R.id.startdess)
    TextView startdess;
    @BindView(R.id.enddess)
    TextView enddess;
    /**
     * Empty until a pick sets them, and sent as they are, empty or not.
     */
    String startCode = "";
    String endCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_add);
        ButterKnife.bind(this);
    }

    /**
     * One handler for both pickers, apply and back. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.start, R.id.end, R.id.tv_apply, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start:
                pick(startdess);
                break;
            case R.id.end:
                pick(enddess);
                break;
            case R.id.tv_apply:
                submit();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void pick(final TextView v) {
        AreaPicker.show(this, new AreaPicker.OnPicked() {
            @Override
            public void onPicked(String text, String code) {
                v.setText(text);
                // Tells the sides apart by comparing view identity, so any TextView other than
                // startdess is taken to be the destination.
                if (v == startdess) startCode = code;
                else endCode = code;
            }
        });
    }

    /**
     * The address comes from the TextView rather than from the picker callback, so the sent text
     * is whatever that view currently shows.
     */
    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("consignorCountyCode", startCode);
        map.put("consignorAddress", startdess.getText().toString());
        map.put("consigneeCountyCode", endCode);
        map.put("consigneeAddress", enddess.getText().toString());
        // loading(true) is called only after the map is built, and the response handling is left
        // to closeOnSuccess.
        loading(true);
        OkgoUtils.post(HttpPath.often, map, closeOnSuccess(RESULT_OK));
    }
}
