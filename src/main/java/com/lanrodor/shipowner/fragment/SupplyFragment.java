/*
 * Shows a paged list of open orders from HttpPath.order, filtered by origin and destination areas
 * picked in three-level pickers, and lets a logged-in user open an order's detail screen or accept
 * it through a confirmation popup. Every reload path reads the shared shipperCode and
 * consigneeCode: if either is non-empty it calls initFilteredData, and otherwise initData. Page 1
 * replaces the list and later pages append to it. The area tree is parsed on a background thread
 * started by MSG_LOAD_DATA, and the pickers open only after MSG_LOAD_SUCCESS sets addressok. A
 * location client started in onCreate keeps latitude and longitude current for the accept request.
 */
package com.lanrodor.shipowner.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.HuoYuanDetailActivity;
import com.lanrodor.shipowner.adapter.HomeSupplyAdapter;
import com.lanrodor.shipowner.base.BaseFragment;
import com.lanrodor.shipowner.bean.AllAddressBean;
import com.lanrodor.shipowner.bean.CityModel;
import com.lanrodor.shipowner.bean.DistrictModel;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.bean.ProvinceModel;
import com.lanrodor.shipowner.utils.AppUtils;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * page, pagesize, loading, toast, isLogin and isLoginNoToast are not declared in this class, so
 * they come from BaseFragment or its supertypes. page is the 1-based page counter that every
 * loader reads when it builds its request.
 */
public class SupplyFragment extends BaseFragment {

    /**
     * Empty-state layout. It is shown in place of the list when the merged list is empty and
     * whenever the user is not logged in.
     */
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;
    /**
     * Handed to the adapter in setAdapter. The code here only clears it and adds to it, and calls
     * notifyDataSetChanged after a response has been merged.
     */
    private List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private HomeSupplyAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Reused for each launch of the detail screen.
     */
    Intent intent;
    @BindView(R.id.startime)
    TextView startime;
    /**
     * Province names for the first picker column. options2Items holds each province's city names
     * and options3Items each city's district names, all in the same order as provinces.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    @BindView(R.id.entime)
    TextView entime;
    private String startAreaName;
    /**
     * Label text of the chosen destination. startAreaName plays the same role for the origin.
     */
    private String endAreaName = null;
    Unbinder unbinder;
    int index = 0;
    /**
     * "" means no destination filter. A non-empty value sends consigneeSubdivisionCode in
     * initFilteredData.
     */
    String consigneeCode = "";
    /**
     * "" means no origin filter. A non-empty value sends shipperSubdivisionCode.
     */
    String shipperCode = "";
    /**
     * Stays false until the handler receives MSG_LOAD_SUCCESS. While it is false, tapping a filter
     * label shows a toast instead of a picker.
     */
    boolean addressok = false;
    /**
     * String forms of isQuote and coalNumber from the order checked last by checkParam. A null
     * field becomes the text "null".
     */
    String baojia, fenlei;
    /**
     * Set by checkParam from the tapped order and read later by acceptOrder when the popup is
     * confirmed, so checkParam must run before the popup is shown.
     */
    String acceptOrderCode;
    Integer num;

