/*
 * Binds each supply-order record to one row of a RecyclerView, filling in cargo, addresses, order
 * number, shipper, a type badge, price, quantity and a loading-to-unloading date range. convert
 * runs once for every bound row. It picks the badge from pushTarget and isQuote, and builds the
 * price text from isQuote plus a "type" value that it reads from MyPreferenceManager on every
 * bind. Taps are passed to an OnHuoYuanItemClickListener, which receives the row view and the row
 * position rather than the record. Rows bound while that listener is still null get no click
 * handlers, so it has to be set before binding starts.
 */
package com.lanrodor.shipowner.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.utils.MyPreferenceManager;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 首页
 * 货源列表的adapter
 */
public class HomeSupplyAdapter extends BaseQuickAdapter<OrderBean.DataBean.RecordsBean, BaseViewHolder> {
    public static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    int type;
    Context context;
    /**
     * Stays null until setOnItemClickListener is called; convert checks it before wiring any
     * clicks.
     */
    private OnHuoYuanItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnHuoYuanItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The context is used for the ContextCompat colour lookups that style the type badge.
     */
    public HomeSupplyAdapter(Context context, List<OrderBean.DataBean.RecordsBean> data) {
        super(R.layout.activity_shouye_detail_huoyuan, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean.DataBean.RecordsBean item) {

        TextView yundan_coalTypeName_txt, surplus_weight_txt,
                yundan_price_txt, yundan_beLoaded_date_value_txt, txt_type,
                txt_name, txt_start_address, txt_end_address, txt_style, txt_danhao, txt_bankname, start_address_detail, end_address_detail;
        ImageView img_tel;
        LinearLayout b_jiedan_btn;
        yundan_coalTypeName_txt = helper.getView(R.id.yundan_coalTypeName);      //货物
        surplus_weight_txt = helper.getView(R.id.surplus_weight);            //运输量
        yundan_price_txt = helper.getView(R.id.yundan_price);
        yundan_beLoaded_date_value_txt = helper.getView(R.id.yundan_beLoaded_date_value);//时间
        txt_type = helper.getView(R.id.txt_type);//运输类型是普通。竞单。指派
        txt_name = helper.getView(R.id.name);//发货人名字
        txt_start_address = helper.getView(R.id.start_address);//发货人地址地址
        txt_end_address = helper.getView(R.id.end_address);//收货人地址
        txt_style = helper.getView(R.id.style);//雇车类型   整车、零担
        img_tel = helper.getView(R.id.img_tel);//电话
        b_jiedan_btn = helper.getView(R.id.b_jiedan);//接单按钮
        txt_danhao = helper.getView(R.id.txt_danhao);//单号
        txt_bankname = helper.getView(R.id.txt_bankname);//发货公司名称
        start_address_detail = helper.getView(R.id.start_address_detail);//start_address_detail详细地址
        end_address_detail = helper.getView(R.id.end_address_detail);//详细地址

        // The detail-address getters fill the main address views, and the plain address getters
        // fill the *_detail views; keep this pairing if the layout changes.
        txt_start_address.setText(item.getShipperDetailAddress());
        txt_end_address.setText(item.getConsigneeDetailAddress());
        // A fixed label is put in front of the main order number; string concatenation turns a
        // null number into the text "null".
        txt_danhao.setText("\u8d27\u6e90\u5355\u53f7\uff1a" + item.getMainOrderNumber());
        txt_name.setText(item.getShipperName());

        start_address_detail.setText(item.getShipperAddress());
        end_address_detail.setText(item.getConsigneeAddress());

        // Both branches set visibility because a recycled row may still be GONE from the previous
        // record.
        if (TextUtils.isEmpty(item.getCompanyName())) {
            txt_bankname.setVisibility(View.GONE);//发货公司名称
        } else {
            txt_bankname.setVisibility(View.VISIBLE);//发货公司名称
            txt_bankname.setText(item.getCompanyName());
        }

        // A non-empty pushTarget always wins. Otherwise isQuote 1 gives the blue badge and any
        // other value gives the green one; for example, an empty pushTarget with isQuote 2 gives
        // green.
        if (TextUtils.isEmpty(item.getPushTarget())) {
            if (item.getIsQuote() == 1) {
                txt_type.setText("\u7ade\u4ef7\u5355");
                txt_type.setTextColor(ContextCompat.getColor(context, R.color.OedrtListBlueck));
                txt_type.setBackgroundResource(R.drawable.bg_null_ordet_list_blue);
            } else {
                txt_type.setText("\u666e\u901a\u5355");
                txt_type.setTextColor(ContextCompat.getColor(context, R.color.OedrtListGreen));
                txt_type.setBackgroundResource(R.drawable.bg_null_ordet_list_geeen);
            }
        } else {
            txt_type.setText("\u6307\u6d3e\u5355");
            txt_type.setTextColor(ContextCompat.getColor(context, R.color.OedrtListOrange));
            txt_type.setBackgroundResource(R.drawable.bg_null_ordet_list_oring);
        }
        // Each optional text starts as "", so a null or empty field adds nothing to the
        // concatenations below instead of the word "null".
        String pushTrunk = "";
        String pushCoal = "";
        String pushSquareUnit = "";
        String pushVehicleUse = "";
        if (TextUtils.isEmpty(item.getIsTrunkName())) {
        } else {
            pushTrunk = item.getIsTrunkName();
        }

        if (TextUtils.isEmpty(item.getCoalTypeName())) {
        } else {
            pushCoal = item.getCoalTypeName();
        }

        if (TextUtils.isEmpty(item.getCoalUnitName())) {
        } else {
            pushSquareUnit = item.getCoalUnitName();
        }

        if (TextUtils.isEmpty(item.getPushVehicleUse())) {
        } else {
            pushVehicleUse = item.getPushVehicleUse();
        }

        // isQuote is turned into text so it can be compared with the string "0" below.
        String pushIsQuote = item.getIsQuote() + "";
        // This is read from preferences on each bind and falls back to "" when it is missing; the
        // local shadows the type field.
        String type = MyPreferenceManager.getString("type", "");
        // The pattern "#0.00" keeps at least one integer digit and exactly two decimals, so 12.5
        // becomes "12.50" and 0.5 becomes "0.50".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String pushPrice = "";
        // When isQuote is 0 the price is always shown as price, unit and a space; for example,
        // 12.5 with unit "X" gives "12.50X ". For any other isQuote the price is blank when type
        // is "0" or "1" and shown for every other type, including the default "".
        if ("0".equals(pushIsQuote)) {
            pushPrice = decimalFormat.format(item.getPrice()) + pushTrunk + " ";
        } else {
            if ("0".equals(type)) {
                pushPrice = "";
            } else if ("1".equals(type)) {
                pushPrice = "";
            } else {
                pushPrice = decimalFormat.format(item.getPrice()) + pushTrunk + " ";
            }
        }

        yundan_coalTypeName_txt.setText(pushCoal);
        // The remaining weight is concatenated as is, followed by the unit, a space and the
        // vehicle-use text, each of which may be empty.
        surplus_weight_txt.setText(item.getLastWeight() + pushSquareUnit + " " + pushVehicleUse);
        yundan_price_txt.setText(pushPrice);
        // Keeps the first ten characters, the yyyy-MM-dd part, of each timestamp. A timestamp
        // shorter than ten characters throws StringIndexOutOfBoundsException, and a null one
        // throws NullPointerException.
        yundan_beLoaded_date_value_txt.setText(item.getLastLoadingTime().substring(0, 10) + " \u81f3 " + item.getLastUnloadingTime().substring(0, 10));

        if (onItemClickListener != null) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not at bind time, so it matches
                    // the row's current place in the layout.
                    onItemClickListener.onItemClick(helper.itemView, helper.getLayoutPosition());
                }
            });

            b_jiedan_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The accept button passes the whole row view, not the button, together with
                    // the row position.
                    onItemClickListener.onItemJieDanClick(helper.itemView, helper.getLayoutPosition());
                }
            });
        }


    }

    /**
     * Two callbacks, one for tapping the row and one for tapping the accept button; both receive
     * the row view and its layout position.
     */
    public interface OnHuoYuanItemClickListener {
        void onItemClick(View view, int position);

        void onItemJieDanClick(View view, int position);
    }


}
