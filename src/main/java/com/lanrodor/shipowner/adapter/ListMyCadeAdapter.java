/*
 * Binds each bank card record to an item_recyclerview row that shows the account and the bank
 * name, and shows the status badge only for the card marked as default.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.IdCardBean;

import java.util.List;

/**
 * 货主银行卡详情
 */

public class ListMyCadeAdapter  extends BaseQuickAdapter<IdCardBean.DataBean.RecordsBean,BaseViewHolder>{
    Context context;
    List<IdCardBean.DataBean.RecordsBean>list;
    public ListMyCadeAdapter(Context context, List<IdCardBean.DataBean.RecordsBean> data) {
        super(R.layout.item_recyclerview, data);
         this.context=context;
        this.list=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IdCardBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tvContent,item.getAccount());  //卡号
        helper.setText(R.id.idcard_name,item.getBankName());//银行名称
        TextView default_txt = helper.getView(R.id.tv_status);
        // isDefault 0 hides the badge and any other value shows it; both branches are needed
        // because recycled rows keep their earlier visibility.
        if (item.getIsDefault()==0){

            default_txt.setVisibility(View.GONE);

        }else {
            default_txt.setVisibility(View.VISIBLE);
        }
    }
}
