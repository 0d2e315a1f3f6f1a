/*
 * Keeps a RecyclerView list in step with a paged server endpoint: the refresh layout's listeners
 * call request, and its reply callback updates rows, pageNum and more, then the empty view, the
 * list's visibility and the adapter. rows is shared with the adapter and is changed only in that
 * callback, on the main thread. pageNum and more are the only state kept between calls, and a page
 * counts only once its reply succeeds.
 */
package com.lanrodor.shipowner.utils;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrodor.shipowner.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A paged list of server records, paged as ContractActivity and OftenFragment page theirs.
 * <p>
 * Each request is {@code OkgoUtils.get(url, params + pageNum/pageSize, ...)}, page from 1, size 10. The reply's
 * {@code data.records} is parsed with Gson into {@code List<T>}: page 1 replaces the rows, later pages append them.
 * A page shorter than 10 ends load-more (pulling up then only closes the indicator) until the next reload.
 * The empty view shows (and the RecyclerView hides) when the whole list is empty. An error reply is toasted
 * and leaves the rows as they are.
 * <p>
 * Usage:
 * <pre>
 * rows = new ArrayList&lt;&gt;();
 * adapter = new HomeSupplyAdapter(this, rows);
 * list = new PagedList&lt;&gt;(this, refreshLayout, recyclerView, layNoData, adapter, rows,
 *         HttpPath.order, OrderBean.DataBean.RecordsBean.class, params);
 * list.load();
 * </pre>
 *
 * @param <T> the row bean (one element of data.records)
 */
public class PagedList<T> {
    /** Rows asked per page. */
    public static final int PAGE_SIZE = 10;

    private final Context context;
    private final SmartRefreshLayout refresh;
    private final RecyclerView recycler;
    private final View empty;
    private final BaseQuickAdapter<T, BaseViewHolder> adapter;
    private final List<T> rows;
    private final String url;
    private final Class<T> rowClass;
    private final Map<String, String> params;
    /**
     * The last page that arrived successfully; a failed load-more leaves it unchanged, so the next
     * pull-up asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Becomes false after a short page; only a later successful reply sets it again, so a reload
     * from page 1 can reopen load-more.
     */
    private boolean more = true;

    /**
     * Wires the list: sets a vertical LinearLayoutManager (when the RecyclerView has none) and the adapter on
     * the RecyclerView, and refresh (reload from page 1) and load-more (next page) on the refresh layout.
     * Nothing is requested until {@link #load()}.
     *
     * @param context  for the error toast
     * @param refresh  the pull-to-refresh layout around the RecyclerView
     * @param recycler the list view
     * @param empty    shown when there is no row at all (e.g. lay_no_data / default_img); may be null
     * @param adapter  the adapter built over {@code rows}
     * @param rows     the very list the adapter shows; it is cleared and filled in place
     * @param url      the HttpPath constant (or a URL built from one)
     * @param rowClass the row bean class (one record of data.records)
     * @param params   extra request parameters (filters); kept by reference, so a caller may change them and
     *                 call {@link #load()} again; may be null
     */
    public PagedList(Context context, SmartRefreshLayout refresh, RecyclerView recycler, View empty,
                     BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> rows, String url, Class<T> rowClass,
                     Map<String, String> params) {
        this.context = context;
        this.refresh = refresh;
        this.recycler = recycler;
        this.empty = empty;
        this.adapter = adapter;
        this.rows = rows;
        this.url = url;
        this.rowClass = rowClass;
        this.params = params;
        // An existing layout manager, such as a grid, is kept; only a bare RecyclerView gets the
        // vertical default.
        if (recycler.getLayoutManager() == null) {
            recycler.setLayoutManager(new LinearLayoutManager(context));
        }
        // The adapter is set only when it differs, so a RecyclerView already bound to this adapter
        // is not rebound.
        if (recycler.getAdapter() != adapter) {
            recycler.setAdapter(adapter);
        }
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                load();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (more) {
                    request(pageNum + 1);
                } else {
                    // Without this call the load-more indicator would keep spinning, since no
                    // request is made that would close it.
                    PagedList.this.refresh.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * The same over activity's views refreshLayout, recyclerView and lay_no_data.
     */
    public PagedList(Activity activity, BaseQuickAdapter<T, BaseViewHolder> adapter, List<T> rows, String url,
                     Class<T> rowClass, Map<String, String> params) {
        // The casts expect the layout to use these ids for these view types. A missing lay_no_data
        // gives null, which the main constructor accepts.
        this(activity, (SmartRefreshLayout) activity.findViewById(R.id.refreshLayout),
                (RecyclerView) activity.findViewById(R.id.recyclerView), activity.findViewById(R.id.lay_no_data),
                adapter, rows, url, rowClass, params);
    }

    /** Reloads from page 1; the rows are replaced when the reply arrives. */
    public void load() {
        request(1);
    }

    private void request(final int pageAsked) {
        HashMap<String, String> map = new HashMap<>();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Null values are dropped rather than sent, so a caller can clear a filter by
                // setting it to null in params.
                if (e.getValue() != null) {
                    map.put(e.getKey(), e.getValue());
                }
            }
        }
        // These are put after the caller's params, so the paging values win over any pageNum or
        // pageSize keys there.
        map.put("pageNum", "" + pageAsked);
        map.put("pageSize", "" + PAGE_SIZE);
        OkgoUtils.get(url, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // Both indicators are closed because the reply may answer either a pull-down
                // refresh or a pull-up load-more.
                refresh.finishRefresh(true);
                refresh.finishLoadMore(true);
                List<T> got = null;
                try {
                    JSONObject data = new JSONObject(json).optJSONObject("data");
                    // A reply without data or records leaves got null, which counts as an empty
                    // page: on page 1 the rows are cleared and the empty view shows.
                    if (data != null && data.optJSONArray("records") != null) {
                        got = new Gson().fromJson(data.getJSONArray("records").toString(),
                                TypeToken.getParameterized(List.class, rowClass).getType());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pageNum = pageAsked;
                if (pageAsked == 1) {
                    rows.clear();
                }
                if (got != null) {
                    rows.addAll(got);
                }
                // Page 1 with 10 rows leaves more true; page 2 with 4 rows makes 14 rows and sets
                // more to false, so further pull-ups only close the indicator.
                more = got != null && got.size() >= PAGE_SIZE;
                boolean none = rows.isEmpty();
                if (empty != null) {
                    empty.setVisibility(none ? View.VISIBLE : View.GONE);
                }
                // The list hides while it is empty so that only the empty view is visible; with a
                // null empty view the area is simply blank.
                recycler.setVisibility(none ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                refresh.finishRefresh(true);
                refresh.finishLoadMore(true);
                // rows, pageNum and more stay as they were, so what is on screen still matches the
                // last successful reply.
                Toast.makeText(context, error.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
