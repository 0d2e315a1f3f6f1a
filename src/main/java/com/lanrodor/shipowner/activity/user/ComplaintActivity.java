/*
 * Shows a paged list of one waybill's complaints, switched between two tabs. The bar extra and the
 * current type live in one params map, which is handed to PagedList together with the adapter, the
 * row list and the no-data view. Picking a tab rewrites type, recolours the tab labels and asks
 * the list to load again.
 */
package com.lanrodor.shipowner.activity.user;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.PagedList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 投诉记录 of the waybill "bar": tabs 我的投诉 (type "0") / 被投诉 (type "1"), paged.
 */
public class ComplaintActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_tousu_my)
    TextView txtTousuMy;
    @BindView(R.id.txt_tousu_other)
    TextView txtTousuOther;

    /** A complaint row as the server sends it. */
    public static class Row {
        String content;
        String gmtCreated;
        String statusName;
    }

    final List<Row> rows = new ArrayList<>();
    final HashMap<String, String> params = new HashMap<>();
    PagedList<Row> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint);
        setTitle("投诉记录");
        ButterKnife.bind(this);
        // Set once here; select only changes type, so every load carries this orderDetailCode.
        params.put("orderDetailCode", getIntent().getStringExtra("bar"));
        BaseQuickAdapter<Row, BaseViewHolder> adapter = new BaseQuickAdapter<Row, BaseViewHolder>(android.R.layout.simple_list_item_2, rows) {
            @Override
            protected void convert(BaseViewHolder helper, Row item) {
                helper.setText(android.R.id.text1, item.content);
                // A null gmtCreated or statusName shows as the text null, because Java string
                // concatenation prints null references that way.
                helper.setText(android.R.id.text2, item.gmtCreated + "  " + item.statusName);
            }
        };
        // The list must exist before select runs below, because select calls list.load().
        list = new PagedList<>(this, refreshLayout, recyclerView, layNoData, adapter, rows,
                HttpPath.yundan_tousu_list, Row.class, params);
        select("0");
    }

    private void select(String type) {
        params.put("type", type);
        // The tab whose type matches turns blue and the other turns black; a type other than "0"
        // or "1" would leave both black.
        txtTousuMy.setTextColor(getResources().getColor("0".equals(type) ? R.color.blue : R.color.black));
        txtTousuOther.setTextColor(getResources().getColor("1".equals(type) ? R.color.blue : R.color.black));
        list.load();
    }

    @OnClick({R.id.img_back, R.id.txt_tousu_my, R.id.txt_tousu_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_tousu_my:
                select("0");
                break;
            case R.id.txt_tousu_other:
                select("1");
                break;
        }
    }
}
