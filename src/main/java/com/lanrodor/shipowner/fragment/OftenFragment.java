/*
 * Shows a paged, pull-to-refresh list of OftenBean records fetched from HttpPath.often, newest
 * first. dataList backs HomeSupplyOftenAdapter: initData edits it in place and then notifies the
 * adapter. Page 1 replaces the list, and later pages append to it. Refresh, load-more and onResume
 * all go through initData when isLogin() or isLoginNoToast() allows, and otherwise show the
 * empty-state view. Network callbacks check recyclerView for null and skip UI work once
 * onDestroyView has unbound the views.
 */
package com.lanrodor.shipowner.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.OftenActivity;
import com.lanrodor.shipowner.activity.user.OftenDetilActivity;
import com.lanrodor.shipowner.adapter.HomeSupplyOftenAdapter;
import com.lanrodor.shipowner.base.BaseFragment;
import com.lanrodor.shipowner.bean.OftenBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//常去货源
public class OftenFragment extends BaseFragment {

    /**
     * ButterKnife.bind in onCreateView fills the fields below, and unbinder.unbind() in
     * onDestroyView nulls them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    Unbinder unbinder;
    Intent intent;

    private HomeSupplyOftenAdapter mAdapter;
    /**
     * Backing list for the adapter; item clicks index into it by position, so it must stay in step
     * with what the adapter shows.
     */
    private List<OftenBean.DataBean.RecordsBean> dataList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.activity_often, null);
        unbinder= ButterKnife.bind(this,view);
        // setAdapter uses the bound recyclerView and refreshLayout, so it must run after
        // ButterKnife.bind.
        setAdapter();
        return view;
    }
    @OnClick({R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                if(isLogin()){
                    intent = new Intent(getActivity(), OftenActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    public void setAdapter() {
        // The adapter is built over dataList; initData updates the display by editing that list
        // and then calling notifyDataSetChanged.
        mAdapter = new HomeSupplyOftenAdapter(getActivity(), dataList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);
        //点击事件
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record's consignee and consignor county codes are passed as extras to
                // OftenDetilActivity.
                if(isLogin()){
                    Intent intent = new Intent(getActivity(), OftenDetilActivity.class);
                    intent.putExtra("shouhuo_code", dataList.get(position).getConsigneeCountyCode());
                    intent.putExtra("fahuo_code", dataList.get(position).getConsignorCountyCode());
                    startActivity(intent);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新监听
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Without login the spinner is finished at once and the empty view is shown, so
                // the refresh gesture does not hang.
                if(isLogin()){
                    page = 1;
                    initData();
                }else{
                    refreshLayout.finishRefresh(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if(isLogin()){
                    // Advanced before initData reads it, so the request carries the new value:
                    // from page 2, pageNum=3 is sent.
                    page++;
                    initData();
                }else{
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // recyclerView is null once the view has been unbound; in that case nothing is loaded or
        // shown.
        if(recyclerView!=null){
            if(isLoginNoToast()){
                page=1;
                initData();
            }else{
                // Logged out: the old records are dropped and paging restarts, so a later load
                // begins from page 1.
                dataList.clear();
                page=1;
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        // pageSize comes from BaseFragment's pagesize. Results are sorted by gmt_created
        // descending, so page 1 holds the newest records.
        Map<String, String> map=new HashMap<String,String>();
        map.put("pageNum",""+page);
        map.put("pageSize",""+pagesize);
        map.put("sortField","gmt_created");
        map.put("sortType","desc");
        OkgoUtils.get(HttpPath.often, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String response) {
                // The response can arrive after onDestroyView; a null recyclerView means the views
                // are gone, and the result is discarded.
                if(recyclerView!=null) {
                    // Both finishers are called whichever gesture started the load, so neither
                    // indicator is left spinning.
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    loading(false);

                    try {
                        // Clearing here, after the response arrives, keeps the old rows on screen
                        // while a refresh is in flight.
                        if(page==1){
                            dataList.clear();
                        }
                        JSONObject jsonObject = new JSONObject(response);
                        // The text is parsed by JSONObject first, so malformed JSON is caught as
                        // JSONException below. The re-serialised string is then mapped to
                        // OftenBean by Gson.
                        OftenBean oftenBean = GsonUtil.gsonInstance().gsonToBean(jsonObject.toString(), OftenBean.class);
                        if (oftenBean != null) {
                            // An empty or missing records list adds nothing, so on a later page
                            // the list keeps its earlier rows.
                            if(oftenBean.getData().getRecords()!=null && oftenBean.getData().getRecords().size()>0){
                                dataList.addAll(oftenBean.getData().getRecords());
                            }
                            // The empty view depends on the whole list, not just this page: a
                            // refresh that returns zero records shows it, while an empty load-more
                            // does not.
                            if (dataList.size() > 0) {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onTransformError(ErrorBean error) {
                // dataList is left unchanged, and a failed load-more gives its page back, so the
                // next one asks for it again.
                if(page>1){
                    page--;
                }
                // As on success, UI work is skipped when the views are already unbound; otherwise
                // the server's message is shown as a toast.
                if(recyclerView!=null) {
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    toast(error.msg);
                    loading(false);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the recyclerView null checks in onResume and the network
        // callbacks rely on this.
        unbinder.unbind();
    }
}
