package com.lanrodor.shipowner.waybill;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.ServerTest;
import com.lanrodor.shipowner.fragment.WaybillFragment;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the waybill tests: WaybillFragment in a bare activity and its rows. */
abstract class WaybillTest extends ServerTest {
    ActivityController<FragmentActivity> host;
    WaybillFragment frag;

    WaybillFragment open(String phone) {
        login(phone);
        host = host(frag = WaybillFragment.newInstance());
        settle();
        return frag;
    }

    <V extends View> V view(int id) {
        return frag.getView().findViewById(id);
    }

    void tab(int tab) {
        ((SlidingTabLayout) view(R.id.tl_3)).getTitleView(tab).performClick();
        settle();
    }

    View row(int position) {
        return row(view(R.id.lRrcyclerView), position);
    }

    /** The orderCode of each row, as the rows show it. */
    List<String> orders() {
        List<String> out = new ArrayList<>();
        RecyclerView list = view(R.id.lRrcyclerView);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(i), R.id.name).replace("运输单号：", ""));
        }
        return out;
    }

    /** The row of waybill code (its orderCode is the seed's YD20261200n). */
    View rowOf(String code) {
        return row(orders().indexOf(bill(code).get("orderCode").getAsString()));
    }

    static JsonObject bill(String code) {
        return server.db.get("waybills", code);
    }

    static String field(String code, String field) {
        return bill(code).get(field).getAsString();
    }
}
