/*
 * Lists the user's vehicles page by page in a pull-to-refresh list and filters them by license
 * number. Each row offers freeze, unfreeze, delete, edit and bind-to-driver actions. initData
 * fetches one page using the shared page counter and search text, then appends the rows, toggles
 * the empty placeholder and tells the list whether more pages exist. Pull, search, onResume and
 * every successful freeze, unfreeze or delete restart from page 1. Load-more advances page, and a
 * failed load-more rolls it back. Each row action except edit asks for confirmation in a MyDialog
 * first, and a successful bind closes the screen.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.base.BaseAdapter;
import com.lanrodor.shipowner.base.ViewHolder;
import com.lanrodor.shipowner.bean.BusBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.view.MyDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BusAdminActivity extends BaseActivity {


    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * partyCode, codes and driverName are read from the intent extras in onCreate. bangding sends
     * partyCode, and driverName appears in the bind confirmation text.
     */
    String partyCode;
    String codes;
    String driverName;
    Intent intent;

    @BindView(R.id.default_img)
    LinearLayout defaultImg;
    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * License-number filter sent with every page request. It starts empty and changes only when
     * the search button is pressed, so later refreshes and pages keep the last search.
     */
    String search = "";
    private BusAdminAdapter mAdapter;
    protected LRecyclerViewAdapter lrecyclerViewAdapter;
    /**
     * Shared by all row actions: each click stores its new dialog here, and its confirm handler
     * dismisses whatever this field holds.
     */
    private MyDialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_admin);
        // Binding must come before setAdapter, which uses the bound list view.
        ButterKnife.bind(this);
        driverName = getIntent().getStringExtra("name");
        partyCode = getIntent().getStringExtra("partyCode");
        codes = getIntent().getStringExtra("busCode");
        // No data is requested here; the first page loads in onResume, which runs after onCreate.
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, when isLogin allows, shows vehicles that were added or edited
        // in BusAddActivity once the user returns.
        if (isLogin()) {
            reload();
        }
    }

    /**
     * Reloads the list from page 1 with load-more enabled again, as a pull does.
     */
    private void reload() {
        lRrcyclerView.setNoMore(false);
        page = 1;
        initData();
    }

    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        // The request sends whatever page holds now, so each caller sets page before calling.
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("licenseNumber", search);
        OkgoUtils.get(HttpPath.mine_siji, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String s) {
                try {
                    // Clearing on page 1 makes a refresh or a new search replace the rows instead
                    // of appending to them. The clear runs before parsing, so a page-1 response
                    // that fails to parse leaves the list empty.
                    if (page == 1)
                        mAdapter.clear();
                    JSONObject json = new JSONObject(s);
                    BusBean bean = GsonUtil.gsonInstance().gsonToBean(json.toString(), BusBean.class);
                    // An empty later page keeps the rows already shown and ends the list. The
                    // placeholder appears only when page 1 is empty.
                    if (bean.getData().getRecords() == null || bean.getData().getRecords().isEmpty()) {
                        loading(false);
                        lRrcyclerView.setNoMore(true);
                        if (page == 1)
                            defaultImg.setVisibility(View.VISIBLE);
                    } else {
                        defaultImg.setVisibility(View.GONE);

                        mAdapter.addAll(bean.getData().getRecords());
                        // A short page is the last one. With pagesize 10, a page of 7 rows ends
                        // the list. A page of exactly 10 allows another load-more, and if that
                        // page comes back empty the branch above ends the list.
                        if (bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                        loading(false);

                    }
                    // Runs on both the empty and non-empty paths so the pull or load-more
                    // indicator stops. It is skipped when JSON parsing throws.
                    lRrcyclerView.refreshComplete(pagesize);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                loading(false);
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1)
                    page--;
                lRrcyclerView.refreshComplete(pagesize);
                toast(bean.msg);
            }

        });

    }


    public void setAdapter() {
        mAdapter = new BusAdminAdapter(this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(this));
        lrecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lrecyclerViewAdapter);

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same steps as reload(). Load-more is re-enabled before page resets to 1, because
                // an earlier short page set no-more.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        });
        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page advances before the request, and onTransformError undoes the step if the
                // page fails.
                page++;
                initData();
            }
        });


    }

    /**
     * The adapter is an inner class so its row handlers can reach the activity's dialog field,
     * reload() and finish().
     */
    public class BusAdminAdapter extends BaseAdapter<BusBean.DataBean.RecordsBean> {

        Intent intent;

        public BusAdminAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_bus_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, final int position) {
            // Listeners are set anew on every bind, so a recycled holder always acts on the record
            // at its current position.
            TextView nick = holder.getView(R.id.nick);
            LinearLayout ll = holder.getView(R.id.ll);
            LinearLayout dongjie = holder.getView(R.id.dongjie);
            LinearLayout bianji = holder.getView(R.id.bianji);
            LinearLayout shanchu = holder.getView(R.id.shanchu);
            LinearLayout yidongjie = holder.getView(R.id.yidongjie);
            TextView bindStatus = holder.getView(R.id.bindStatus);
            final BusBean.DataBean.RecordsBean record = getDataList().get(position);
            // A freeze flag of 0 shows the freeze action and any other value shows the unfreeze
            // action, so each row shows exactly one of the two.
            if (record.getIsFreeze() == 0) {
                dongjie.setVisibility(View.VISIBLE);
                yidongjie.setVisibility(View.GONE);
            } else {
                dongjie.setVisibility(View.GONE);
                yidongjie.setVisibility(View.VISIBLE);
            }

            nick.setText("车辆牌照号：" + record.getLicenseNumber());
            // Only the exact bound label counts as bound; a null, empty or any other status shows
            // the unbound text. For a bound record, the driver name and phone are appended only
            // when they are present.
            if (TextUtils.isEmpty(record.getBindStatusName()) || !"已绑定司机".equals(record.getBindStatusName())) {
                bindStatus.setText("未绑定司机");
            } else {
                String namePart = "";
                String phonePart = "";
                if (!TextUtils.isEmpty(record.getDriverName())) namePart = "：" + record.getDriverName();
                if (!TextUtils.isEmpty(record.getDriverPhone()))
                    phonePart = "    手机号：" + record.getDriverPhone();
                bindStatus.setText(record.getBindStatusName() + namePart + phonePart);
            }
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the row body binds this vehicle to the driver passed in the intent.
                    // driverName is concatenated as is, so a missing extra shows as "null" in the
                    // prompt.
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + driverName + "与车辆" + record.getLicenseNumber() + "绑定吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            bangding(record.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
            dongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + record.getLicenseNumber() + "冻结吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dong(record.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
            yidongjie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "操作提醒", "确定要将" + record.getLicenseNumber() + "解冻吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jiedong(record.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
            shanchu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myDialog = new MyDialog(BusAdminActivity.this, R.style.CustomDialog, "删除提示", "确定要删除车辆" + record.getLicenseNumber() + "吗？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            del(record.getCode());
                            myDialog.dismiss();
                        }
                    });
                    myDialog.show();

                }
            });
            bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing passes the vehicle code under CODE, while the add button in onClick
                    // opens the same activity without it.
                    intent = new Intent(BusAdminActivity.this, BusAddActivity.class);
                    intent.putExtra("CODE", record.getCode());
                    startActivity(intent);
                }
            });

        }

        /**
         * Like dong and del, a success reloads the list from page 1 so the row shows its new
         * state.
         */
        private void jiedong(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);

            OkgoUtils.post(HttpPath.driver_jiedong, map, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean bean) {
                    toast(bean.msg);
                    reload();
                }

                // On failure only the message is shown; page and rows stay as they were.
                @Override
                public void onTransformError(ErrorBean bean) {
                    toast(bean.msg);
                }

            });

        }

        private void del(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);

            // Uses an HTTP DELETE, whereas freeze, unfreeze and bind use POST.
            OkgoUtils.del(HttpPath.bus_dlt, map, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean bean) {
                    toast(bean.msg);
                    reload();
                }

                @Override
                public void onTransformError(ErrorBean bean) {
                    toast(bean.msg);
                }

            });

        }

        private void dong(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put("code", code);

            OkgoUtils.post(HttpPath.bus_dongjie, map, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean bean) {
                    toast(bean.msg);
                    reload();
                }

                @Override
                public void onTransformError(ErrorBean bean) {
                    toast(bean.msg);
                }

            });

        }

        /**
         * Unlike the other actions, a successful bind closes the screen instead of reloading the
         * list.
         */
        private void bangding(String code) {
            HashMap<String, String> map = new HashMap<>();
            map.put("partyCode", partyCode);
            map.put("vehicleCode", code);

            OkgoUtils.post(HttpPath.bus_bang, map, new MyStringTestback() {

                @Override
                public void onTransformSuccess(ErrorBean bean) {
                    toast(bean.msg);
                    finish();
                }

                @Override
                public void onTransformError(ErrorBean bean) {
                    toast(bean.msg);
                }

            });

        }

    }


    @OnClick({R.id.back, R.id.img_search, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.tv_apply:
                intent = new Intent(this, BusAddActivity.class);
                startActivity(intent);

                break;
            case R.id.img_search:
                // The search text is read only here, so typing alone does not filter. After
                // reading it, the steps match reload().
                search = etSearch.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;

        }
    }


}
