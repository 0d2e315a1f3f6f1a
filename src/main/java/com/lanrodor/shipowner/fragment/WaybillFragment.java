/*
 * Shows the signed-in user's waybills as one paged list under a four-tab bar, with per-row action
 * buttons and two popups for cancelling waybills. Each tab selection stores a tab index, resets
 * paging and calls initData. initData turns that index into an appStatus filter, fetches one page,
 * refreshes the count badges on the tabs and fills the shared adapter. Row buttons open other
 * activities with request code 7788, confirm an action in a dialog, or open a popup; a result of
 * 8877, or a successful cancel, reminder or accept request, reloads page 1. All of these paths
 * share the fields page, tabPosition, mAdapter, popupWindow, myDialog and intent, so changing one
 * path affects the others.
 */
package com.lanrodor.shipowner.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.NotificationMessageActivity;
import com.lanrodor.shipowner.activity.PingJiaOrderActivity;
import com.lanrodor.shipowner.activity.order.ExceptionReportingActivity;
import com.lanrodor.shipowner.activity.order.SimpleCardFragment;
import com.lanrodor.shipowner.activity.order.TousuActivity;
import com.lanrodor.shipowner.activity.order.ViewFindUtils;
import com.lanrodor.shipowner.activity.order.WayDiaoDanActivity;
import com.lanrodor.shipowner.activity.order.WayPaiDanActivity;
import com.lanrodor.shipowner.activity.order.WayPingJiaActivity;
import com.lanrodor.shipowner.activity.order.ZhuangHuoActivity;
import com.lanrodor.shipowner.activity.user.ComplaintActivity;
import com.lanrodor.shipowner.activity.user.YunDanActivity;
import com.lanrodor.shipowner.base.BaseAdapter;
import com.lanrodor.shipowner.base.BaseFragment;
import com.lanrodor.shipowner.base.ViewHolder;
import com.lanrodor.shipowner.bean.YundanBean;
import com.lanrodor.shipowner.utils.AppUtils;
import com.lanrodor.shipowner.utils.Constant;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.ToolAlert;
import com.lanrodor.shipowner.view.MyDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the paging and tab state that every loading path reads, and acts as the tab listener for
 * the SlidingTabLayout built in onCreateView.
 */
public class WaybillFragment extends BaseFragment implements OnTabSelectListener {
    /**
     * One-based page number sent as pageNum. Every refresh path resets it to 1 and load-more
     * increments it. A failed later page decrements it again, so it stays in step with the pages
     * actually shown.
     */
    int page = 1;
    /**
     * Sent as pageSize and also used as the end-of-list test: a reply with fewer records than this
     * marks the list as having no more pages.
     */
    int pagesize = 10;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    Intent intent;
    /**
     * onCreateView reassigns this once the fragment is attached. The toasts in the network
     * callbacks below use it.
     */
    private Context mContext = getContext();
    /**
     * The index of each title is the tab position. initData maps that position to a query filter
     * and to the badge slot passed to showMsg, so reordering titles changes which filter and badge
     * each tab gets.
     */
    private final String[] mTitles = {"当前运单", "待打款", "已完成", "全部"};

    SlidingTabLayout tabLayout;
    /**
     * One SimpleCardFragment per title, filled in onCreateView. MyPagerAdapter takes its page
     * count from this list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    /**
     * The next six strings hold counts copied from the reply's sum object in initData. They are
     * used only to compute the tab badges.
     */
    String allTrans;
    String waitTrans;
    String unused;
    String onTrans;
    String waitSettle;
    String waitPay;
    String finishedTrans;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private List<YundanBean.DataBean.RecordsBean> beanList = new ArrayList<>();
    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * The one adapter behind the list for every tab. A page-1 reply clears it before new rows are
     * added, so switching tabs replaces the rows instead of mixing them.
     */
    YundanAdapter mAdapter;
    /**
     * Holds the most recently shown confirmation dialog; its confirm handler dismisses whatever
     * this field holds at click time.
     */
    private MyDialog myDialog;
    /**
     * Read from the host activity's intent extra "flag", with 0 when the extra is absent.
     */
    private int flag = 0;
    /**
     * Index 0 to 3 of the selected tab. It starts at 0 and is changed only by onTabSelect;
     * initData reads it to choose the query filter.
     */
    private int tabPosition;

    /**
     * Creates the fragment without arguments; all of its setup happens in onCreateView.
     */
    public static WaybillFragment newInstance() {
        return new WaybillFragment();
    }

