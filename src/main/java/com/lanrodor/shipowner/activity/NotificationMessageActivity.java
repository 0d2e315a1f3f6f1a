/*
 * Lists the user's notification messages through PagedList, which fills rows from the
 * JpushMessageList endpoint. Tapping a row, or one of its child views, calls read. read sends a
 * PUT only for unread rows and, on success, reloads the list so the row shows its new state. The
 * click positions index straight into rows, so the adapter and PagedList must both work on that
 * same list.
 */
package com.lanrodor.shipowner.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.adapter.NotificationMessageAdapter;
import com.lanrodor.shipowner.base.BaseActivity;
import com.lanrodor.shipowner.bean.JpushMessageListBean;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringTestback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lanrodor.shipowner.utils.PagedList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 消息通知: the user's messages, paged; opening one marks it read on the server, which lowers the
 * unread count WaybillFragment shows.
 */
public class NotificationMessageActivity extends BaseActivity {
    /**
     * The same list is handed to the adapter and to PagedList, so a click position is also an
     * index into it.
     */
    final List<JpushMessageListBean.DataBean.RecordsBean> rows = new ArrayList<>();
    PagedList<JpushMessageListBean.DataBean.RecordsBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_way_list);
        setTitle("消息通知");
        NotificationMessageAdapter adapter = new NotificationMessageAdapter(this, rows);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                read(rows.get(position));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                read(rows.get(position));
            }
        });
        list = new PagedList<>(this, adapter, rows,
                HttpPath.JpushMessageList, JpushMessageListBean.DataBean.RecordsBean.class, null);
        list.load();
    }

    private void read(JpushMessageListBean.DataBean.RecordsBean item) {
        // Only rows whose havaRead is exactly "0" go further. Any other value, including null,
        // returns at once, so tapping an already read message makes no request.
        if (!"0".equals(item.getHavaRead())) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("code", item.getCode());
        OkgoUtils.put(HttpPath.JpushMessageRead, map, new MyStringTestback() {
            @Override
            public void onTransformSuccess(ErrorBean errorBean) {
                // Reloads the whole list rather than patching the tapped row, so the read flag
                // shown comes from the server.
                list.load();
            }

            @Override
            public void onTransformError(ErrorBean error) {
                // On failure the list is left as it was and only the server's message is shown.
                toast(error.msg);
            }
        });
    }
}
