/*
 * Shows a paged, searchable list of contracts and lets the user open a contract file or add an
 * electronic signature to it. getData requests one page for the current page number and search
 * text. Page 1 replaces the list and later pages append to it. Pull-to-refresh, load-more, search
 * and each successful signing all go through getData, so the inherited page value decides which of
 * these happens. Signing takes one of two routes, chosen by Constant.getElecSignType(): an
 * SMS-code dialog followed by a PUT, or a confirmation dialog followed by a GET, and both reload
 * page 1 on success.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.ContractListAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.InsurancePolicyBean;
import com.lanrodor.shipowner.utils.AppUtils;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.view.HeTongDialog;
import com.lanrodor.shipowner.view.MyDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContractActivity extends BaseActivity {

    @BindView(R.id.image_search)
    ImageView imageSearch;
    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The adapter is built over dataList itself, so every change to that list needs
     * notifyDataSetChanged before it shows.
     */
    ContractListAdapter contractListAdapter;
    private List<InsurancePolicyBean> dataList = new ArrayList<>();
    /**
     * Last submitted search text; while it is null or empty, getData sends no filter.
     */
    private String searchInfo;
    MyDialog myDialog;
    HeTongDialog heTongDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract);
        ButterKnife.bind(this);
        setTitle("合同列表");
        // ButterKnife.bind must run before this, since initView uses the bound fields.
        initView();
    }

    /**
     * Wires up the list, its row and child click handlers and the refresh listeners, and starts
     * the first page load; page and pagesize come from BaseActivity.
     */
    private void initView() {
        contractListAdapter = new ContractListAdapter(this, dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(contractListAdapter);

        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataList directly, which matches the rows because the
                // adapter shares that same list.
                InsurancePolicyBean insurancePolicyBean = dataList.get(position);
                final String contractCode = insurancePolicyBean.getCode();
                switch (view.getId()) {
                    case R.id.btn_sure://电子签名
                        // A type of "1" selects the SMS-code route; any other value, including
                        // null or empty, falls back to the one-step confirmation dialog.
                        if (!TextUtils.isEmpty(Constant.getElecSignType())&&"1".equals(Constant.getElecSignType())){
                            heTongDialog = new HeTongDialog(ContractActivity.this, R.style.CustomDialog, contractCode,
                                    insurancePolicyBean.getMainOrderNumber(),insurancePolicyBean.getOrderCode(),
                                    insurancePolicyBean.getDriverPhone(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog passes the entered code as the clicked view's
                                    // tag; an empty code only shows a toast and leaves the dialog
                                    // open.
                                    String smsCode = v.getTag().toString();
                                    if (TextUtils.isEmpty(smsCode)){
                                        toast("验证码为空");
                                    }else {
                                        AppUtils.hideKeyboard(ContractActivity.this);
                                        putElecSign(contractCode,smsCode);
                                        loading(true);
                                        heTongDialog.dismiss();
                                    }

                                }
                            });

                            heTongDialog.show();
                        }else {
                            myDialog = new MyDialog(ContractActivity.this, R.style.CustomDialog, "确定生成电子签章吗？", "", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    myDialog.dismiss();
                                    loading(true);
                                    getElecSign(contractCode);
                                }
                            });

                            myDialog.show();
                        }

                        break;
                }
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row with a contract path is opened with ACTION_VIEW, so the system picks the
                // viewer; an empty path only shows a toast.
                if (!TextUtils.isEmpty(dataList.get(position).getContractPath())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(dataList.get(position).getContractPath()));
                    startActivity(intent);
                } else {
                    toast("详情文件为空");
                }
            }
        });
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes getData clear the list before it adds the response.
                page = 1;
                getData();
                // The indicator closes as soon as the request is sent, not when it returns, and
                // getData closes it again on success.
                ContractActivity.this.refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before loading. For example, going from 2 to 3 makes
                // getData send pageNum 3 and append its records.
                page++;
                getData();
                ContractActivity.this.refreshLayout.finishLoadMore(true);
            }
        });
    }
    /***
     * 电子签章
     * **/
    private void putElecSign(String code,String smsCode){
        // Sends the contract code together with the SMS code from the dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("smsCode", smsCode);
        OkgoUtils.put(HttpPath.EecSignESign, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                // On success the server message is shown and the list is fetched again from page
                // 1.
                loading(false);
                toast(errorBean.msg);
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }

    /****
     * 生成电子签名
     * ***/
    private void getElecSign(String code) {
        HashMap<String, String> map = new HashMap<>();
        // The contract code goes into the path, so code C1 requests EecSign + "/C1"; the parameter
        // map stays empty.
        OkgoUtils.get(HttpPath.EecSign +"/"+ code, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // The whole response is parsed as an ErrorBean, and only its msg is used, shown as
                // a toast.
                ErrorBean errorBean = new GsonBuilder().serializeNulls().create()
                        .fromJson(json, ErrorBean.class);
                toast(errorBean.msg);
                loading(false);
                page = 1;
                getData();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                toast(errorBean.msg);
                loading(false);
            }
        });
    }


    /**
     * Builds the query from page, pagesize, a fixed contractType of 0 and the optional search
     * text. For example, page 2 sends pageNum "2".
     */
    private void getData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        map.put("contractType", "0");
        if (!TextUtils.isEmpty(searchInfo)) {
            map.put("searchInfo", searchInfo);
        }
        OkgoUtils.get(HttpPath.OrderDetailContract, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                loading(false);
                try {
                    // Only page 1 clears the list, so load-more responses append to the rows
                    // already shown.
                    if (page == 1) {
                        dataList.clear();
                    }
                    refreshLayout.finishRefresh(true);
                    refreshLayout.finishLoadMore(true);
                    List<InsurancePolicyBean> list = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(json);
                    // Records are read from data.records. A response without data leaves list
                    // empty, and a data object with no records array throws, which lands in the
                    // catch.
                    if (jsonObject.has("data")) {
                        JSONArray array = jsonObject.getJSONObject("data").getJSONArray("records");
                        list = new Gson().fromJson(array.toString(), new TypeToken<List<InsurancePolicyBean>>() {
                        }.getType());
                    }
                    if (list != null && !list.isEmpty()) {
                        dataList.addAll(list);
                    }

                    // The empty state checks all of dataList, not just this page, so an empty
                    // load-more keeps the existing rows visible.
                    if (!dataList.isEmpty()) {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        layNoData.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    contractListAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A page 1 cleared above must reach the list too.
                    contractListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                toast(errorBean.msg);
            }
        });
    }


    @OnClick(R.id.image_search)
    public void onViewClicked() {
        // Takes the current text even when it is empty, which removes the filter because getData
        // omits an empty searchInfo. It then restarts at page 1 so the results replace the list.
        searchInfo = searchCount.getText().toString();
        page = 1;
        getData();
    }
}
