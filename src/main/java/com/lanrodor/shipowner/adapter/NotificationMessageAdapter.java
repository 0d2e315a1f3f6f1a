/*
 * Binds each push-notification record to an adapter_notification_message row that shows read
 * state, title, time and alert text. On every bind, convert parses the record's extras JSON into a
 * PushMessageBean with GsonUtil. The isSystem flag in that payload chooses the fallback title and
 * decides whether the go-to-detail row is shown. Taps on lay_go_to_detail go through the base
 * adapter's child-click mechanism, so the host handles them with the adapter's child-click
 * listener.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.JpushMessageListBean;
import com.lanrodor.shipowner.bean.PushMessageBean;
import com.lanrodor.shipowner.utils.GsonUtil;

import java.util.List;

/**
 * 消息通知
 */

public class NotificationMessageAdapter extends BaseQuickAdapter<JpushMessageListBean.DataBean.RecordsBean, BaseViewHolder> {
    Context context;

    public NotificationMessageAdapter(Context context, List<JpushMessageListBean.DataBean.RecordsBean> data) {
        super(R.layout.adapter_notification_message, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JpushMessageListBean.DataBean.RecordsBean item) {

        LinearLayout lay_go_detail = helper.getView(R.id.lay_go_detail);
        TextView txt_title = helper.getView(R.id.txt_title);
        TextView txt_go_detail = helper.getView(R.id.txt_go_detail);
        TextView isRed = helper.getView(R.id.txt_isred);

        // Registers the view id with BaseQuickAdapter so that taps on it reach the adapter's
        // child-click listener with this row's position.
        helper.addOnClickListener(R.id.lay_go_to_detail);
        // havaRead "0" gives the unread label in red, and any other value gives the read label in
        // black. equals is called on the field, so a null value throws NullPointerException.
        if (item.getHavaRead().equals("0")) {
            isRed.setText("\u672a\u8bfb");
            isRed.setTextColor(context.getResources().getColor(R.color.red));
        } else {
            isRed.setText("\u5df2\u8bfb");
            isRed.setTextColor(context.getResources().getColor(R.color.black));
        }
        // The payload is parsed again on every bind, and the result is used below without a null
        // check.
        PushMessageBean messageBean = GsonUtil.gsonInstance().gsonToBean(
                item.getExtras(), PushMessageBean.class);
        // Only an isSystem of exactly "0" takes the business branch and shows the detail row;
        // null, empty or any other value takes the system branch. In both branches a non-empty
        // name wins over the fixed fallback title.
        if (!TextUtils.isEmpty(messageBean.getIsSystem()) && messageBean.getIsSystem().equals("0")) {
            if (!TextUtils.isEmpty(messageBean.getName())) {
                txt_title.setText(messageBean.getName());
            } else {
                txt_title.setText("\u4e1a\u52a1\u4fe1\u606f");
            }
            lay_go_detail.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(messageBean.getName())) {
                txt_title.setText(messageBean.getName());
            } else {
                txt_title.setText("\u7cfb\u7edf\u4fe1\u606f");
            }
            lay_go_detail.setVisibility(View.GONE);
        }
        // The time comes from the parsed payload, while the message body comes from the record's
        // alert field.
        helper.setText(R.id.txt_time, messageBean.getPushTime());
        helper.setText(R.id.txt_count, item.getAlert());
    }
}