    /**
     * Request parameter keys used by acceptOrder.
     */
    String stringMainOrderCode = "mainOrderCode";
    String stringLongitude = "longitude";
    String stringLatitude = "latitude";
    /**
     * Stays 0.0 until the first successful fix. An accept sent before any fix therefore posts
     * longitude "0.0" and latitude "0.0".
     */
    private double latitude = 0.00;
    private double longitude = 0.00;
    protected AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    protected AMapLocationClient mLocationClient = null;
    /**
     * Only successful fixes overwrite the coordinates. A null location or an error code leaves the
     * previous values in place.
     */
    protected AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {        // 定位成功回调信息，设置相关消息
                    latitude = amapLocation.getLatitude();    // 获取当前纬度
                    longitude = amapLocation.getLongitude();   // 获取当前经度
                }
            }
        }
    };

    /**
     * The location client is built and started here, before any view exists, so a fix may already
     * be stored when the user accepts an order. The options ask for high accuracy with address
     * data and turn off the location cache.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化定位
        mLocationClient = new AMapLocationClient(getContext());
        //设置回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
//设置定位模式
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.Transport);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setMockEnable(true);
//设置是否开启缓存
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
//启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops locating and releases the client with its listener.
        mLocationClient.onDestroy();
    }


    /**
     * Binds the views, wires the list, starts the area parse, and loads the first page only when
     * the user is logged in. Otherwise it shows the empty state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_huoyuan, null);
        unbinder = ButterKnife.bind(this, view);
        // Must run after ButterKnife.bind, because setAdapter uses the bound recyclerView and
        // refreshLayout.
        setAdapter();
        // Starts parsing the area data for the pickers on a background thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        if (isLoginNoToast()) {
            initData();
        } else {
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Sets up the vertical list and its item and accept-button clicks, plus the pull-to-refresh
     * and load-more handlers. All of them reuse the same filter branching.
     */
    public void setAdapter() {
        mAdapter = new HomeSupplyAdapter(getActivity(), dataList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);   //设置为纵向滑动
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new HomeSupplyAdapter.OnHuoYuanItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (isLogin()) {
                    String orderCode = dataList.get(position).getCode();
                    intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                    intent.putExtra("code", orderCode);
                    // 8899 is the request code that onActivityResult checks. When the detail
                    // screen returns 9988, the list reloads from page 1.
                    startActivityForResult(intent, 8899);
                } else {
                    toast("请先登录");
                }
            }

            @Override
            public void onItemJieDanClick(View view, int position) {
                if (isLogin()) {
                    // Orders that fail checkParam open the detail screen instead, with the same
                    // request code, so a 9988 result still reloads the list.
                    if (checkParam(dataList.get(position))) {
                        showJieDanPopup(view, dataList.get(position));
                    } else {
                        String orderCode = dataList.get(position).getCode();
                        intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
                        intent.putExtra("code", orderCode);
                        startActivityForResult(intent, 8899);
                    }
                } else {
                    toast("请先登录");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                if (isLogin()) {
                    // A refresh always restarts at page 1 with the current filters. Filters are
                    // cleared only by picking the 全国 entry.
                    page = 1;
                    // The three non-empty branches pass the codes through unchanged. Only the
                    // no-filter case goes to initData, which also shows the loading indicator.
                    if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                        initFilteredData(shipperCode, consigneeCode);
                    } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                        initFilteredData(shipperCode, "");
                    } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                        initFilteredData("", consigneeCode);
                    } else {
                        initData();
                    }
                } else {
                    // Stops the refresh spinner even though no request is made, because the layout
                    // waits for finishRefresh.
                    refreshLayout.finishRefresh(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                if (isLogin()) {
                    // The counter moves forward before the request. Both error callbacks hand the
                    // page back: if loading page 3 fails, page returns to 2, and the next
                    // load-more asks for 3 again.
                    page++;
                    if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                        initFilteredData(shipperCode, consigneeCode);
                    } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                        initFilteredData(shipperCode, "");
                    } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                        initFilteredData("", consigneeCode);
                    } else {
                        initData();
                    }
                } else {
                    // Ends the load-more animation without a request and switches to the empty
                    // state.
                    refreshLayout.finishLoadMore(true);
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * True only when isQuote, coalNumber and the stored "type" preference all read "0". The "" +
     * prefix turns a null into "null", so a null value never passes. Also stores the order code in
     * acceptOrderCode for acceptOrder.
     */
    private boolean checkParam(OrderBean.DataBean.RecordsBean recordsBean) {
        baojia = "" + recordsBean.getIsQuote();
        fenlei = "" + recordsBean.getCoalNumber();
        acceptOrderCode = recordsBean.getCode();
        String userType = MyPreferenceManager.getString("type", "");
        if ("0".equals(baojia) && "0".equals(fenlei) && "0".equals(userType)) {
            num = 0;
            return true;
        }
        return false;
    }

    private PopupWindow popupWindow;

    /**
     * Builds a confirmation popup for the given order, dims the activity window while it is open,
     * and restores full opacity in the dismiss listener. The confirm button sends the accept and
     * closes the popup.
     */
    private void showJieDanPopup(View view, OrderBean.DataBean.RecordsBean recordsBean) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.activity_yundan_jiedan, null);
        LinearLayout cancle = layout.findViewById(R.id.cancle);
        LinearLayout ll_jiedan_sue = layout.findViewById(R.id.ll_jiedan_sue);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.hideKeyboardFrom(getActivity(), layout);
                popupWindow.dismiss();
            }
        });
        TextView textView = layout.findViewById(R.id.iv_jiedan_tanchu);
        // The prefix before the name is 6 characters and the "'吗?" suffix is 3. The span from 6 to
        // length - 3 therefore colors exactly the name: for the name "AB", s has 11 characters and
        // the span covers indices 6 to 8. A null name shows and colors "null".
        String s = "确定要承接'" + recordsBean.getCoalTypeName() + "'吗?";
        SpannableStringBuilder ssb = new SpannableStringBuilder(s);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#3296F6")), 6, s.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
        ll_jiedan_sue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String vehicleLoad = MyPreferenceManager.getString("vehicleRealityLoad", "");
                // acceptOrderCode was set by checkParam for the order this popup was opened for.
                acceptOrder(vehicleLoad);
                popupWindow.dismiss();
            }
        });
        // The last constructor argument makes the popup focusable, so it takes input and touches
        // until it is dismissed.
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击外部关闭
        popupWindow.setFocusable(true);
        //设置背景颜色,透明
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.4f;//设置半透明
        getActivity().getWindow().setAttributes(params);
        //设置完这个才能响应外部的点击事件
        BitmapDrawable drawable = new BitmapDrawable(null, "");
        popupWindow.setBackgroundDrawable(drawable);
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int x = windowManager.getDefaultDisplay().getWidth() / 2;
        int y = popupWindow.getWidth() / 2;
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //在屏幕中央弹出
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //添加popupWindow 关闭监听器
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow()
                        .getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Posts the accept for the order in acceptOrderCode with perWeight fixed at "0" and the latest
     * known coordinates. The server message is toasted on both success and error.
     */
    private void acceptOrder(String vehicleLoad) {
        // loading(true) is paired with loading(false) in both callbacks, so the indicator clears
        // on success and on error.
        loading(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("perWeight", "0");
        params.put(stringMainOrderCode, acceptOrderCode);
        // Taken from the latest location fix, or 0.0 if there has been none.
        params.put(stringLongitude, String.valueOf(longitude));
        params.put(stringLatitude, String.valueOf(latitude));
        // Both outcomes only hide the indicator and show the server message.
        OkgoUtils.post(HttpPath.du, params, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean jsonBean) {
                loading(false);
                toast(jsonBean.msg);
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                loading(false);
                toast(errorBean.msg);
            }
        });
    }

    /**
     * Holds the value from the last setUserVisibleHint call.
     */
    private boolean isVisibleToUser;

    /**
     * When the tab becomes visible with its view showing, page 1 is loaded only if the list is
     * empty, so a filled list is kept as it is. Fragment.isVisible is false before the view is
     * attached, so a hint that arrives before onCreateView does nothing, and onCreateView does the
     * first load itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isVisible()) {
            if (isLoginNoToast()) {
                if (dataList == null || dataList.size() == 0) {
                    page = 1;
                    if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                        initFilteredData(shipperCode, consigneeCode);
                    } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                        initFilteredData(shipperCode, "");
                    } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                        initFilteredData("", consigneeCode);
                    } else {
                        initData();
                    }
                }
            } else {
                // After a logout, the list and page counter are reset so that the next visible,
                // logged-in pass reloads from page 1.
                dataList.clear();
                page = 1;
                layNoData.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rule as setUserVisibleHint: it reloads only an empty list, which covers returning after
     * logging in. Changes made on the detail screen are picked up through onActivityResult
     * instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLoginNoToast()) {
            if (dataList == null || dataList.size() == 0) {
                page = 1;
                if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                    initFilteredData(shipperCode, consigneeCode);
                } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                    initFilteredData(shipperCode, "");
                } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                    initFilteredData("", consigneeCode);
                } else {
                    initData();
                }
            }
        } else {
            dataList.clear();
            page = 1;
            layNoData.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the detail screen launched with 8899 that returns 9988 triggers a reload from page 1,
     * with the filters kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8899 && resultCode == 9988) {
            page = 1;
            if (!"".equals(shipperCode) && !"".equals(consigneeCode)) {
                initFilteredData(shipperCode, consigneeCode);
            } else if (!"".equals(shipperCode) && "".equals(consigneeCode)) {
                initFilteredData(shipperCode, "");
            } else if ("".equals(shipperCode) && !"".equals(consigneeCode)) {
                initFilteredData("", consigneeCode);
            } else {
                initData();
            }
        }
    }

    /**
     * Unfiltered query for the order hall, newest first by gmt_created, pagesize rows per page. It
     * shows the loading indicator, which initFilteredData does not.
     */
    private void initData() {
        loading(true);
        HashMap params = new HashMap();
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("sortField", "gmt_created");
        params.put("sortType", "desc");
        params.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonCallBackBean) {
                // ButterKnife's unbind in onDestroyView nulls the bound fields, so a null
                // recyclerView means the view is gone and the response is dropped.
                if (recyclerView == null) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                loading(false);
                try {
                    // Clearing only after a response arrives keeps the old rows visible while a
                    // refresh is in flight.
                    if (page == 1) {
                        dataList.clear();
                    }
                    // Parsing into a JSONObject first makes text that is not a JSON object throw
                    // JSONException before Gson maps it to OrderBean.
                    JSONObject resultJson = new JSONObject(jsonCallBackBean);
                    OrderBean orderBean = GsonUtil.gsonInstance().gsonToBean(resultJson.toString(), OrderBean.class);
                    if (orderBean != null) {
                        if (orderBean.getData().getRecords() != null) {
                            if (orderBean.getData().getRecords().size() > 0)
                                dataList.addAll(orderBean.getData().getRecords());
                        }

                        // Decided on the merged list, not the page: an empty page 1 shows the
                        // empty state, but an empty page 3 leaves the earlier rows on screen.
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

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                // The page is given back before this check, so the counter stays right even when
                // the view is already gone.
                if (recyclerView == null) {
                    return;
                }
                // The same callback serves refresh and load-more, so both animations are ended.
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                toast(errorBean.msg);
                loading(false);
            }
        });
    }

    /**
     * Each filter label opens its picker once the area data is ready. While the data is not ready,
     * a tap shows a toast and asks for the parse again.
     */
    @OnClick({R.id.startime, R.id.entime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startime:
                if (isLogin()) {
                    if (addressok) {
                        showStartAreaPicker();
                    } else {
                        toast("地址解析中请稍后重试");
                        // Resending MSG_LOAD_DATA starts a thread only if none is held (none yet,
                        // or the fetch failed). Otherwise it just waits for the running parse to
                        // post success.
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
            case R.id.entime:
                if (isLogin()) {
                    if (addressok) {
                        showEndAreaPicker();
                    } else {
                        toast("地址解析中请稍后重试");
                        // Same retry as for the origin label.
                        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    }
                }
                break;
        }
    }

    /**
     * Destination picker. Option indices map one to one onto provinces, its cities and their
     * districts.
     */
    private void showEndAreaPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                endAreaName = options3Items.get(options1).get(options2).get(options3);
                // The picked district's zipcode is stored first, even for inserted entries. The
                // branches below replace it when 全国 or 全部 is picked.
                consigneeCode = provinces.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                page = 1;
                // Worked cases: 全国 with no origin set clears the destination code and reloads
                // unfiltered through initData. 全国 with an origin set clears the destination code
                // and filters by origin only. 全部 widens the filter to the city or province. A real
                // district keeps its zipcode.
                if ("全国".equals(endAreaName) && "".equals(shipperCode)) {
                    consigneeCode = "";
                    initData();
                } else {
                    if ("全国".equals(endAreaName)) {
                        consigneeCode = "";
                    } else if ("全部".equals(endAreaName)) {
                        // 99999 is the code initProvinceDatas gives the inserted 全部 city, so this
                        // case means the whole province. For province P with city 全部 and district
                        // 全部, the label becomes P and the code becomes P's code.
                        if ("99999".equals(provinces.get(options1).getCityList().get(options2).getCode())) {
                            endAreaName = provinces.get(options1).getName();
                            consigneeCode = provinces.get(options1).getCode();
                        } else {
                            // 全部 under a real city filters by that city: its name becomes the
                            // label and its code the destination code.
                            endAreaName = provinces.get(options1).getCityList().get(options2).getName();
                            consigneeCode = provinces.get(options1).getCityList().get(options2).getCode();
                        }
                    }
                    // Passes the current shipperCode, so an origin filter that is already set
                    // stays applied.
                    initFilteredData(shipperCode, consigneeCode);
                }
                // Shows the final name, which is the district, city or province name depending on
                // the branch taken.
                entime.setText(endAreaName);
            }
        }).setTitleText("选择地区").setContentTextSize(20).setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // The column positions returned to the handler index provinces directly, which is why
        // initProvinceDatas builds both in the same order.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Origin picker. Same rules as showEndAreaPicker, applied to shipperCode and startAreaName.
     */
    private void showStartAreaPicker() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                startAreaName = options3Items.get(options1).get(options2).get(options3);
                shipperCode = provinces.get(options1).getCityList().get(options2).getDistrictList().get(options3).getZipcode();
                page = 1;
                // Mirror of the destination case: 全国 with no destination set clears the origin and
                // loads unfiltered.
                if ("全国".equals(startAreaName) && "".equals(consigneeCode)) {
                    shipperCode = "";
                    initData();
                } else {
                    if ("全国".equals(startAreaName)) {
                        shipperCode = "";
                    } else if ("全部".equals(startAreaName)) {
                        if ("99999".equals(provinces.get(options1).getCityList().get(options2).getCode())) {
                            startAreaName = provinces.get(options1).getName();
                            shipperCode = provinces.get(options1).getCode();
                        } else {
                            startAreaName = provinces.get(options1).getCityList().get(options2).getName();
                            shipperCode = provinces.get(options1).getCityList().get(options2).getCode();
                        }
                    }
                    // Passes the current consigneeCode, so the destination filter is kept.
                    initFilteredData(shipperCode, consigneeCode);
                }
                startime.setText(startAreaName);
            }
        }).setTitleText("选择地区").setContentTextSize(20).setDecorView((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Parse thread. It stays non-null once started, so MSG_LOAD_DATA starts at most one, until
     * getAddress fails and resets it to null.
     */
    private Thread mThread;
    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the parse and MSG_LOAD_SUCCESS marks the
     * area data as ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Filtered order hall query. An empty code omits its parameter, so ("", "") would send the
     * same query as initData, without the loading indicator.
     */
    private void initFilteredData(String startCode, String endCode) {
        HashMap params = new HashMap();
        // TextUtils.isEmpty also treats null as empty. For example, ("110000", "") sends only
        // shipperSubdivisionCode plus the paging and sorting parameters.
        if (!TextUtils.isEmpty(startCode)) {
            params.put("shipperSubdivisionCode", startCode);
        }
        if (!TextUtils.isEmpty(endCode)) {
            params.put("consigneeSubdivisionCode", endCode);
        }
        params.put("pageNum", page + "");
        params.put("pageSize", pagesize + "");
        params.put("sortField", "gmt_created");
        params.put("sortType", "desc");
        params.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonCallBackBean) {
                // Same view-gone guard as in initData.
                if (recyclerView == null) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                loading(false);
                try {
                    // Same page 1 replace rule as in initData.
                    if (page == 1) {
                        dataList.clear();
                    }
                    JSONObject resultJson = new JSONObject(jsonCallBackBean);
                    OrderBean orderBean = GsonUtil.gsonInstance().gsonToBean(resultJson.toString(), OrderBean.class);
                    if (orderBean != null) {
                        if (orderBean.getData().getRecords() != null) {
                            if (orderBean.getData().getRecords().size() > 0)
                                dataList.addAll(orderBean.getData().getRecords());
                        }

                        // Same merged-list rule for the empty state as in initData.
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

            @Override
            public void onTransformError(ErrorBean errorBean) {
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1) {
                    page--;
                }
                // As in initData, the page is given back before the view check.
                if (recyclerView == null) {
                    return;
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                toast(errorBean.msg);
                loading(false);
            }
        });
    }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so messages sent
     * from the parse thread are handled there rather than on the parse thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // 解析数据
                    if (mThread == null) {
                        mThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initProvinceDatas();
                            }
                        });
                        mThread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // The only place that sets addressok, so the pickers never open on partly
                    // built columns.
                    addressok = true;
                    break;
            }
        }
    };
    /**
     * 所有省
     */
    private List<ProvinceModel> provinces = new ArrayList<>();

    /**
     * Fetches the area tree, stores it in Constant, then re-enters initProvinceDatas, which now
     * finds the stored data. On error nothing is stored, so addressok stays false, and the parse
     * thread is dropped so that the next tap on a filter fetches again.
     */
    private void getAddress() {
        HashMap<String, String> params = new HashMap<>();
        OkgoUtils.get(HttpPath.AreaProvince, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String jsonCallBackBean) {
                // Stores the raw response first, so the initProvinceDatas call that follows passes
                // its isEmpty check and parses it.
                Constant.setAllAddressBean(jsonCallBackBean);
                initProvinceDatas();
            }

            @Override
            public void onTransformError(ErrorBean errorBean) {
                mThread = null;
            }
        });
    }

    /**
     * Builds provinces and the three picker columns from the stored area JSON. Every city gets a
     * "全部" district at index 0, every province gets a "全部" city at index 0, and a "全国" province
     * goes first. For example, a province with cities [A, B] becomes [全部, A, B], and A's districts
     * [x] become [全部, x].
     */
    private void initProvinceDatas() {
        try {
            String addressBean = Constant.getAllAddressBean();
            // With no stored data, this call only starts the fetch and returns. The fetch callback
            // calls initProvinceDatas again with the data in place.
            if (TextUtils.isEmpty(addressBean)) {
                getAddress();
                return;
            }
            provinces.clear();
            // Reads the same stored string again and maps it with Gson. The inserts below change
            // the lists of this freshly parsed bean.
            AllAddressBean bean = GsonUtil.gsonInstance().gsonToBean(Constant.getAllAddressBean(), AllAddressBean.class);
            for (int i = 0; i < bean.getData().getRecords().size(); i++) {
                ProvinceModel provinceModel = bean.getData().getRecords().get(i);
                if (provinceModel.getCityList() != null) {
                    for (int j = 0; j < provinceModel.getCityList().size(); j++) {
                        DistrictModel wholeCityDistrict = new DistrictModel();
                        wholeCityDistrict.setName("全部");
                        wholeCityDistrict.setZipcode("99999");
                        if (provinceModel.getCityList().get(j).getDistrictList() != null) {
                            // Index 0 puts 全部 first in every real city, so the first district
                            // position of a city means the whole city.
                            provinceModel.getCityList().get(j).getDistrictList().add(0, wholeCityDistrict);
                        } else {
                            List<DistrictModel> districts = new ArrayList<>();
                            districts.add(wholeCityDistrict);
                            provinceModel.getCityList().get(j).setDistrictList(districts);
                        }
                    }
                }
                // The province-level 全部 city is added after the city loop, so it gets only its
                // single 全部 district and not a second one.
                List<DistrictModel> wholeProvinceDistricts = new ArrayList<>();
                DistrictModel wholeProvinceDistrict = new DistrictModel();
                wholeProvinceDistrict.setName("全部");
                wholeProvinceDistrict.setZipcode("99999");
                wholeProvinceDistricts.add(wholeProvinceDistrict);
                CityModel cityModel = new CityModel();
                cityModel.setName("全部");
                cityModel.setCode("99999");
                cityModel.setDistrictList(wholeProvinceDistricts);
                if (provinceModel.getCityList() != null) {
                    provinceModel.getCityList().add(0, cityModel);
                } else {
                    List<CityModel> cities = new ArrayList<>();
                    cities.add(cityModel);
                    provinceModel.setCityList(cities);
                }
                provinces.add(provinceModel);
            }

            // The 全国 province, with one 全国 city and one 全国 district, is added after the loop. It
            // therefore gets no 全部 entries, and picking it always yields the district name 全国.
            List<DistrictModel> countryDistricts = new ArrayList<>();
            DistrictModel countryDistrict = new DistrictModel();
            countryDistrict.setName("全国");
            countryDistrict.setZipcode("99999");
            countryDistricts.add(countryDistrict);
            List<CityModel> countryCities = new ArrayList<>();
            CityModel cityModel = new CityModel();
            cityModel.setName("全国");
            cityModel.setCode("99999");
            cityModel.setDistrictList(countryDistricts);
            countryCities.add(cityModel);
            ProvinceModel provinceModel = new ProvinceModel();
            provinceModel.setName("全国");
            provinceModel.setCode("99999");
            provinceModel.setCityList(countryCities);
            provinces.add(0, provinceModel);

            // The three option columns must stay in the same order and length as provinces, because
            // the picker handlers index provinces with the positions these columns return.
            for (int i = 0; i < provinces.size(); i++) {// 遍历省
                // 添加省份
                options1Items.add(provinces.get(i).getName());
                ArrayList<String> province_AreaList = new ArrayList<String>();
                ArrayList<ArrayList<String>> province_AllAreaList = new ArrayList<ArrayList<String>>();
                for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                    // 遍历省下面的所有地市
                    province_AreaList.add(provinces.get(i).getCityList().get(j).getName());// 添加地市
                    ArrayList<String> city_AreaList = new ArrayList<String>();
                    if (provinces.get(i).getCityList().get(j).getDistrictList() == null || provinces.get(i).getCityList().get(j).getDistrictList().size() == 0) {
                        city_AreaList.add("");
                    } else {
                        for (int k = 0; k < provinces.get(i).getCityList().get(j).getDistrictList().size(); k++) {// 遍历地市下面的所有区域
                            city_AreaList.add(provinces.get(i).getCityList().get(j).getDistrictList().get(k).getName());// 添加区域
                        }
                    }
                    province_AllAreaList.add(city_AreaList);
                }
                options2Items.add(province_AreaList);// 添加该省所有地市
                options3Items.add(province_AllAreaList);// 添加该省所有地市的数据
            }

            // Posted only after all three columns are filled, and this message is what sets
            // addressok.
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

        } catch (RuntimeException r) {
            r.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据jsonName，获取json数据
     */
    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * 解析数据
     *
     * @param result json数据
     */
    public ArrayList<ProvinceModel> parseData(String result) {
        ArrayList<ProvinceModel> provinceList = new ArrayList<ProvinceModel>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceModel provinceModel = gson.fromJson(data.optJSONObject(i).toString(), ProvinceModel.class);
                provinceList.add(provinceModel);
            }
            List<DistrictModel> countryDistricts = new ArrayList<>();
            DistrictModel countryDistrict = new DistrictModel();
            countryDistrict.setName("全国");
            countryDistrict.setZipcode("99999");
            countryDistricts.add(countryDistrict);
            List<CityModel> countryCities = new ArrayList<>();
            CityModel cityModel = new CityModel();
            cityModel.setName("全国");
            cityModel.setCode("99999");
            cityModel.setDistrictList(countryDistricts);
            countryCities.add(cityModel);
            ProvinceModel provinceModel = new ProvinceModel();
            provinceModel.setName("全国");
            provinceModel.setCode("99999");
            provinceModel.setCityList(countryCities);
            provinceList.add(0, provinceModel);

        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return provinceList;
    }

    /**
     * unbind nulls the bound views. The recyclerView == null checks in the request callbacks rely
     * on this to drop late responses.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
