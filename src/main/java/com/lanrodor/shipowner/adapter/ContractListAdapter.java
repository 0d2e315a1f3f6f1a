package com.lanrodor.shipowner.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.InsurancePolicyBean;

import java.util.List;

/**
 * 合同列表: each row shows the contract's order fields as InsurancePolicyAdapter binds them, and its
 * btn_sure (电子签章) is registered for child clicks.
 */
public class ContractListAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    private final InsurancePolicyAdapter rows;

    public ContractListAdapter(Context context, List<InsurancePolicyBean> data) {
        super(R.layout.item_contract_list, data);
        rows = new InsurancePolicyAdapter(context, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {
        rows.convert(helper, item);
        helper.addOnClickListener(R.id.btn_sure);
    }
}
