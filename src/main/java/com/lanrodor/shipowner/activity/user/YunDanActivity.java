/*
 * Loads one waybill by the "code" extra into the JSONObject bill, then fills every view from it in
 * a single fill pass. All reads go through text and number, so a missing or null key shows up as
 * an empty string or 0 rather than failing. fill also works out the settlement money from price,
 * weights and fees, and shows the settlement and payout sections depending on status. The click
 * handlers read bill again when they run, for the other-fee screen, the map, and the load and
 * unload record dialogs.
 */
package com.lanrodor.shipowner.activity.user;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.GlideUtils;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.RoundImageView;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 运单详情 of the waybill "code": loads it and fills the fields; 其他费用 opens OtherActivity.
 */
public class YunDanActivity extends BaseActivity {
    @BindView(R.id.ratingBar_hots) RatingBar ratingBar_hots;
    @BindView(R.id.touxiang) RoundImageView touxiang;
    @BindView(R.id.ll_beijing) LinearLayout ll_beijing;
    @BindView(R.id.tv_status) TextView tv_status;
    @BindView(R.id.tv_danhao) TextView tv_danhao;
    @BindView(R.id.tv_nick) TextView tv_nick;
    @BindView(R.id.star_num) TextView star_num;
    @BindView(R.id.tv_dingdan) TextView tv_dingdan;
    @BindView(R.id.chepai) TextView chepai;
    @BindView(R.id.start_address) TextView start_address;
    @BindView(R.id.enddess) TextView enddess;
    @BindView(R.id.tv_fahuo) TextView tv_fahuo;
    @BindView(R.id.fahuo_tel) TextView fahuo_tel;
    @BindView(R.id.shouhuo) TextView shouhuo;
    @BindView(R.id.shouhuo_tel) TextView shouhuo_tel;
    @BindView(R.id.leixing) TextView leixing;
    @BindView(R.id.zhuangche_danwei) TextView zhuangche_danwei;
    @BindView(R.id.zhuang_num) TextView zhuang_num;
    @BindView(R.id.xieche_danwei) TextView xieche_danwei;
    @BindView(R.id.xieche_num) TextView xieche_num;
    @BindView(R.id.yunfei_danwei) TextView yunfei_danwei;
    @BindView(R.id.yunfei_num) TextView yunfei_num;
    @BindView(R.id.xinxi_num) TextView xinxi_num;
    @BindView(R.id.juli) TextView juli;
    @BindView(R.id.jiedan_time) TextView jiedan_time;
    @BindView(R.id.zuiwanzhuang_time) TextView zuiwanzhuang_time;
    @BindView(R.id.zuiwanxie_time) TextView zuiwanxie_time;
    @BindView(R.id.fayun) TextView fayun;
    @BindView(R.id.luhao) TextView luhao;
    @BindView(R.id.yaoqiu) TextView yaoqiu;
    @BindView(R.id.toubao) LinearLayout toubao;
    @BindView(R.id.huo_zong) TextView huo_zong;
    @BindView(R.id.other) LinearLayout other;
    @BindView(R.id.hesuan) LinearLayout hesuan;
    @BindView(R.id.dakuan_time) TextView dakuan_time;
    @BindView(R.id.dakuan) LinearLayout dakuan;
    @BindView(R.id.other_money) TextView other_money;
    @BindView(R.id.lay_go_map) LinearLayout layGoMap;
    @BindView(R.id.view_xieche) View viewXieche;
    @BindView(R.id.ll_xieche) LinearLayout llXieche;
    @BindView(R.id.tv_szri_date) TextView tvSzriDate;
    @BindView(R.id.txt_jiesuandunwei) TextView txtJiesuandunwei;
    @BindView(R.id.txt_yugu_yunfei) TextView txtYuguYunfei;
    @BindView(R.id.txt_yufu_peice) TextView txtYufuPeice;
    @BindView(R.id.lay_yufu_peice) LinearLayout layYufuPeice;
    @BindView(R.id.txt_yufu_xianjin) TextView txtYufuXianjin;
    @BindView(R.id.lay_yufu_xianjin) LinearLayout layYufuXianjin;
    @BindView(R.id.txt_yufu_youdian) TextView txtYufuYoudian;
    @BindView(R.id.lay_yufu_youdian) LinearLayout layYufuYoudian;
    @BindView(R.id.txt_yingshou_yunfei) TextView txtYingshouYunfei;
    @BindView(R.id.txt_shishou_yunfei) TextView txtShishouYunfei;
    @BindView(R.id.txt_shishou_xianjin) TextView txtShishouXianjin;
    @BindView(R.id.txt_dakuan_xianjin) TextView txtDakuanXianjin;
    @BindView(R.id.lay_dakuan_xianjin) LinearLayout layDakuanXianjin;
    @BindView(R.id.txt_dakuan_youdian) TextView txtDakuanYoudian;
    @BindView(R.id.lay_dakuan_youdian) LinearLayout layDakuanYoudian;
    @BindView(R.id.txt_heji_shoukuan) TextView txtHejiShoukuan;
    @BindView(R.id.txt_yichang_price) TextView txtYichangPrice;
    @BindView(R.id.lay_jiesuandunwei) LinearLayout layJiesuandunwei;
    @BindView(R.id.lay_yingshou_yunfei) LinearLayout layYingshouYunfei;
    @BindView(R.id.lay_shishou_yunfei) LinearLayout layShishouYunfei;
    @BindView(R.id.lay_shishou_xianjin) LinearLayout layShishouXianjin;
    @BindView(R.id.lay_heji_shoukuan) LinearLayout layHejiShoukuan;
    @BindView(R.id.lay_yichang_price) LinearLayout layYichangPrice;
    @BindView(R.id.img_yufu_peice) ImageView imgYufuPeice;
    @BindView(R.id.img_shishou_xianjin) ImageView imgShishouXianjin;
    @BindView(R.id.txt_yunshufangshi) TextView txtYunshufangshi;

