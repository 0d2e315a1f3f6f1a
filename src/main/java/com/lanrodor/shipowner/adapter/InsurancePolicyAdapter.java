/*
 * Binds each InsurancePolicyBean to an adapter_insurance_policy row, copying the product name,
 * policy number, main and detail order numbers, order creator, driver and vehicle licence into
 * text views by id.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.InsurancePolicyBean;

import java.util.List;

/**
 * 保单列表adapter
 */

public class InsurancePolicyAdapter extends BaseQuickAdapter<InsurancePolicyBean, BaseViewHolder> {
    Context context;
    public InsurancePolicyAdapter(Context context, List<InsurancePolicyBean> data) {
        super(R.layout.adapter_insurance_policy, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InsurancePolicyBean item) {
        // Each getter's result goes straight to its view, with no formatting and no replacement
        // for null values.
        helper.setText(R.id.txt_type,item.getProductName());
        helper.setText(R.id.txt_danhao,item.getPolicyNo());
        helper.setText(R.id.txt_huoyuan_code,item.getMainOrderNumber());
        helper.setText(R.id.txt_yunshu_code,item.getOrderDetailNumber());
        helper.setText(R.id.txt_huozhu,item.getOrderCreatedByName());
        helper.setText(R.id.txt_driver,item.getDriverName());
        helper.setText(R.id.txt_car_number,item.getVehicleLicense());

    }

}
