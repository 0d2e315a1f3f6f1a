/*
 * Dispatches a waybill to a vehicle. onCreate reads the extras "bar" and "branchCodeExt" and
 * builds a two-line list. initData loads up to 100 of the user's vehicles from mine_siji and keeps
 * only those whose bindStatusName is 已绑定司机. Tapping a row calls dispatch with that vehicle's code.
 * dispatch PUTs the waybill code, the vehicle code and the branch extra to path(), and closes with
 * 8877 on success. title() and path() are the only points a subclass changes, as
 * WayDiaoDanActivity does.
 */
package com.lanrodor.shipowner.activity.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.BusBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 派单: the user's vehicles with a bound driver (the mine_siji list); tapping one dispatches the
 * waybill "bar" to it and returns 8877. WayDiaoDanActivity re-dispatches the same way.
 */
public class WayPaiDanActivity extends BaseActivity {
    String waybillCode;
    String branchCodeExt;
    final List<BusBean.DataBean.RecordsBean> cars = new ArrayList<>();
    BaseQuickAdapter<BusBean.DataBean.RecordsBean, BaseViewHolder> mAdapter;

    /**
     * Read once in onCreate; subclasses override it to rename the screen.
     */
    String title() {
        return "派单";
    }

    /**
     * Read at dispatch time, so an override changes where the PUT goes without touching the
     * request body.
     */
    String path() {
        return HttpPath.yundan_paidan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_list);
        setTitle(title());
        waybillCode = getIntent().getStringExtra("bar");
        branchCodeExt = getIntent().getStringExtra("branchCodeExt");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses the platform two-line row: text1 holds the licence plate and text2 the driver's
        // name and phone.
        mAdapter = new BaseQuickAdapter<BusBean.DataBean.RecordsBean, BaseViewHolder>(android.R.layout.simple_list_item_2, cars) {
            @Override
            protected void convert(BaseViewHolder helper, BusBean.DataBean.RecordsBean item) {
                helper.setText(android.R.id.text1, "车辆牌照号：" + item.getLicenseNumber());
                helper.setText(android.R.id.text2, item.getDriverName() + "  " + item.getDriverPhone());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dispatch(cars.get(position).getCode());
            }
        });
        recyclerView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // A single request for page 1 with 100 rows and an empty licenseNumber filter. Vehicles
        // beyond the first 100 are never listed.
        map.put("pageNum", "1");
        map.put("pageSize", "100");
        map.put("licenseNumber", "");
        OkgoUtils.get(HttpPath.mine_siji, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                BusBean bean = GsonUtil.gsonInstance().gsonToBean(json, BusBean.class);
                // Cleared before filling, so a repeated load would not duplicate rows.
                cars.clear();
                for (BusBean.DataBean.RecordsBean r : bean.getData().getRecords()) {
                    // Matched against the display text, so only records whose bindStatusName is
                    // exactly 已绑定司机 are offered.
                    if ("已绑定司机".equals(r.getBindStatusName())) {
                        cars.add(r);
                    }
                }
                // The no-data view appears whenever no vehicle passes the filter, even if the
                // server returned some.
                findViewById(R.id.lay_no_data).setVisibility(cars.isEmpty() ? View.VISIBLE : View.GONE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                loading(false);
                toast(error.msg);
            }
        });
    }

    void dispatch(String vehicleCode) {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("code", waybillCode);
        map.put("vehicleCode", vehicleCode);
        // Passed through as received; a missing extra puts null into the map.
        map.put("branchCodeExt", branchCodeExt);
        OkgoUtils.put(path(), map, closeOnSuccess(8877));
    }
}
