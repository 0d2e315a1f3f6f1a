/*
 * Binds each frequently used route record to an activity_often_item row that shows the start
 * address, the end address and the number of orders on that route.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.OftenBean;

import java.util.List;

/**
 * 首页--常用线路Adapter
 */

public class HomeSupplyOftenAdapter extends BaseQuickAdapter<OftenBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public HomeSupplyOftenAdapter(Context context, List<OftenBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_often_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OftenBean.DataBean.RecordsBean item) {

        TextView txt_start, txt_end, txt_number;

        txt_start = helper.getView(R.id.start);
        txt_end = helper.getView(R.id.end);
        txt_number = helper.getView(R.id.num);

        txt_start.setText(item.getConsignorAddress());
        txt_end.setText(item.getConsigneeAddress());
        // The count is joined with "" to make text, since setText with a bare int would treat it
        // as a string resource id.
        txt_number.setText(item.getOrderCount() + "");
    }

}