    /**
     * Inflates the layout, connects the tab bar to the pager, wires the list, and starts the first
     * load only when the login check passes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置Fragment的布局
        View view = inflater.inflate(R.layout.fragment_waybill, null);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        //设置TabLayout
        for (String mTitle : mTitles) {
            mFragments.add(SimpleCardFragment.getInstance(mTitle));
        }
        getActivity().getWindow().getDecorView();
        ViewPager vp = ViewFindUtils.find(view, R.id.vp);
        // The pager adapter gets the activity's fragment manager, not this fragment's child
        // manager.
        pagerAdapter = new MyPagerAdapter(getActivity().getSupportFragmentManager());
        vp.setAdapter(pagerAdapter);
        tabLayout = ViewFindUtils.find(view, R.id.tl_3);
        // The pager must be attached before the listener is set, because the tab bar builds its
        // tabs from the pager's titles.
        tabLayout.setViewPager(vp);
        tabLayout.setOnTabSelectListener(this);

        flag = getActivity().getIntent().getIntExtra("flag", 0);
        default_img = view.findViewById(R.id.default_img);
        lRrcyclerView = view.findViewById(R.id.lRrcyclerView);
        // setAdapter runs before initData because the reply handler writes into mAdapter and
        // drives the list's no-more and refresh state.
        setAdapter();
        page = 1;
        // When isLoginNoToast returns false, only the placeholder is shown and no request is sent.
        if (isLoginNoToast()) {
            tabPosition = 0;
            initData();
            getMessageNumberData();
        } else {
            default_img.setVisibility(View.VISIBLE);
        }
        imageIsread = view.findViewById(R.id.image_isread);
        homeKefu = view.findViewById(R.id.home_kefu);
        homeMsg = view.findViewById(R.id.home_msg);
        // The service button dials Constant.getMobilePhone() through the permission check below.
        homeKefu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                callWithPermission(Constant.getMobilePhone());
            }
        });
        // The message button opens NotificationMessageActivity only when isLogin passes.
        homeMsg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (isLogin()) {
                    intent = new Intent(getActivity(), NotificationMessageActivity.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }

    EditText et_cancle;
    EditText et_miao;
    Unbinder unbinder;
    TextView imageIsread;
    @BindView(R.id.home_kefu)
    TextView homeKefu;
    RelativeLayout homeMsg;

    /**
     * When the fragment is shown again after being hidden, page 1 of the current tab is reloaded.
     * Unlike onResume, this path does not refresh the unread-message badge.
     */
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
        } else {
            // Logged in: hide the placeholder, re-enable load-more and reload from page 1. Logged
            // out: hide the unread badge and show the placeholder.
            if (isLoginNoToast()) {
                default_img.setVisibility(View.GONE);
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            } else {
                imageIsread.setVisibility(View.GONE);
                default_img.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reloads page 1 of the current tab and the unread count each time the fragment resumes, or
     * shows the placeholder when the login check fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLoginNoToast()) {
            default_img.setVisibility(View.GONE);
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
            getMessageNumberData();
        } else {
            imageIsread.setVisibility(View.GONE);
            default_img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取消息红点
     */
    private void getMessageNumberData() {
        HashMap map = new HashMap<>();
        OkgoUtils.get(HttpPath.JpushMessageUnreadTotal, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    JSONObject object = new JSONObject(json);
                    // The callback may arrive after the views are gone, so the badge view is
                    // checked for null before use.
                    if (imageIsread != null) {
                        if (object.has("data")) {
                            String data = object.getString("data");
                            if (TextUtils.isEmpty(data) || data.equals("0")) {
                                imageIsread.setVisibility(View.GONE);
                            } else {
                                imageIsread.setVisibility(View.VISIBLE);
                                if (data.length() > 2) {
                                    imageIsread.setText("99+");
                                } else {
                                    imageIsread.setText(data);
                                }
                            }
                        } else {
                            // A reply without a "data" key hides the badge as well.
                            imageIsread.setVisibility(View.GONE);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // On a failed request the badge keeps its previous state; only the error message
                // is toasted.
                toast(error.msg);
            }
        });
    }

    /**
     * Dials the number only when the CALL_PHONE permission is already granted. Otherwise it asks
     * for the permission with request code 1 and returns without dialing, so the user has to tap
     * again after granting.
     */
    private void callWithPermission(String mobilePhone) {
        //先判断有没有权限
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            AppUtils.call(getActivity(), mobilePhone);
        }

    }

    /**
     * Overrides the base loading hook. Without a stored token it shows the placeholder and no
     * spinner. Otherwise it shows or closes the ToolAlert spinner, and skips both while the
     * activity is finishing.
     */
    @Override
    public void loading(boolean b) {
        if (MyPreferenceManager.getString("token", "").isEmpty()) {
            default_img.setVisibility(View.VISIBLE);
        } else {
            if (b) {
                if (getActivity().isFinishing()) {

                } else {
                    ToolAlert.loading(getContext());
                }
            } else {
                if (getActivity().isFinishing()) {

                } else {
                    ToolAlert.closeLoading();
                }
            }
        }
    }

    /**
     * Closes any open spinner when the fragment stops, so it does not stay on screen after the
     * fragment leaves.
     */
    public void onStop() {
        super.onStop();
        ToolAlert.closeLoading();
    }


    /**
     * Releases the ButterKnife bindings made in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Serves the pager from mFragments and takes page titles from mTitles at the same position, so
     * both lists must line up index for index.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Stores the new tab index and resets paging before reloading, because initData builds its
     * filter from tabPosition and replaces the rows only when page is 1.
     */
    @Override
    public void onTabSelect(int position) {
        default_img.setVisibility(View.GONE);
        lRrcyclerView.setNoMore(false);
        page = 1;
        tabPosition = position;
        // Uses isLogin instead of isLoginNoToast, so this user-triggered path goes through the
        // check that shows a prompt.
        if (isLogin()) {
            initData();
            getMessageNumberData();
        } else {
            default_img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the tab that is already selected does nothing and does not refetch.
     */
    @Override
    public void onTabReselect(int position) {

    }


    /**
     * Only the pair of request code 7788 (used by the row buttons) and result code 8877 triggers a
     * reload from page 1 plus a badge refresh. Any other result leaves the list unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7788 && resultCode == 8877) {
            lRrcyclerView.setNoMore(false);
            page = 1;
            initData();
            getMessageNumberData();
        }
    }

    /**
     * Requests page `page` for the current tab. On success it clears the rows when on page 1,
     * updates all four tab badges from the sum object, appends the records and sets the list's
     * no-more state.
     */
    private void initData() {
        loading(true);
        HashMap map = new HashMap<String, String>();
        map.put("pageNum", "" + page);
        map.put("pageSize", "" + pagesize);
        // Tab 0 sends appStatus "1,2", tab 1 sends "3,4", tab 2 sends "5", and tab 3 sends an
        // empty appStatus together with assignmentStatus "all".
        if (tabPosition == 0) {
            map.put("appStatus", "1,2");
        } else if (tabPosition == 1) {
            map.put("appStatus", "3,4");
        } else if (tabPosition == 2) {
            map.put("appStatus", "5");
        } else if (tabPosition == 3) {
            map.put("appStatus", "");
            map.put("assignmentStatus", "all");
        }
        OkgoUtils.get(HttpPath.yundan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                loading(false);
                JSONObject object = null;
                try {
                    // The rows are cleared before the reply is parsed, so a page-1 reply that
                    // fails to parse leaves an empty list.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    object = new JSONObject(s);
                    // The reply is parsed with JSONObject first and then re-serialised for Gson. A
                    // malformed body therefore ends in the JSONException catch.
                    YundanBean yundanBean = GsonUtil.gsonInstance().gsonToBean(object.toString(), YundanBean.class);
                    // When the reply has no sum object, the badges keep their previous values.
                    if (yundanBean.getData().getSumObject() != null) {
                        allTrans = yundanBean.getData().getSumObject().getAllTrans();
                        waitTrans = yundanBean.getData().getSumObject().getWaitTrans();
                        onTrans = yundanBean.getData().getSumObject().getOnTrans();
                        waitSettle = yundanBean.getData().getSumObject().getWaitSettle();
                        waitPay = yundanBean.getData().getSumObject().getWaitPay();
                        finishedTrans = yundanBean.getData().getSumObject().getFinishedTrans();
                        // Tab 0's badge is waitCar + waitTrans + onTrans, skipping any value that
                        // is empty or "0". For example "2", "0" and "3" give 5. A total of 0 hides
                        // the badge.
                        int msg = 0;
                        String waitCar = yundanBean.getData().getSumObject().getWaitCar();
                        if (!TextUtils.isEmpty(waitCar) && !"0".equals(waitCar)) {
                            msg += Integer.parseInt(waitCar);
                        }
                        if (!TextUtils.isEmpty(WaybillFragment.this.waitTrans) && !"0".equals(WaybillFragment.this.waitTrans)) {
                            msg += Integer.parseInt(WaybillFragment.this.waitTrans);
                        }
                        if (!TextUtils.isEmpty(onTrans) && !"0".equals(onTrans)) {
                            msg += Integer.parseInt(onTrans);
                        }
                        if (msg != 0) {
                            tabLayout.showMsg(0, msg);
                            tabLayout.setMsgMargin(0, 0, 10);
                        } else {
                            tabLayout.hideMsg(0);
                        }
                        // Tab 1's badge is waitSettle + waitPay with the same skipping. For
                        // example "1" and "4" show 5.
                        msg = 0;
                        if (!TextUtils.isEmpty(waitSettle) && !"0".equals(waitSettle)) {
                            msg += Integer.parseInt(waitSettle);
                        }
                        if (!TextUtils.isEmpty(waitPay) && !"0".equals(waitPay)) {
                            msg += Integer.parseInt(waitPay);
                        }
                        if (msg != 0) {
                            tabLayout.showMsg(1, msg);
                            tabLayout.setMsgMargin(1, 0, 10);
                        } else {
                            tabLayout.hideMsg(1);
                        }
                        // Tabs 2 and 3 each show a single count, finishedTrans and allTrans. The
                        // badge is hidden when the count is empty or "0".
                        msg = 0;
                        if (!TextUtils.isEmpty(finishedTrans) && !"0".equals(finishedTrans)) {
                            msg += Integer.parseInt(finishedTrans);
                            tabLayout.showMsg(2, msg);
                            tabLayout.setMsgMargin(2, 0, 10);
                        } else {
                            tabLayout.hideMsg(2);
                        }
                        msg = 0;
                        if (!TextUtils.isEmpty(allTrans) && !"0".equals(allTrans)) {
                            msg += Integer.parseInt(allTrans);
                            tabLayout.showMsg(3, msg);
                            tabLayout.setMsgMargin(3, 0, 10);
                        } else {
                            tabLayout.hideMsg(3);
                        }

                    }

                    // An empty page shows the placeholder only when it is page 1. On later pages
                    // the rows already loaded stay visible. Either way the list ends.
                    if (yundanBean.getData().getRecords() == null || yundanBean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                        lRrcyclerView.setNoMore(true);

                    } else {

                        // Records are appended to the adapter, so load-more pages extend the list.
                        // Page 1 was cleared above.
                        mAdapter.addAll(yundanBean.getData().getRecords());

                        // With pagesize 10, a reply of exactly 10 records keeps load-more enabled
                        // and a reply of 7 ends the list. A final page that happens to be full
                        // needs one more empty reply before the list ends.
                        if (yundanBean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        } else {
                            lRrcyclerView.setNoMore(false);
                        }
                        default_img.setVisibility(View.GONE);
                    }
                    // Ends the refresh or load-more indicator whether the page had rows or not.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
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
     * Formats prices with at least one integer digit and exactly two decimals. For example 0.5
     * becomes "0.50" and 1234.567 becomes "1234.57".
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Creates the row adapter, wraps it in the LRecyclerView adapter and connects row click,
     * pull-to-refresh and load-more to the shared paging state.
     */
    public void setAdapter() {
        mAdapter = new YundanAdapter(getContext());
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 查看运单
                if (tabPosition != 7) {
                    // A row tap opens YunDanActivity with the tapped record's code under the key
                    // "code". That activity is started without a result, so returning from it does
                    // not reload the list.
                    String waybillCode = mAdapter.getDataList().get(position).getCode();
                    intent = new Intent(getContext(), YunDanActivity.class);
                    intent.putExtra("code", waybillCode);
                    startActivity(intent);
                }
            }

        });
        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh re-enables load-more and restarts at page 1, and the reply
                // handler then replaces the rows.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request. If the request fails, the error handler
                // moves it back.
                page++;
                initData();
            }
        });
    }

    /**
     * Shared by both popups. The button handlers dismiss whichever popup was created last, and
     * each show replaces the reference.
     */
    private PopupWindow popupWindow;

    /**
     * Shows the driver's cancel remark and asks for a handling description. Neither button
     * proceeds while the text is empty. The button with id cancle sends isCancel "3" and the one
     * with id sure sends "2", each after hiding the keyboard and dismissing the popup.
     */
    private void showDealCancelPopup(View parent, String beizhu, String code) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.activity_jujue, null);
        LinearLayout jujue = view.findViewById(R.id.cancle);
        LinearLayout queding = view.findViewById(R.id.sure);
        et_miao = view.findViewById(R.id.et_liyou);
        TextView tv_yuanyin = view.findViewById(R.id.tv_yuanyin);
        tv_yuanyin.setText(beizhu);
        jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = et_miao.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(getContext(), view);
                    popupWindow.dismiss();
                    dealCancel(et_miao.getText().toString(), code, "3");
                }
            }
        });
        queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = et_miao.getText().toString();
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(mContext, "请输入处理描述", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(getContext(), view);
                    popupWindow.dismiss();
                    dealCancel(et_miao.getText().toString(), code, "2");
                }
            }
        });
        // 设置PopupWindow的大小
        // 第一：是要显示的View，第二和第三：长与宽，第四：是否获得焦点
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);
        // Dims the activity window to alpha 0.4 while the popup is open. The dismiss listener
        // below sets it back to 1.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //当弹出popupWindow的时候，背景变半透明
        params.alpha = 0.4F;
        getActivity().getWindow().setAttributes(params);
        // 设置PopupWindow可触摸
        // 设置非PopUpWindow区域可触摸，默认为false
        // 点击PopupWindow的非区域可以使PopupWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        WindowManager manager = (WindowManager) (getContext()
                .getSystemService(Context.WINDOW_SERVICE));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 水平居中
        int xPos = manager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;

        // The popup is centred on the window using the tapped view's window as anchor, with no
        // offset.
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal restores full opacity, including a tap outside the popup.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 处理取消运单申请
     */
    private void dealCancel(String contents, String code, String status) {
        HashMap map = new HashMap<String, String>();
        map.put("code", code);
        map.put("isCancel", status);
        map.put("shipperDealRemark", contents);
        OkgoUtils.put(HttpPath.yundan_quxiao, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {

                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onTransformError(ErrorBean error) {
                Toast.makeText(mContext, error.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 催款
     * 确认催款
     */

    private void cuikuan(String code) {
        HashMap map = new HashMap<String, String>();
        map.put("orderDetailCode", code);
        OkgoUtils.post(HttpPath.yundan_cui, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {

                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onTransformError(ErrorBean error) {
                Toast.makeText(mContext, error.msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks for a cancel reason. The button with id cancle only hides the keyboard and closes the
     * popup. The button with id sure requires a non-empty reason before it submits through quxiao.
     */
    private void showQuxiaoPopup(View parent, String code) {
        // 利用layoutInflater获得View
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.activity_queding_tanchu, null);
        LinearLayout cancle = view.findViewById(R.id.cancle);
        LinearLayout sure = view.findViewById(R.id.sure);
        et_cancle = view.findViewById(R.id.et_cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboardFrom(getContext(), view);
                popupWindow.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = et_cancle.getText().toString();

                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(getContext(), "请输入取消原因", Toast.LENGTH_SHORT).show();
                } else {
                    AppUtils.hideKeyboardFrom(getContext(), view);
                    popupWindow.dismiss();
                    quxiao(et_cancle.getText().toString(), code);
                }
            }
        });
        // 设置PopupWindow的大小
        // 第一：是要显示的View，第二和第三：长与宽，第四：是否获得焦点
        popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow可获得焦点
        popupWindow.setFocusable(true);

        // Dims the window the same way as the handling popup, and the dismiss listener below
        // restores it.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        //当弹出popupWindow的时候，背景变半透明
        params.alpha = 0.4F;
        getActivity().getWindow().setAttributes(params);
        // 设置PopupWindow可触摸
        // 设置非PopUpWindow区域可触摸，默认为false
        // 点击PopupWindow的非区域可以使PopupWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));

        WindowManager manager = (WindowManager) (getContext()
                .getSystemService(Context.WINDOW_SERVICE));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 水平居中
        int xPos = manager.getDefaultDisplay().getWidth() / 2 - popupWindow.getWidth() / 2;

        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * 申请取消运单
     */
    private void quxiao(String contents, final String code) {
        loading(true);
        HashMap map = new HashMap<String, String>();
        map.put("code", code);
        // isCancel "1" files a cancel application with driverApplyRemark. The shipper's answer goes
        // to the same endpoint through dealCancel, with isCancel "2" or "3" and shipperDealRemark.
        map.put("isCancel", "1");
        map.put("driverApplyRemark", contents);
        OkgoUtils.put(HttpPath.yundan_quxiao, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                Toast.makeText(getContext(), errorBean.msg, Toast.LENGTH_SHORT).show();
                loading(false);
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                Toast.makeText(getContext(), error.msg, Toast.LENGTH_SHORT).show();
                loading(false);
            }
        });
    }

    /**
     * Binds each waybill record to a row. It first hides all fourteen action buttons, then shows
     * buttons based on the record's status, cancel state and driver code and on the stored user
     * type. It also attaches click handlers that call back into the fragment's popups, requests
     * and activity launches.
     */
    public class YundanAdapter extends BaseAdapter<YundanBean.DataBean.RecordsBean> {
        private Context context;
        Intent intent;

        public YundanAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_yundan;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView price = holder.getView(R.id.price);

            TextView name = holder.getView(R.id.name);
            TextView start_address = holder.getView(R.id.start_address);
            TextView end_address = holder.getView(R.id.end_address);
            TextView dun = holder.getView(R.id.dun);
            LinearLayout ll_quxiao = holder.getView(R.id.ll_quxiao);
            LinearLayout ll_zhuanghuo = holder.getView(R.id.ll_zhuanghuo);
            LinearLayout ll_tousu = holder.getView(R.id.ll_tousu);
            LinearLayout ll_jilu = holder.getView(R.id.ll_jilu);
            LinearLayout ll_xiehuo = holder.getView(R.id.ll_xiehuo);
            LinearLayout ll_pingjia = holder.getView(R.id.ll_pingjia);
            LinearLayout ll_chakan = holder.getView(R.id.ll_chakan);
            LinearLayout ll_cuikuan = holder.getView(R.id.ll_cuikuan);
            LinearLayout ll_quanbu = holder.getView(R.id.ll_quanbu);
            LinearLayout ll_diaodan = holder.getView(R.id.ll_diaodan);
            LinearLayout ll_paidan = holder.getView(R.id.ll_paidan);
            LinearLayout ll_queren = holder.getView(R.id.ll_queren);
            LinearLayout ll_yichang = holder.getView(R.id.ll_yichang);
            LinearLayout ll_jiedan = holder.getView(R.id.ll_jiedan);
            // All action buttons are reset to GONE first because recycled holders keep whatever
            // visibility the previous record left.
            ll_jiedan.setVisibility(View.GONE);
            ll_quxiao.setVisibility(View.GONE);
            ll_zhuanghuo.setVisibility(View.GONE);
            ll_tousu.setVisibility(View.GONE);
            ll_jilu.setVisibility(View.GONE);
            ll_xiehuo.setVisibility(View.GONE);
            ll_pingjia.setVisibility(View.GONE);
            ll_chakan.setVisibility(View.GONE);
            ll_cuikuan.setVisibility(View.GONE);
            ll_quanbu.setVisibility(View.GONE);
            ll_diaodan.setVisibility(View.GONE);
            ll_paidan.setVisibility(View.GONE);
            ll_queren.setVisibility(View.GONE);
            ll_yichang.setVisibility(View.GONE);
            // Each click listener below captures this record, so every button acts on the record
            // bound to its own row at bind time.
            YundanBean.DataBean.RecordsBean record = getDataList().get(position);
            // The stored "type" preference, defaulting to "", decides which status-1 and status-2
            // buttons appear.
            String userType = MyPreferenceManager.getString("type", "");
            if (tabPosition != 7) {
                // Status "1" shows ll_quanbu in both branches. When the user type is "1" or a
                // driver code is set, the cancel button also appears for isCancel "0". The load
                // button appears for a user type other than "1" with a driver code and isCancel
                // not "1".
                if ("1".equals(record.getStatus())) {
                    if (!"1".equals(userType) && TextUtils.isEmpty(record.getDriverCode())) {
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_jiedan.setVisibility(View.GONE);
                    }else {
                        ll_quanbu.setVisibility(View.VISIBLE);
                        ll_tousu.setVisibility(View.GONE);
                        ll_jilu.setVisibility(View.GONE);
                        ll_yichang.setVisibility(View.GONE);
                        if ("0".equals(record.getIsCancel())) {
                            ll_quxiao.setVisibility(View.VISIBLE);
                        }
                        if (!"1".equals(userType) && !"1".equals(record.getIsCancel()) && !TextUtils.isEmpty(record.getDriverCode())) {
                            ll_zhuanghuo.setVisibility(View.VISIBLE);
                        }
                        if ("1".equals(userType) && !"1".equals(record.getIsCancel()) && TextUtils.isEmpty(record.getDriverCode())) {
                            ll_paidan.setVisibility(View.GONE);
                        }
                        if ("1".equals(record.getIsCancel()) && ("1".equals(record.getCancelType()) || "2".equals(record.getCancelType()))) {
                            ll_queren.setVisibility(View.GONE);
                        }
                        if ("1".equals(userType) && !"1".equals(record.getIsCancel()) && !TextUtils.isEmpty(record.getDriverCode())) {
                            ll_diaodan.setVisibility(View.GONE);
                        }
                    }

                }
                // Status "2" shows ll_quanbu. The unload button appears only for a user type other
                // than "1" when a driver code is set and isLoadingConfirm is "1".
                if ("2".equals(record.getStatus())) {
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_tousu.setVisibility(View.GONE);
                    ll_jilu.setVisibility(View.GONE);
                    ll_yichang.setVisibility(View.GONE);
                    if ("1".equals(userType) && !TextUtils.isEmpty(record.getDriverCode())) {
                        ll_diaodan.setVisibility(View.GONE);
                    }
                    if ("1".equals(userType) && !"1".equals(record.getIsCancel()) && TextUtils.isEmpty(record.getDriverCode())) {
                        ll_paidan.setVisibility(View.GONE);
                    }
                    if (!"1".equals(userType) && !TextUtils.isEmpty(record.getDriverCode()) && "1".equals(record.getIsLoadingConfirm())) {
                        ll_xiehuo.setVisibility(View.VISIBLE);
                    }
                }
                // For statuses "3", "4" and "5", ll_quanbu is the only action button made visible.
                if ("3".equals(record.getStatus())) {
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_yichang.setVisibility(View.GONE);
                    if ("0".equals(record.getIsDriverComment())) {
                        ll_pingjia.setVisibility(View.GONE);
                    }
                    if ("1".equals(record.getIsDriverComment()) || "1".equals(record.getIsShipmentComment())) {
                        ll_chakan.setVisibility(View.GONE);
                    }
                    ll_cuikuan.setVisibility(View.GONE);
                    ll_tousu.setVisibility(View.GONE);
                    ll_jilu.setVisibility(View.GONE);

                }
                if ("4".equals(record.getStatus())) {
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_cuikuan.setVisibility(View.GONE);
                    ll_tousu.setVisibility(View.GONE);
                    ll_jilu.setVisibility(View.GONE);
                    if ("0".equals(record.getIsDriverComment())) {
                        ll_pingjia.setVisibility(View.GONE);
                    }
                    if ("1".equals(record.getIsDriverComment()) || "1".equals(record.getIsShipmentComment())) {
                        ll_chakan.setVisibility(View.GONE);
                    }
                }
                if ("5".equals(record.getStatus())) {
                    ll_quanbu.setVisibility(View.VISIBLE);
                    ll_jilu.setVisibility(View.GONE);
                    if ("0".equals(record.getIsDriverComment())) {
                        ll_pingjia.setVisibility(View.GONE);
                    }
                    if ("1".equals(record.getIsDriverComment()) || "1".equals(record.getIsShipmentComment())) {
                        ll_chakan.setVisibility(View.GONE);
                    }
                }
            }
            // An empty or null name becomes "" so that the text concatenations below never print
            // "null".
            String coalTypeName = "";

            if (TextUtils.isEmpty(record.getCoalTypeName())) {

            } else {
                coalTypeName = record.getCoalTypeName();
            }
            String danweiname = "";

            if (TextUtils.isEmpty(record.getCoalUnitName())) {

            } else {
                danweiname = record.getCoalUnitName();
            }
            String trunk = "";

            if (TextUtils.isEmpty(record.getIsTrunkName())) {

            } else {
                trunk = record.getIsTrunkName();
            }

            name.setText("运输单号：" + record.getOrderCode());
            start_address.setText(record.getShipperDetailAddress());
            end_address.setText(record.getConsigneeDetailAddress());
            // A numeric price shows with two decimals, so "12.5" shows "12.50", followed by the
            // IsTrunkName text. An empty price shows the text alone.
            price.setText((TextUtils.isEmpty(record.getPrice()) ? "" : df.format(Double.parseDouble(record.getPrice()))) + trunk);
            // Builds the summary line from the parts that are present, separated by " | ". For
            // example price "12.5", an empty trunk name, load "30", unit "t" and coal type "A"
            // give "12.50 | 30t | A".
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(record.getPrice())) {
                builder.append(df.format(Double.parseDouble(record.getPrice())) + trunk);
            }
            if (!TextUtils.isEmpty(record.getLoadWeight())) {
                builder.append(" | " + record.getLoadWeight() + danweiname);
            }
            if (!TextUtils.isEmpty(coalTypeName)) {
                builder.append(" | " + coalTypeName);
            }
            dun.setText(builder.toString());


            // Opens the cancel-reason popup anchored on the tapped button, for this row's waybill
            // code.
            ll_quxiao.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String code = record.getCode();
                    showQuxiaoPopup(view, code);
                }
            });

            // Opens ZhuangHuoActivity with "biao" set to "0" and the unit, weight, code and region
            // codes of this record, for result code 7788. The unload handler below opens the same
            // activity with "biao" set to "1".
            ll_zhuanghuo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String unit = record.getCoalUnit();
                    String unitName = record.getCoalUnitName();
                    String loadWeight = record.getLoadWeight();
                    String waybillCode = record.getCode();
                    String shippingNoteNumber = record.getShippingNoteNumber();
                    String startCountrySubdivisionCode = record.getShipperSubdivisionCode();
                    String branchCode = record.getBranchCode();
                    String endCountrySubdivisionCode = record.getConsigneeSubdivisionCode();
                    // 装货
                    intent = new Intent(getContext(), ZhuangHuoActivity.class);
                    intent.putExtra("danwei", unit);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("danweiname", unitName);
                    intent.putExtra("num", loadWeight);
                    intent.putExtra("bar", waybillCode);
                    intent.putExtra("biao", "0");
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", startCountrySubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", endCountrySubdivisionCode);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_xiehuo.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String unit = record.getCoalUnit();
                    String unitName = record.getCoalUnitName();
                    String loadWeight = record.getLoadWeight();
                    String waybillCode = record.getCode();
                    String shippingNoteNumber = record.getShippingNoteNumber();
                    String startCountrySubdivisionCode = record.getShipperSubdivisionCode();
                    String endCountrySubdivisionCode = record.getConsigneeSubdivisionCode();
                    String branchCode = record.getBranchCode();
                    // 卸货
                    intent = new Intent(getContext(), ZhuangHuoActivity.class);
                    intent.putExtra("danwei", unit);
                    intent.putExtra("danweiname", unitName);
                    intent.putExtra("branchCode", branchCode);
                    intent.putExtra("num", loadWeight);
                    intent.putExtra("bar", waybillCode);
                    intent.putExtra("biao", "1");
                    intent.putExtra("shippingNoteNumber", shippingNoteNumber);
                    intent.putExtra("startCountrySubdivisionCode", startCountrySubdivisionCode);
                    intent.putExtra("endCountrySubdivisionCode", endCountrySubdivisionCode);
                    startActivityForResult(intent, 7788);
                }
            });
            // Opens ExceptionReportingActivity for this waybill. Like the complaint, rating,
            // dispatch and reassign buttons below, it uses request code 7788, so a result of 8877
            // reloads the list.
            ll_yichang.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String waybillCode = record.getCode();
                    intent = new Intent(getContext(), ExceptionReportingActivity.class);
                    intent.putExtra("bar", waybillCode);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_tousu.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String waybillCode = record.getCode();
                    // 申请投诉
                    intent = new Intent(getContext(), TousuActivity.class);
                    intent.putExtra("bar", waybillCode);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_pingjia.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    String waybillCode = record.getCode();
                    intent = new Intent(getContext(), WayPingJiaActivity.class);
                    intent.putExtra("bar", waybillCode);
                    startActivityForResult(intent, 7788);
                }
            });
            // The dispatch and reassign handlers pass the waybill code as "bar" and the record's
            // branch code as "branchCodeExt".
            ll_paidan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String waybillCode = record.getCode();
                    String branchCodeExt = record.getBranchCode();
                    intent = new Intent(getContext(), WayPaiDanActivity.class);
                    intent.putExtra("bar", waybillCode);
                    intent.putExtra("branchCodeExt", branchCodeExt);
                    startActivityForResult(intent, 7788);
                }
            });
            ll_diaodan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String waybillCode = record.getCode();
                    String branchCodeExt = record.getBranchCode();
                    intent = new Intent(getContext(), WayDiaoDanActivity.class);
                    intent.putExtra("bar", waybillCode);
                    intent.putExtra("branchCodeExt", branchCodeExt);
                    startActivityForResult(intent, 7788);
                }
            });
            // Accepting the order first needs confirmation in a dialog; the confirm button sends
            // the accept request and then closes the dialog.
            ll_jiedan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(getContext(), R.style.CustomDialog, "接单", "请确认是否接单", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            teamDriverJiedan(record.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });

            // The reminder also goes through a confirmation dialog before cuikuan is called with
            // this row's code.
            ll_cuikuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    myDialog = new MyDialog(getContext(), R.style.CustomDialog, "催款确认", "确认要进行催款吗？（每24小时最多催款一次）", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cuikuan(record.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();
                }
            });

            // Opens the handling popup with the driver's cancel remark, so the answer is given
            // with the request in view.
            ll_queren.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String code = record.getCode();
                    String beizhu = record.getDriverApplyRemark();
                    showDealCancelPopup(view, beizhu, code);
                }
            });

            // Opens the ratings view with the driver and shipment comment flags. It is started
            // without a result, so returning does not reload the list.
            ll_chakan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String code = record.getCode();
                    intent = new Intent(getContext(), PingJiaOrderActivity.class);
                    intent.putExtra("bar", code);
                    intent.putExtra("driver", record.getIsDriverComment());
                    intent.putExtra("shipment", record.getIsShipmentComment());
                    startActivity(intent);
                }
            });
            // Opens the complaint records for this waybill without requesting a result.
            ll_jilu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String code = record.getCode();
                    intent = new Intent(getContext(), ComplaintActivity.class);
                    intent.putExtra("bar", code);
                    startActivity(intent);
                }
            });
        }

        /**
         * 司机接单
         */
        private void teamDriverJiedan(String code) {
            HashMap map = new HashMap<String, String>();
            map.put("code", code);
            OkgoUtils.put(HttpPath.teamDriverReceiveOrderDetail, map, new MyStringTestback() {
                @Override
                public void onTransformSuccess(ErrorBean errorBean) {

                    lRrcyclerView.setNoMore(false);
                    page = 1;
                    initData();
                    Toast.makeText(mContext, errorBean.msg, Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onTransformError(ErrorBean error) {
                    Toast.makeText(mContext, error.msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
