/*
 * Shows the money figure passed in with the intent and a paged list of records fetched for one
 * order code. initData sends a GET for the current page while a loading indicator is up. Its
 * callback clears the list on page 1, appends records, toggles the default_img placeholder and
 * ends paging on a short or empty page. The refresh and load-more listeners from setAdapter change
 * the inherited page counter and call initData again. onCreate sends the first request before
 * setAdapter creates mAdapter, which the callback uses.
 */
package com.lanrodor.shipowner.activity.user;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.OtherAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.OtherBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherActivity extends BaseActivity {
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Both come from intent extras in onCreate and are not reassigned afterwards.
     */
    String orderCode, amount;
    OtherAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        orderCode = getIntent().getStringExtra("CODE");
        amount = getIntent().getStringExtra("money");
        // The amount is shown as given plus the suffix, for example "120" becomes "120元". A null
        // or empty extra shows "0元".
        if (!TextUtils.isEmpty(amount))
            money.setText(amount + "元");
        else
            money.setText("0元");

        initData();
        setAdapter();

    }

    public void setAdapter() {
        mAdapter = new OtherAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        // The listener is empty, so tapping a row does nothing.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging state so the next success clears old rows and load-more is allowed
                // again.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page first, and a failed request moves it back.
                page++;
                initData();
            }
        });
    }

    private void initData() {
        // Every request raises the indicator, including refresh and load-more. Each success branch
        // and the error callback lower it.
        loading(true);
        HashMap<String, String> urlParams = new HashMap<String, String>();
        // orderCode is null if the CODE extra was missing.
        urlParams.put("orderCode", orderCode);
        urlParams.put("pageNum", page + "");
        urlParams.put("pageSize", pagesize + "");
        OkgoUtils.get(HttpPath.search_money, urlParams, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String content) {
                try {
                    if (page == 1)
                        mAdapter.clear();
                    JSONObject oj = new JSONObject(content);
                    OtherBean bean = GsonUtil.gsonInstance().gsonToBean(oj.toString(), OtherBean.class);
                    // An empty or null record list shows the placeholder only on the first page.
                    // On later pages the rows already shown stay visible. Either way the list ends.
                    if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                        lRrcyclerView.setNoMore(true);
                        loading(false);
                    } else {
                        loading(false);
                        // Hides a placeholder left from an earlier empty first page, for example
                        // after a refresh that now returns rows.
                        default_img.setVisibility(View.GONE);
                        mAdapter.addAll(bean.getData().getRecords());
                        // A page shorter than pagesize sets no-more, for example 3 records with
                        // pagesize 10.
                        if (bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                    }
                    // Ends the refresh or load-more indicator on both branches.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Shows the error message before lowering the loading indicator.
                toast(error.msg);
                loading(false);
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                lRrcyclerView.refreshComplete(pagesize);
            }
        });
    }

    /**
     * back closes the screen.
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
