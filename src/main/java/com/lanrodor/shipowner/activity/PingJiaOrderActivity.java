/*
 * Shows the ratings of one waybill. PagedList loads them page by page from yundan_pingjia_list,
 * using the orderDetailCode taken from the extra "bar".
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.PingJiaAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.MinePingBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.PagedList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 查看评价: the ratings of the waybill "bar" with PingJiaAdapter; "shipment" "1" (the shipper has
 * rated) shows the shipper's grade, else the basic grade.
 */
public class PingJiaOrderActivity extends BaseActivity {
    final List<MinePingBean.DataBean.RecordsBean> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_list);
        setTitle("查看评价");
        HashMap<String, String> params = new HashMap<>();
        params.put("orderDetailCode", getIntent().getStringExtra("bar"));
        // Any shipment value other than "1", including a missing extra, passes mode 0 to the
        // adapter.
        PingJiaAdapter adapter = new PingJiaAdapter(this, rows, "1".equals(getIntent().getStringExtra("shipment")) ? 1 : 0);
        new PagedList<>(this, adapter, rows,
                HttpPath.yundan_pingjia_list, MinePingBean.DataBean.RecordsBean.class, params).load();
    }
}
