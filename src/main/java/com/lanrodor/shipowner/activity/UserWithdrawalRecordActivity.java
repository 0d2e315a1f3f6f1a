/*
 * Shows the user's withdrawal history. PagedList loads the records from withdrawList into Row
 * objects. Each row shows the amount, the bank and account, and the time. It also has a nested
 * RecyclerView that lists its reviewRecords through ReviewRecordListAdapter.
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.ReviewRecordListAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.ReviewRecordListBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.PagedList;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdrawal applications, paged; each row shows its review records.
 */
public class UserWithdrawalRecordActivity extends BaseActivity {

    /** One withdrawal application. */
    public static class Row {
        String amount;
        String bankName;
        String account;
        String gmtCreated;
        /**
         * Handed to ReviewRecordListAdapter as it is, on every bind of the row.
         */
        List<ReviewRecordListBean> reviewRecords;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_list);
        setTitle("提现记录");
        List<Row> rows = new ArrayList<>();
        BaseQuickAdapter<Row, BaseViewHolder> adapter = new BaseQuickAdapter<Row, BaseViewHolder>(R.layout.item_withdrawal, rows) {
            @Override
            protected void convert(BaseViewHolder helper, Row item) {
                // The amount gets the 提现金额： prefix, and the card line joins bank and account with
                // a space, so "ABC" and "1234" give "ABC 1234". With string concatenation, a
                // missing bankName prints as "null".
                helper.setText(R.id.tv_amount, "提现金额：" + item.amount)
                        .setText(R.id.tv_card, item.bankName + " " + item.account)
                        .setText(R.id.tv_time, item.gmtCreated);
                // The nested list gets a fresh layout manager and adapter on every bind, because a
                // recycled row view may still hold the previous row's reviews.
                RecyclerView rv = helper.getView(R.id.rv_review);
                rv.setLayoutManager(new LinearLayoutManager(UserWithdrawalRecordActivity.this));
                rv.setAdapter(new ReviewRecordListAdapter(UserWithdrawalRecordActivity.this, item.reviewRecords));
            }
        };
        new PagedList<>(this, adapter, rows, HttpPath.withdrawList, Row.class, null).load();
    }
}
