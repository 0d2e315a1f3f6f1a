/*
 * Reports a problem on a waybill using WayFormActivity's shared form. Only the text and photo rows
 * are shown, and submit posts code, content and imageUrl to yundan_yichang.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.HttpPath;

import java.util.HashMap;

/**
 * 异常上报: a description and a photo of the waybill "bar"; returns 8877.
 */
public class ExceptionReportingActivity extends WayFormActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("异常上报");
        etContent.setHint("请描述异常情况");
        show(R.id.et_content, R.id.img_photo);
    }

    @Override
    void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", waybillCode);
        map.put("content", etContent.getText().toString().trim());
        // Sent even when no photo was picked; photoUrl then still holds its initial value.
        map.put("imageUrl", photoUrl);
        send(HttpPath.yundan_yichang, map, false);
    }
}
