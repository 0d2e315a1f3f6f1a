/*
 * Records the loading or unloading of a waybill through WayFormActivity. It shows the weight row,
 * with its unit label, and the photo row.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.HttpPath;

import java.util.HashMap;

/**
 * 装货 (extra biao "0") / 卸货 ("1") of the waybill "bar": the weight (default "num", unit
 * "danweiname") and a receipt photo; the server moves the waybill on; returns 8877.
 */
public class ZhuangHuoActivity extends WayFormActivity {
    String biao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        biao = getIntent().getStringExtra("biao");
        // Only "1" means unloading; "0", any other value or a missing extra gives the loading
        // title.
        setTitle("1".equals(biao) ? "卸货" : "装货");
        show(R.id.lay_weight, R.id.img_photo);
        String weight = getIntent().getStringExtra("num");
        // A missing extra leaves the field empty rather than showing "null".
        etWeight.setText(weight == null ? "" : weight);
        String unit = getIntent().getStringExtra("danweiname");
        ((TextView) findViewById(R.id.tv_danwei)).setText(unit == null ? "" : unit);
    }

    @Override
    void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", waybillCode);
        // biao is sent as received, so a missing extra sends null as the type.
        map.put("type", biao);
        map.put("weight", etWeight.getText().toString().trim());
        map.put("imageUrl", photoUrl);
        // The only form here sent with PUT instead of POST.
        send(HttpPath.yundan_zhuangxie, map, true);
    }
}
