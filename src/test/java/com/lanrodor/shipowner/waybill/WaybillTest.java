package com.lanrodor.shipowner.waybill;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.ServerTest;
import com.lanrodor.shipowner.fragment.WaybillFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the waybill tests: WaybillFragment in a bare activity, its rows, a screen with extras. */
abstract class WaybillTest extends ServerTest {
    ActivityController<FragmentActivity> host;
    WaybillFragment frag;

    WaybillFragment open(String phone) {
        login(phone);
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        frag = WaybillFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, frag).commitNow();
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

    /** The laid-out row at position of the list. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    View row(int position) {
        return row((RecyclerView) view(R.id.lRrcyclerView), position);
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

    /** The position of the row of waybill code (its orderCode is the seed's YD20261200n). */
    View rowOf(String code) {
        return row(orders().indexOf(bill(code).get("orderCode").getAsString()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static JsonObject bill(String code) {
        return server.db.get("waybills", code);
    }

    static String field(String code, String field) {
        return bill(code).get(field).getAsString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Starts the screen with String extras given as name, value pairs, and lets its requests finish. */
    <A extends Activity> A start(Class<A> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }
}
