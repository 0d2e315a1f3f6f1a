/*
 * Searches the order hall through a PagedList, which is given the adapter, the shared dataList and
 * a parameter map when it is created. The first load runs with no search text. Each search writes
 * searchInfo into the same map and calls load again. Tapping a row, or its accept-order button,
 * opens the detail of the order at that position in dataList.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.HomeSupplyAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.utils.AppUtils;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.PagedList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索货源: the order hall filtered by the typed text (searchInfo); a row opens the order's detail.
 */
public class SearchHYActivity extends BaseActivity {
    /**
     * The same list instance is given to the adapter and to the PagedList, so what the PagedList
     * loads is what the rows show and what openDetail indexes.
     */
    private final List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    /**
     * Kept as a field because search changes searchInfo in this map after the PagedList has been
     * built with it.
     */
    private final HashMap<String, String> params = new HashMap<>();
    private PagedList<OrderBean.DataBean.RecordsBean> list;
    private EditText etSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_hy);
        setTitle("搜索货源");
        etSearch = findViewById(R.id.et_search);
        HomeSupplyAdapter adapter = new HomeSupplyAdapter(this, dataList);
        adapter.setOnItemClickListener(new HomeSupplyAdapter.OnHuoYuanItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openDetail(position);
            }

            @Override
            public void onItemJieDanClick(View view, int position) {
                openDetail(position);
            }
        });
        // These fixed keys ask for orders from the order hall, sorted by gmt_created with the
        // newest first.
        params.put("sortField", "gmt_created");
        params.put("sortType", "desc");
        params.put("isFromOrderHall", "1");
        list = new PagedList<>(this, adapter, dataList, HttpPath.order, OrderBean.DataBean.RecordsBean.class, params);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
        // The first load runs before any searchInfo key is set.
        list.load();
    }

    private void search() {
        AppUtils.hideKeyboard(this);
        // The text is trimmed, and an empty box still sends searchInfo as an empty string instead
        // of removing the key.
        params.put("searchInfo", etSearch.getText().toString().trim());
        list.load();
    }

    private void openDetail(int position) {
        Intent intent = new Intent(this, HuoYuanDetailActivity.class);
        // The position indexes dataList, which is only valid because the adapter was built over
        // this same list.
        intent.putExtra("code", dataList.get(position).getCode());
        startActivity(intent);
    }
}
