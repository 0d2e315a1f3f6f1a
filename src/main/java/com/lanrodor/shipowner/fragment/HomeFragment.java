/*
 * Drives the home tab. Each time it reloads, it fires separate requests for the first order-hall
 * page, the banners and the notices, plus the unread count and sign type when logged in. Each
 * reply callback writes only to its own views. The view-touching callbacks first check that their
 * bound view still exists, because a reply can arrive after onDestroyView has unbound the fields.
 * Order rows and most shortcut icons pass a login check before a screen starts. dataList is the
 * one list that both the adapter and openDetail index into.
 */
package com.lanrodor.shipowner.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gongwen.marqueen.MarqueeView;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.MainActivity;
import com.lanrodor.shipowner.activity.user.BusAdminActivity;
import com.lanrodor.shipowner.activity.user.ContractActivity;
import com.lanrodor.shipowner.activity.user.DriverAddActivity;
import com.lanrodor.shipowner.activity.user.HuoYuanDetailActivity;
import com.lanrodor.shipowner.activity.user.OilActivity;
import com.lanrodor.shipowner.activity.user.TeamAutherActivity;
import com.lanrodor.shipowner.activity.user.UserInfoActivity;
import com.lanrodor.shipowner.activity.user.VehicleActivity;
import com.lanrodor.shipowner.adapter.HomeSupplyAdapter;
import com.lanrodor.shipowner.base.BaseFragment;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.bean.UserInfoBean;
import com.lanrodor.shipowner.utils.AppUtils;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页: the server's banners and notices, the shortcuts, the unread message count and the sign type, and the
 * newest order-hall orders (a row opens the order's detail). Everything reloads on resume, when shown again and on a pull.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.icon02)
    LinearLayout icon02;
    @BindView(R.id.icon05)
    LinearLayout icon05;
    @BindView(R.id.rvOffice)
    RecyclerView rvOffice;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.rb_top_view)
    RelativeLayout rbTopView;
    @BindView(R.id.txt_kefu)
    TextView txtKefu;
    @BindView(R.id.lay_yunjia)
    LinearLayout layYunjia;
    @BindView(R.id.gdlist_linenodata)
    LinearLayout gdlistLinenodata;
    @BindView(R.id.image_isread)
    TextView imageIsread;
    /**
     * Set in onCreateView and released in onDestroyView; after release the bound fields are null,
     * which the reply callbacks test for.
     */
    Unbinder unbinder;
    /**
     * Reused for each detail launch; it only ever holds the last intent built.
     */
    Intent intent;
    /**
     * The same list object is given to HomeSupplyAdapter and indexed by openDetail. getOrders
     * clears and refills it in place, then notifies the adapter.
     */
    private List<OrderBean.DataBean.RecordsBean> dataList = new ArrayList<>();
    private HomeSupplyAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so container's layout parameters are not applied to the root.
        View view = inflater.inflate(R.layout.fragment_home, null);
        unbinder = ButterKnife.bind(this, view);
        // The adapter has to exist before rvOffice receives it and before any reply calls
        // notifyDataSetChanged on it.
        mAdapter = new HomeSupplyAdapter(getActivity(), dataList);
        rvOffice.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvOffice.setAdapter(mAdapter);
        // A row tap and onItemJieDanClick both just call openDetail with the same position.
        mAdapter.setOnItemClickListener(new HomeSupplyAdapter.OnHuoYuanItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openDetail(position);
            }

            @Override
            public void onItemJieDanClick(View view, int position) {
                openDetail(position);
            }
        });
        // icon06 and icon07 are not in the @OnClick list, so they are wired here by hand into the
        // same switch.
        View.OnClickListener forms = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeFragment.this.onClick(v);
            }
        };
        view.findViewById(R.id.icon06).setOnClickListener(forms);
        view.findViewById(R.id.icon07).setOnClickListener(forms);
        // A pull reruns the whole initData. Only the getOrders callbacks stop the spinner.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each call sends fresh requests without cancelling earlier ones, so views take whichever
        // reply arrives last.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change from hidden to shown reloads; hiding sends nothing.
        if (!hidden) {
            initData();
        }
    }

    /**
     * position indexes dataList; nothing opens unless isLogin() returns true.
     */
    private void openDetail(int position) {
        if (isLogin()) {
            intent = new Intent(getActivity(), HuoYuanDetailActivity.class);
            intent.putExtra("code", dataList.get(position).getCode());
            startActivity(intent);
        }
    }

    private void initData() {
        getOrders();
        getBanners();
        getNotices();
        // Both requests need a login. Without one the badge is hidden, so a count from an earlier
        // session does not stay on screen.
        if (isLoginNoToast()) {
            getMessageNumberData();
            getSignType();
        } else {
            imageIsread.setVisibility(View.GONE);
        }
    }

    /**
     * The first page of the order hall, newest first.
     */
    private void getOrders() {
        // Always page 1 of pagesize rows (pagesize is not declared in this class), newest
        // gmt_created first. For example, with pagesize 10 the list shows the 10 newest hall
        // orders.
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", pagesize + "");
        params.put("sortField", "gmt_created");
        params.put("sortType", "desc");
        params.put("isFromOrderHall", "1");
        OkgoUtils.get(HttpPath.order, params, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // rvOffice is null once the view is unbound, so a late reply is dropped instead of
                // touching cleared views.
                if (rvOffice == null) {
                    return;
                }
                swipeRefresh.setRefreshing(false);
                OrderBean bean = GsonUtil.gsonInstance().gsonToBean(json, OrderBean.class);
                // Replaced, not appended, because each load shows only the first page. A reply
                // without records leaves the list empty and brings up the no-data layout.
                dataList.clear();
                if (bean != null && bean.getData() != null && bean.getData().getRecords() != null) {
                    dataList.addAll(bean.getData().getRecords());
                }
                // The empty view and the list are toggled together so that exactly one of them is
                // visible.
                gdlistLinenodata.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
                rvOffice.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // Same unbound-view guard as the success path; the message is toasted only while
                // the view exists.
                if (rvOffice != null) {
                    swipeRefresh.setRefreshing(false);
                    toast(error.msg);
                }
            }
        });
    }

    private void getBanners() {
        OkgoUtils.get(HttpPath.banners, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                if (banner != null) {
                    // The images are the imageUrl of each data row, in reply order; a reply whose
                    // data array cannot be read gives an empty list.
                    banner.setImages(texts(json, "imageUrl")).start();
                }
            }

            // A failure leaves the last banners shown.
            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    private void getNotices() {
        OkgoUtils.get(HttpPath.notices, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                if (marqueeView != null) {
                    marqueeView.setTexts(texts(json, "title"));
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    /**
     * The field of each row of the reply's data array.
     */
    private static List<String> texts(String json, String field) {
        // If data is missing or is not an array, JSONException is logged and an empty list comes
        // back. A row that is not an object stops the loop and keeps only the rows before it. A
        // row lacking the field adds "" through optString, so the list stays one entry per row;
        // three rows with the middle title missing give ["a", "", "c"].
        List<String> list = new ArrayList<>();
        try {
            JSONArray data = new JSONObject(json).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                list.add(data.getJSONObject(i).optString(field));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * The unread count, shown as WaybillFragment shows it: hidden for "" or "0", "99+" past two digits.
     */
    private void getMessageNumberData() {
        OkgoUtils.get(HttpPath.JpushMessageUnreadTotal, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                if (imageIsread == null) {
                    return;
                }
                // Starts empty, so a reply that cannot be parsed counts as no messages and hides
                // the badge.
                String data = "";
                try {
                    data = new JSONObject(json).optString("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // optString turns a JSON null into the text "null", hence the third check.
                if (TextUtils.isEmpty(data) || "0".equals(data) || "null".equals(data)) {
                    imageIsread.setVisibility(View.GONE);
                } else {
                    imageIsread.setVisibility(View.VISIBLE);
                    // For example, "7" and "42" are shown as they are, while "123" (longer than
                    // two characters) becomes "99+".
                    imageIsread.setText(data.length() > 2 ? "99+" : data);
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    /**
     * The user's contract sign type, which ContractActivity reads; an empty one leaves the value held in place.
     */
    private void getSignType() {
        OkgoUtils.get(HttpPath.me_center, new HashMap<String, String>(), new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                // Touches no view, so unlike the other callbacks it needs no unbound-view guard.
                UserInfoBean bean = GsonUtil.gsonInstance().gsonToBean(json, UserInfoBean.class);
                if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getElecSignType())) {
                    Constant.setElecSignType(bean.getData().getElecSignType());
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
            }
        });
    }

    @OnClick({R.id.icon01, R.id.icon02, R.id.icon03, R.id.icon04, R.id.icon05, R.id.txt_kefu, R.id.more04, R.id.lay_yunjia})
    public void onClick(View view) {
        // Every screen shortcut goes through open() and so needs a login; the phone and tab cases
        // do not.
        switch (view.getId()) {
            case R.id.icon01:
                open(VehicleActivity.class);
                break;
            case R.id.icon02:
                open(BusAdminActivity.class);
                break;
            case R.id.icon03:
                open(ContractActivity.class);
                break;
            case R.id.icon04:
                open(OilActivity.class);
                break;
            case R.id.icon05:
                open(UserInfoActivity.class);
                break;
            case R.id.icon06:
                open(DriverAddActivity.class);
                break;
            case R.id.icon07:
                open(TeamAutherActivity.class);
                break;
            case R.id.txt_kefu:
                // Without CALL_PHONE, the hosting activity requests it with request code 1 and
                // this tap places no call, because ACTION_CALL needs the grant.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    AppUtils.call(getActivity(), Constant.getMobilePhone());
                }
                break;
            case R.id.more04:
            case R.id.lay_yunjia:
                ((MainActivity) getActivity()).showTab(1);
                break;
        }
    }

    /**
     * The one login gate for shortcut screens; it does nothing unless isLogin() is true.
     */
    private void open(Class<?> screen) {
        if (isLogin()) {
            startActivity(new Intent(getActivity(), screen));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, and reply callbacks that check for them return
        // early.
        unbinder.unbind();
    }
}