    /**
     * Indexed by the status value; index 0 and any value outside 1 to 5 give an empty label.
     */
    static final String[] STATUS = {"", "待装货", "运输中", "待结算", "待打款", "已完成"};
    /**
     * The "#0.00" pattern always shows two decimals and at least one integer digit, e.g. 3.456
     * gives "3.46" and 0.5 gives "0.50".
     */
    final DecimalFormat df = new DecimalFormat("#0.00");
    String code;
    /**
     * Starts as an empty object, so text and number return "" and 0 before the load finishes, and
     * if a click happens that early.
     */
    JSONObject bill = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yundan_detail);
        ButterKnife.bind(this);
        code = getIntent().getStringExtra("code");
        initData();
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        loadRecord(HttpPath.yundan_detail, map, new Record() {
            @Override
            public void loaded(JSONObject data) {
                // The loaded record replaces bill as a whole, and fill must run after it, because
                // every view reads from bill.
                bill = data;
                fill();
            }
        });
    }

    private String text(String key) {
        // The isNull check covers both a missing key and a JSON null, which optString alone could
        // show as the text "null".
        return bill.isNull(key) ? "" : bill.optString(key);
    }

    private double number(String key) {
        // Missing or non-numeric values give 0; numeric strings such as "12.5" are parsed.
        return bill.optDouble(key, 0);
    }

    private String money(double v) {
        // e.g. 1510 gives "1510.00元".
        return df.format(v) + "元";
    }

    private void fill() {
        int status = bill.optInt("status", 0);
        // e.g. status 2 gives "运输中", and status 7 gives an empty label.
        String state = status > 0 && status < STATUS.length ? STATUS[status] : "";
        // isCancel "1" adds a suffix to the status, and "2" replaces it, e.g. status 2 with
        // isCancel "1" shows "运输中（取消申请中）".
        if ("1".equals(text("isCancel"))) {
            state += "（取消申请中）";
        } else if ("2".equals(text("isCancel"))) {
            state = "已取消";
        }
        tv_status.setText(state);
        tv_danhao.setText("运输单号：" + text("orderCode"));
        tv_dingdan.setText("订单号：" + text("mainOrderNumber"));
        GlideUtils.loadImageView(this, text("shipperHeadImg"), R.mipmap.default_person_icon, touxiang);
        tv_nick.setText(text("companyName"));
        // The bar takes the grade as a number, and the label next to it shows the raw text.
        ratingBar_hots.setRating((float) number("shipperGrade"));
        star_num.setText(text("shipperGrade"));
        chepai.setText(text("licenseNumber"));
        start_address.setText(text("shipperDetailAddress"));
        enddess.setText(text("consigneeDetailAddress"));
        tv_fahuo.setText(text("shipperName"));
        fahuo_tel.setText(text("shipperPhone"));
        shouhuo.setText(text("consigneeName"));
        shouhuo_tel.setText(text("consigneePhone"));
        leixing.setText(text("coalTypeName"));
        String unit = text("coalUnitName");
        zhuangche_danwei.setText(unit);
        zhuang_num.setText(text("loadWeight"));
        xieche_danwei.setText(unit);
        xieche_num.setText(text("unloadWeight"));
        yunfei_danwei.setText(text("isTrunkName"));
        // When price is missing or null the field stays blank instead of showing "0.00"; otherwise
        // it is formatted with two decimals.
        yunfei_num.setText(TextUtils.isEmpty(text("price")) ? "" : df.format(number("price")));
        xinxi_num.setText(money(number("infoFee")));
        juli.setText(text("distance"));
        jiedan_time.setText(text("gmtCreated"));
        zuiwanzhuang_time.setText(text("lastLoadingTime"));
        zuiwanxie_time.setText(text("lastUnloadingTime"));
        fayun.setText(text("companyName"));
        luhao.setText(text("shippingNoteNumber"));
        yaoqiu.setText(text("remark"));
        toubao.setVisibility("1".equals(text("isInsured")) ? View.VISIBLE : View.GONE);
        huo_zong.setText(text("weight") + unit);
        txtYunshufangshi.setText(text("transportType"));
        other_money.setText(money(number("otherMoney")));
        // The unload row and its divider are shown only after an unloadTime exists.
        boolean unloaded = !TextUtils.isEmpty(text("unloadTime"));
        llXieche.setVisibility(unloaded ? View.VISIBLE : View.GONE);
        viewXieche.setVisibility(unloaded ? View.VISIBLE : View.GONE);
        // Settlement: the settled weight is the unloaded weight, else the loaded one.
        double settle = unloaded ? number("unloadWeight") : number("loadWeight");
        double prepayCash = number("prepayCash"), prepayOil = number("prepayOil");
        double payCash = number("payCash"), payOil = number("payOil"), exceptionFee = number("exceptionFee");
        // e.g. price 50 with a settled weight of 30.2 gives 1510.00.
        double receivable = number("price") * settle;
        // The settlement section shows from status 3 onward, and the payout section only at status
        // 5.
        hesuan.setVisibility(status >= 3 ? View.VISIBLE : View.GONE);
        dakuan.setVisibility(status == 5 ? View.VISIBLE : View.GONE);
        dakuan_time.setText(text("payTime"));
        tvSzriDate.setText(text("settleTime"));
        txtJiesuandunwei.setText(df.format(settle) + unit);
        // The estimate uses the planned weight, not the settled one, so it can differ from the
        // receivable shown below.
        txtYuguYunfei.setText(money(number("price") * number("weight")));
        txtYufuPeice.setText(money(prepayCash + prepayOil));
        txtYufuXianjin.setText(money(prepayCash));
        txtYufuYoudian.setText(money(prepayOil));
        txtYingshouYunfei.setText(money(receivable));
        txtYichangPrice.setText(money(exceptionFee));
        // Net freight equals receivable minus the exception fee plus other money, e.g. 1510 − 10 +
        // 20 gives "1520.00元".
        txtShishouYunfei.setText(money(receivable - exceptionFee + number("otherMoney")));
        txtShishouXianjin.setText(money(payCash + payOil));
        txtDakuanXianjin.setText(money(payCash));
        txtDakuanYoudian.setText(money(payOil));
        // The total received is the sum of the prepaid and paid cash and oil, e.g. 500 + 200 + 700
        // + 100 gives "1500.00元".
        txtHejiShoukuan.setText(money(prepayCash + prepayOil + payCash + payOil));
    }

    /** The loading (prefix "load") or unloading ("unload") record: weight, time, photo. */
    private void record(String prefix, String title) {
        // The keys are built from the prefix, e.g. "load" reads loadImg, loadWeight and loadTime.
        ImageView photo = new ImageView(this);
        photo.setAdjustViewBounds(true);
        GlideUtils.loadImageView(this, text(prefix + "Img"), R.mipmap.default_person_icon, photo);
        // This is a read-only dialog; the confirm button has no listener and only closes it.
        new AlertDialog.Builder(this).setTitle(title)
                .setMessage("重量：" + text(prefix + "Weight") + text("coalUnitName") + "\n时间：" + text(prefix + "Time"))
                .setView(photo).setPositiveButton("确定", null).show();
    }

    @OnClick({R.id.other, R.id.lay_go_map, R.id.ll_xieche, R.id.lay_yufu_peice, R.id.lay_shishou_xianjin,
            R.id.back, R.id.ll_zhuangche, R.id.ll_trajectory})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.other:
                Intent intent = new Intent(this, OtherActivity.class);
                intent.putExtra("CODE", code);
                // The other fee is passed as a formatted string, e.g. "20.00", together with the
                // waybill code under the key "CODE".
                intent.putExtra("money", df.format(number("otherMoney")));
                startActivity(intent);
                break;
            case R.id.lay_go_map:
            case R.id.ll_trajectory:
                // Both the map and trajectory rows open the same geo query, "start 到 end",
                // URI-encoded, which depends on the two address texts.
                openUri("geo:0,0?q=" + Uri.encode(text("shipperDetailAddress") + " 到 " + text("consigneeDetailAddress")),
                        null);
                break;
            case R.id.ll_zhuangche:
                // The load record can always be opened, while the unload row is only visible once
                // unloadTime is set.
                record("load", "装车记录");
                break;
            case R.id.ll_xieche:
                record("unload", "卸车记录");
                break;
            case R.id.lay_yufu_peice:
                // The arrow image and the cash and oil rows under the prepaid total are passed to
                // fold with the value 90.
                fold(imgYufuPeice, 90, layYufuXianjin, layYufuYoudian);
                break;
            case R.id.lay_shishou_xianjin:
                fold(imgShishouXianjin, 90, layDakuanXianjin, layDakuanYoudian);
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
