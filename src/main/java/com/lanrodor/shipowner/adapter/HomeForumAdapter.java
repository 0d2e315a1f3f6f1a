/*
 * Shows order rows in a BaseAdapter by reusing HomeSupplyAdapter's binding. A private
 * HomeSupplyAdapter, built over an empty list, is kept only for its convert method. Each bind
 * wraps the row view in a BaseViewHolder and passes it the order taken from this adapter's own
 * data list.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseAdapter;
import com.lanrodor.shipowner.base.ViewHolder;
import com.lanrodor.shipowner.bean.OrderBean;

import java.util.ArrayList;

/**
 * The order rows of OftenDetilActivity: the row of HomeSupplyAdapter (activity_shouye_detail_huoyuan),
 * filled by HomeSupplyAdapter's own convert, in a BaseAdapter for the LRecyclerView. A tap anywhere on
 * the row reaches the LRecyclerViewAdapter's item click.
 */
public class HomeForumAdapter extends BaseAdapter<OrderBean.DataBean.RecordsBean> {
    private HomeSupplyAdapter rows;

    public HomeForumAdapter(Context context) {
        super(context);
        // Its empty list is never shown; only convert is called on it.
        rows = new HomeSupplyAdapter(context, new ArrayList<OrderBean.DataBean.RecordsBean>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouye_detail_huoyuan;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, int position) {
        // A new BaseViewHolder is made around the same itemView on every bind, and the order comes
        // from getDataList, not from rows.
        rows.convert(new BaseViewHolder(holder.itemView), getDataList().get(position));
    }
}
