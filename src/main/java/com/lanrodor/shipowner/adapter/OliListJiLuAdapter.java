/*
 * Binds each oil card record to an item_oil_list_jilu row as either a top-up entry or a spending
 * entry. A null or empty gasCode marks a top-up, which hides the station row and uses the top-up
 * labels; any gasCode switches to the spending labels and shows the station. Point amounts stored
 * in hundredths are shown with two decimals, and the driver's avatar is loaded through GlideUtils
 * with a default icon.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.OilLitJiluBean;
import com.lanrodor.shipowner.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 加油卡充值消费
 */

public class OliListJiLuAdapter extends BaseQuickAdapter<OilLitJiluBean, BaseViewHolder> {
Context context;
    public OliListJiLuAdapter(Context context, List<OilLitJiluBean> data) {
        super(R.layout.item_oil_list_jilu, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OilLitJiluBean item) {

        if (TextUtils.isEmpty(item.getGasCode())){
            // BaseViewHolder.setGone takes a "visible" flag, so false hides the station row and
            // true below shows it.
            helper.setGone(R.id.lay_gasname,false);
            helper.setText(R.id.txt_title,"\u6cb9\u5361\u5145\u503c\u8bb0\u5f55");
            helper.setText(R.id.txt_time_jieshao,"\u5145\u503c\u65f6\u95f4");
            helper.setText(R.id.txt_number_jieshao,"\u6d41\u6c34\u53f7\u3000");
            helper.setText(R.id.txt_youdia_jieshao,"\u5145\u503c\u6cb9\u70b9");

        }else {
            helper.setGone(R.id.lay_gasname,true);
            helper.setText(R.id.txt_title,"\u6cb9\u5361\u6d88\u8d39\u8bb0\u5f55");
            helper.setText(R.id.txt_time_jieshao,"\u52a0\u6cb9\u65f6\u95f4");
            helper.setText(R.id.txt_number_jieshao,"\u5c0f\u7968\u53f7\u3000");
            helper.setText(R.id.txt_youdia_jieshao,"\u6d88\u8017\u6cb9\u70b9");
        }

        // Shows the driver name followed by the phone in parentheses; a null name adds nothing and
        // a null phone drops the parentheses, so name "A" with no phone gives "A".
        helper.setText(R.id.txt_detiver,  (item.getDriverName() == null ? ""
                + "" : item.getDriverName())
                + (item.getDriverPhone() == null ? ""
                : "(" + item.getDriverPhone() + ")"));
        // Each null field is replaced with "", so the view never shows the text "null".
        helper.setText(R.id.txt_time,  item.getGmtCreated() == null ? ""
                + "" : item.getGmtCreated());
        helper.setText(R.id.txt_number,  item.getBanks() == null ? ""
                + "" : item.getBanks());
        helper.setText(R.id.txt_branchCode,  item.getBranchName() == null ? ""
                + "" : item.getBranchName());
        helper.setText(R.id.txt_gasname,  item.getGasName() == null ? ""
                + "" : item.getGasName());

        RoundedImageView headImgTx = helper.getView(R.id.imageView);

        // isDeleted 0 hides the status label, and any other value shows it.
        if (item.getIsDeleted() == 0) {
            helper.setGone(R.id.txt_states, false);
        }else {
            helper.setGone(R.id.txt_states, true);
        }

        // Dividing by 100.0 avoids integer division: a payPoint of 1234 gives 12.34, and 5 gives
        // 0.05, which the "0.00" pattern shows as "0.05".
        double oilYu = item.getPayPoint()/100.0;
        double oilYuME = item.getDriverBalanceOil()/100.0;
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

        helper.setText(R.id.txt_youdian, "" + decimalFormat.format(oilYu));
        helper.setText(R.id.txt_yue, "" + decimalFormat.format(oilYuME));
        // The default person icon is passed to GlideUtils for the avatar view, for use when the
        // driver has no usable image URL.
        GlideUtils.loadImageView(context,  item.getDriverHeadImg(), R.mipmap.default_person_icon,headImgTx);
    }

}
