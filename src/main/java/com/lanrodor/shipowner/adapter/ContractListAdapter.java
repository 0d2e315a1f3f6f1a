/*
 * Shows contract rows with the insurance-policy row layout and binding, and adds btn_sure to the
 * child-click views so the list's child-click listener receives its taps.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.InsurancePolicyBean;

import java.util.List;

/**
 * 合同列表: the rows of InsurancePolicyAdapter, with btn_sure (电子签章) registered for child clicks.
 */
public class ContractListAdapter extends InsurancePolicyAdapter {

    public ContractListAdapter(Context context, List<InsurancePolicyBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {
        super.convert(helper, item);
        // super.convert runs first, so the row is fully filled before the button is registered.
        helper.addOnClickListener(R.id.btn_sure);
    }
}
