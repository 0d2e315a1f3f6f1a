/*
 * Binds extra-fee records to activity_other_detail rows through the project's BaseAdapter, which
 * gets the layout from getLayoutId and binds each row through onBindItemHolder. Each row reads its
 * record from getDataList() by position, colours and labels the amount as income or expense, and
 * shows the fee name and remark.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseAdapter;
import com.lanrodor.shipowner.base.ViewHolder;
import com.lanrodor.shipowner.bean.OtherBean;

/**
 * 其他费用明细的Adapter
 */
public class OtherAdapter extends BaseAdapter<OtherBean.DataBean.RecordsBean> {
    private Context context;
    Intent intent;

    public OtherAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindItemHolder(ViewHolder holder, final int position) {
        TextView shouru_txt=holder.getView(R.id.shouru);
        TextView style_txt=holder.getView(R.id.style);
        TextView beizhu_txt=holder.getView(R.id.beizhu);
        TextView txt_shouru=holder.getView(R.id.txt_shouru);
        holder.getView(R.id.view_xian);
        // The position must lie within getDataList(); a position outside it makes get throw
        // IndexOutOfBoundsException.
        OtherBean.DataBean.RecordsBean item=  getDataList().get(position);

        // extraPayType 0 gives the income colour and label, and every other value is treated as an
        // expense.
        if (item.getExtraPayType()==0) {//0收入，其他支出
            shouru_txt.setTextColor(context.getResources().getColor(R.color.colorred));
            txt_shouru.setText("\u6536\u5165");
        }else {

            shouru_txt.setTextColor(context.getResources().getColor(R.color.bg_pink));
            txt_shouru.setText("\u652f\u51fa");
        }
        // The amount is joined with "" and shown in Java's default text form, with no decimal
        // formatting.
        shouru_txt.setText(item.getExtraFeeAmount()+"");
        style_txt.setText(item.getExtraFeeName());
        beizhu_txt.setText(item.getExtraFeeRemark());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_detail;
    }
}
