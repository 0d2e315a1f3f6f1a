/*
 * Binds approval records to adapter_reviewrecord_list rows as a numbered timeline. Each row shows
 * a status label, the approver, the creation time, the remark and a step number starting from 1.
 * The first adapter position gets a blue number badge and red connector lines, and every other row
 * is drawn in grey.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.ReviewRecordListBean;

import java.util.List;

/**
 * 审核列表adapter
 */

public class ReviewRecordListAdapter extends BaseQuickAdapter<ReviewRecordListBean, BaseViewHolder> {
    Context context;

    public ReviewRecordListAdapter(Context context, List<ReviewRecordListBean> data) {
        super(R.layout.adapter_reviewrecord_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewRecordListBean item) {

        TextView txt_delivery = helper.getView(R.id.txt_delivery);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_applyRoleName = helper.getView(R.id.tv_applyRoleName);
        TextView tv_delivery_time = helper.getView(R.id.tv_delivery_time);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        TextView txt_line1 = helper.getView(R.id.txt_line1);
        TextView txt_line2 = helper.getView(R.id.txt_line2);

        // Statuses 0, 1 and 2 each map to their own fixed label; any other value sets no text on
        // tv_state here.
        if (item.getApplyStatus()==0) {//状态 0=待审核,1=审核通过,2=驳回
            tv_state.setText("\u5f85\u5ba1\u6838");
        }else if (item.getApplyStatus()==1){
            tv_state.setText("\u5df2\u901a\u8fc7");
        }else if (item.getApplyStatus()==2){
            tv_state.setText("\u5df2\u9a73\u56de");
        }
        tv_applyRoleName.setText("\u5ba1\u6279\u4eba\uff1a" + item.getApplyRoleName());
        tv_delivery_time.setText("\u53d1\u8d77\u65f6\u95f4\uff1a" + item.getGmtCreated());
        // A null remark becomes an empty string after the label; the approver and time have no
        // guard, so a null shows as "null".
        tv_remark.setText("\u5907\u6ce8\uff1a" + (item.getRemark()==null?"":item.getRemark()));



        // The step number is the adapter position plus one, so the third row shows "3". Only
        // position 0 gets the highlight colours.
        if (helper.getAdapterPosition() == 0) {
            txt_delivery.setText((helper.getAdapterPosition() + 1) + "");
            txt_delivery.setBackgroundResource(R.drawable.bg_my_number_blue);
            txt_line1.setBackgroundColor(context.getResources().getColor(R.color.colorred));
            txt_line2.setBackgroundColor(context.getResources().getColor(R.color.colorred));
        } else {
            txt_delivery.setText((helper.getAdapterPosition() + 1) + "");
            txt_delivery.setBackgroundResource(R.drawable.bg_my_number_gray);
            txt_line1.setBackgroundColor(context.getResources().getColor(R.color.grey));
            txt_line2.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }
    }
}
