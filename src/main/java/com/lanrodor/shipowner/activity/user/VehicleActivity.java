/*
 * Shows a paged, searchable list of vehicle-source records loaded from the server, and lets the
 * user add, edit or delete them. setAdapter wires the list and its refresh and load-more listeners
 * before initData sends the first request. The page counter, the search text and the list's
 * no-more flag are shared state. Refresh, search, a returning add or edit screen, and a successful
 * delete each clear no-more, set page to 1 and call initData. Load-more raises page first and then
 * calls initData.
 */
package com.lanrodor.shipowner.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.base.BaseAdapter;
import com.lanrodor.shipowner.base.ViewHolder;
import com.lanrodor.shipowner.bean.BusYuanBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.GlideUtils;
import com.lanrodor.shipowner.utils.GsonUtil;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.RoundImageView;
import com.lanrodor.shipowner.view.MyDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleActivity extends BaseActivity {

    @BindView(R.id.lRrcyclerView)
    LRecyclerView lRrcyclerView;
    /**
     * Holds the rows of every page loaded so far; it is emptied only when a page-1 response
     * arrives.
     */
    BusYuanAdapter mAdapter;
    @BindView(R.id.default_img)
    LinearLayout default_img;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * One field is reused for both the add and the edit screen intents.
     */
    Intent intent;
    @BindView(R.id.search_count)
    EditText searchCount;
    @BindView(R.id.image_search)
    ImageView imageSearch;
    private LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Sent as searchInfo on every page request. Load-more therefore keeps using the last searched
     * term, not whatever is typed in the box now; it starts empty.
     */
    String search = "";
    /**
     * Kept as a field so the confirm button's listener can dismiss the dialog it belongs to; each
     * delete tap replaces it.
     */
    MyDialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle);
        // Must run before setAdapter, which uses lRrcyclerView.
        ButterKnife.bind(this);
        setAdapter();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Requests page number page of size pagesize with the current search. A page-1 response
     * replaces the list, and any later page is appended.
     */
    private void initData() {
        loading(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("searchInfo", search);
        OkgoUtils.get(HttpPath.search_busyuan, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    // Clearing happens in the callback, so the old rows stay on screen until the
                    // new first page arrives.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    JSONObject object = new JSONObject(json);
                    BusYuanBean bean = GsonUtil.gsonInstance().gsonToBean(object.toString(), BusYuanBean.class);
                    // An empty result shows the placeholder only on page 1. An empty later page
                    // keeps the rows already loaded. Either way the list ends.
                    if (bean.getData().getRecords() == null || bean.getData().getRecords().size() == 0) {
                        if (page == 1) {
                            default_img.setVisibility(View.VISIBLE);
                        }
                        lRrcyclerView.setNoMore(true);
                        loading(false);
                    } else {
                        loading(false);
                        mAdapter.addAll(bean.getData().getRecords());
                        // With pagesize 10, a page of 7 ends the list. A full page of 10 keeps
                        // load-more on, and the next page may come back empty and take the branch
                        // above.
                        if (bean.getData().getRecords().size() < pagesize) {
                            lRrcyclerView.setNoMore(true);
                        }
                        // Hides a placeholder that an earlier empty first page may have shown.
                        default_img.setVisibility(View.GONE);
                    }

                    // Ends the pull-to-refresh or load-more indicator for both the empty and the
                    // filled case.
                    lRrcyclerView.refreshComplete(pagesize);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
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
     * Sends a DELETE with the record code to the same path used for the search. On success it
     * reloads from page 1 so the removed row disappears.
     */
    private void delete(String codes) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", pagesize + "");
        map.put("codes", codes);
        OkgoUtils.del(HttpPath.search_busyuan, map, new MyStringTestback() {

            @Override
            public void onTransformSuccess(ErrorBean bean) {
                toast(bean.getMsg());
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }

            // On failure only a message is shown, and the list is left as it was.
            @Override
            public void onTransformError(ErrorBean bean) {
                toast(bean.msg);
            }
        });
    }

    @OnClick({R.id.tv_add, R.id.back, R.id.image_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_search:  // 搜索
                // The typed text is read only on this tap; editing the box alone does not change
                // later requests.
                search = searchCount.getText().toString();
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
                break;
            case R.id.tv_add: //去添加
                intent = new Intent(VehicleActivity.this, AddNewVehicleActivity.class);
                // Request code 4567 is matched in onActivityResult; the edit button uses the same
                // code.
                startActivityForResult(intent, 4567);
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * 回调刷新数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the child screen returns 7654 for request 4567. A screen closed any
        // other way leaves the list untouched.
        if (resultCode == 7654) {
            if (requestCode == 4567) {
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }
        }
    }

    public void setAdapter() {
        mAdapter = new BusYuanAdapter(VehicleActivity.this);
        lRrcyclerView.setLayoutManager(new LinearLayoutManager(VehicleActivity.this));
        lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lRrcyclerView.setAdapter(lRecyclerViewAdapter);

        // 监听点击事件
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {

            // Whole-row taps do nothing; rows react only through their edit and delete buttons.
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        lRrcyclerView.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Re-enables load-more, which an earlier short or empty page may have switched
                // off.
                lRrcyclerView.setNoMore(false);
                page = 1;
                initData();
            }

        });

        lRrcyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, and onTransformError lowers it again if
                // this page fails.
                page++;
                initData();
            }
        });

    }


    /**
     * Binds each record to the activity_busyuan_detail row layout and gives each row its own edit
     * and delete buttons.
     */
    public class BusYuanAdapter extends BaseAdapter<BusYuanBean.DataBean.RecordsBean> {

        public BusYuanAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.activity_busyuan_detail;
        }

        @Override
        public void onBindItemHolder(ViewHolder holder, int position) {
            TextView start_address = holder.getView(R.id.start_address);
            TextView end_address = holder.getView(R.id.end_address);
            TextView txt_count = holder.getView(R.id.txt_count);
            RoundImageView touxiang = holder.getView(R.id.touxiang);
            LinearLayout lay_delete = holder.getView(R.id.lay_delete);
            LinearLayout lay_change = holder.getView(R.id.lay_change);
            // Each bind creates new listeners that capture this position's record, so a recycled
            // row acts on the record it currently shows.
            BusYuanBean.DataBean.RecordsBean record = getDataList().get(position);
            start_address.setText(record.getDeparture());
            end_address.setText(record.getDestination());
            GlideUtils.loadImageView(VehicleActivity.this, record.getHeadImg(), R.mipmap.default_person_icon, touxiang);
            // Visibility is set in both branches because a recycled row may still carry the state
            // of an earlier record.
            if (TextUtils.isEmpty(record.getContent())) {
                txt_count.setVisibility(View.GONE);
            } else {
                txt_count.setVisibility(View.VISIBLE);
                txt_count.setText(record.getContent());
            }


            lay_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(VehicleActivity.this, AddNewVehicleActivity.class);
                    // The edit screen gets the record under the key beanList, which is the only
                    // difference from the add intent.
                    intent.putExtra("beanList", record);
                    startActivityForResult(intent, 4567);
                }
            });

            lay_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteDialog = new MyDialog(VehicleActivity.this, R.style.MyCustomDialog, "操作提醒", "确定删除此条车源信息？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletes by the record's code, then closes the confirmation dialog.
                            delete(record.getCode());
                            deleteDialog.dismiss();
                        }
                    });
                    deleteDialog.show();
                }
            });
        }
    }
}
