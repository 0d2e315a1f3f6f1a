/*
 * Shows a paged, pull-to-refresh list of orders whose shipper and consignee subdivision codes come
 * from the starting intent. initData sends one GET for the current page. Its callback either
 * replaces the adapter's list (page 1) or appends to it, then switches between the list and the
 * no-data layout. The refresh and load-more listeners set up in setAdapter move the inherited page
 * counter and call initData again. onCreate sends the first request before setAdapter creates
 * mAdapter and wires the recycler view, and the callback uses both. Tapping a row opens
 * HuoYuanDetailActivity with that order's code.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.HomeForumAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OftenDetilActivity extends BaseActivity {
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    private HomeForumAdapter mAdapter;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Reused for each row tap, so only the latest intent is held.
     */
    Intent intent;
    String facode, shoucode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_often_reci);
        ButterKnife.bind(this);
        // A missing extra leaves the value null, and that null goes into the query map as is.
        facode = getIntent().getStringExtra("fahuo_code");
        shoucode = getIntent().getStringExtra("shouhuo_code");
        initData();
        setAdapter();

    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // page and pagesize are inherited counters sent as strings, and results come newest first
        // by gmt_created.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("sortField", "gmt_created");
        map.put("sortType", "desc");
        map.put("isFromOrderHall", "1");
        map.put("shipperSubdivisionCode", facode);
        map.put("consigneeSubdivisionCode", shoucode);
        OkgoUtils.get(HttpPath.order, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String content) {
                try {
                    // Page 1 means the first load or a pull-to-refresh, so old rows are dropped;
                    // higher pages append.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject oj = new JSONObject(content);
                    OrderBean bean = GsonUtil.gsonInstance().gsonToBean(oj.toString(), OrderBean.class);
                    if (bean != null) {
                        mAdapter.addAll(bean.getData().getRecords());
                        // A short page ends paging. For example, 4 records with pagesize 10 sets
                        // no-more, while exactly 10 leaves load-more on.
                        if (bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }
                    // Checks the whole accumulated list, so an empty later page does not bring
                    // back the no-data layout.
                    if (mAdapter.getDataList().size() <= 0) {
                        layNoData.setVisibility(View.VISIBLE);
                        lRrcyclerView.setVisibility(View.GONE);
                    } else {
                        layNoData.setVisibility(View.GONE);
                        lRrcyclerView.setVisibility(View.VISIBLE);
                    }
                    // Ends the refresh or load-more indicator, as the error callback also does.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
                toast(error.msg);
            }
        });
    }

    public void setAdapter() {
        mAdapter = new HomeForumAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes the adapter's data list.
                String code = mAdapter.getDataList().get(position).getCode();
                intent = new Intent(OftenDetilActivity.this, HuoYuanDetailActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the no-more flag a short page may have set, so load-more works again
                // after the refresh.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request, and the error callback steps it back.
                page++;
                initData();
            }
        });
    }

    /**
     * Only the back view is bound here, and it closes the screen.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
