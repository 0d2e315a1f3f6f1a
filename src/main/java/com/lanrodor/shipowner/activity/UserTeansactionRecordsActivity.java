/*
 * Shows the account's balance history. PagedList loads the records from balanceChange into Row
 * objects, and the inline adapter writes their type, amount and time into item_balance_change.
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.PagedList;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance changes of the account (type, amount, time), paged.
 */
public class UserTeansactionRecordsActivity extends BaseActivity {

    /** One balance change. */
    public static class Row {
        /**
         * Row.class is handed to PagedList to build each entry. The three strings are shown as
         * received, with no formatting of the amount or the time.
         */
        String type;
        String amount;
        String gmtCreated;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_list);
        setTitle("交易记录");
        // This one list backs the adapter and is also passed to PagedList, so loaded rows show up
        // without a second copy.
        List<Row> rows = new ArrayList<>();
        BaseQuickAdapter<Row, BaseViewHolder> adapter = new BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_balance_change, rows) {
            @Override
            protected void convert(BaseViewHolder helper, Row item) {
                helper.setText(R.id.tv_type, item.type)
                        .setText(R.id.tv_amount, item.amount)
                        .setText(R.id.tv_time, item.gmtCreated);
            }
        };
        new PagedList<>(this, adapter, rows, HttpPath.balanceChange, Row.class, null).load();
    }
}
