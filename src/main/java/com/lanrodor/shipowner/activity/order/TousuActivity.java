/*
 * Files a complaint on a waybill through WayFormActivity. Only the text row is shown, and submit
 * posts code and content to yundan_tousu.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.utils.HttpPath;

import java.util.HashMap;

/**
 * 申请投诉: a complaint about the waybill "bar"; returns 8877.
 */
public class TousuActivity extends WayFormActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("申请投诉");
        etContent.setHint("请输入投诉内容");
        show(R.id.et_content);
    }

    @Override
    void submit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", waybillCode);
        // Trimmed text; an empty complaint is still posted, since nothing here checks it.
        map.put("content", etContent.getText().toString().trim());
        send(HttpPath.yundan_tousu, map, false);
    }
}
