/*
 * Rates a waybill through WayFormActivity. The rating bar and text rows are shown, and submit
 * posts code, grade and content to yundan_pingjia.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.HttpPath;

import java.util.HashMap;

/**
 * 评价: stars and a comment on the waybill "bar"; returns 8877.
 */
public class WayPingJiaActivity extends WayFormActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("评价");
        etContent.setHint("请输入评价内容");
        show(R.id.rating_bar, R.id.et_content);
    }

    @Override
    void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", waybillCode);
        // Stars are rounded to a whole number, so 3.5 gives "4" and 2.0 gives "2".
        map.put("grade", "" + Math.round(ratingBar.getRating()));
        map.put("content", etContent.getText().toString().trim());
        send(HttpPath.yundan_pingjia, map, false);
    }
}
