/*
 * Fills an oil card screen each time the panel is attached. One request fetches the card's number
 * and balance. On layouts that hold the record list, a PagedList is set up over it. Children are
 * found by id, so every layout using the panel needs oil_card_no and oil_balance.
 */
package com.lanrodor.shipowner.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.OliListJiLuAdapter;
import com.lanrodor.shipowner.bean.OilLitJiluBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.PagedList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The root of the oil card screens (OilActivity, OilDetailActivity), which hold no code of their own:
 * when shown it fills the card (oil_card_no, oil_balance in hundredths of a point) from the server
 * and, when it holds oil_records, pages the card's recharge and consumption records with
 * OliListJiLuAdapter.
 */
public class OilPanel extends LinearLayout {

    public OilPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        // All of this runs on every attach, so reattaching fetches the card again and builds a new
        // PagedList.
        super.onAttachedToWindow();
        final TextView cardNo = findViewById(R.id.oil_card_no);
        final TextView balance = findViewById(R.id.oil_balance);
        OkgoUtils.get(HttpPath.oil_card, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    // optJSONObject gives null when data is absent or not an object, which is the
                    // 暂无油卡 case. The JSONException can only come from parsing json itself.
                    JSONObject card = new JSONObject(json).optJSONObject("data");
                    cardNo.setText(card == null ? "暂无油卡" : "卡号：" + card.optString("cardNo"));
                    // The balance is in hundredths: 12345 shows as 123.45. No card, or a missing
                    // balance field (optLong gives 0), shows 0.00.
                    balance.setText(new DecimalFormat("0.00").format(card == null ? 0 : card.optLong("balance") / 100.0));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                Toast.makeText(getContext(), bean.msg, Toast.LENGTH_SHORT).show();
            }
        });
        SmartRefreshLayout records = findViewById(R.id.oil_records);
        // Null on layouts that hold only the card, which then skip the list.
        if (records != null) {
            // rows is passed to both the adapter and PagedList, so the two work on one list.
            List<OilLitJiluBean> rows = new ArrayList<>();
            new PagedList<>(getContext(), records, (RecyclerView) findViewById(R.id.oil_list), findViewById(R.id.default_img),
                    new OliListJiLuAdapter(getContext(), rows), rows, HttpPath.oil_records, OilLitJiluBean.class, null).load();
        }
    }
}
