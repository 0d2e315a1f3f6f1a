/*
 * Checks the goods hall: its tabs and shortcut buttons, the search screen that filters the hall by
 * a keyword, and the scan screen that binds a vehicle to the logged-in fleet. The hall fragment is
 * hosted directly, and settle is called between clicks so that each click is handled.
 */
package com.lanrodor.shipowner.goods;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.SweepQrcodeAddCarActivity;
import com.lanrodor.shipowner.activity.user.SearchHYActivity;
import com.lanrodor.shipowner.fragment.HuoYuanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HuoYuanTest extends GoodsTest {
    @Test
    public void tabsSwitchPagesAndOpenSearchAndScan() {
        login("13800000002");
        HuoYuanFragment f = HuoYuanFragment.newInstance();
        // The fragment needs a host activity before its view exists, and settle lets it finish
        // loading.
        host(f);
        settle();
        f.getView().findViewById(R.id.tv_yaoqing).performClick();
        // The tv_yaoqing tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) f.getView().findViewById(R.id.viewpager)).getCurrentItem());
        settle();
        f.getView().findViewById(R.id.ll_search).performClick();
        nextScreen(f.getActivity(), SearchHYActivity.class);
        settle();
        f.getView().findViewById(R.id.ll_saoma).performClick();
        nextScreen(f.getActivity(), SweepQrcodeAddCarActivity.class);
    }

    @Test
    public void searchFiltersTheHallByText() {
        login("13800000002");
        // The search screen starts with the full hall of 10 orders.
        SearchHYActivity a = start(SearchHYActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        type(a, R.id.et_search, "动力煤");
        a.findViewById(R.id.tv_search).performClick();
        settle();
        // The keyword leaves the 3 orders that match it.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void scannedVehicleJoinsTheFleet() {
        // User 13800000001 is the fleet owner U1, and the scanned vehicle is bound to that user.
        login("13800000001");
        SweepQrcodeAddCarActivity a = Robolectric.buildActivity(SweepQrcodeAddCarActivity.class).setup().get();
        // The scanner is bypassed: the vehicle code is typed into et_qrcode.
        type(a, R.id.et_qrcode, "V4");
        a.findViewById(R.id.tv_sure).performClick();
        settle();
        assertTrue(a.isFinishing());
        // The vehicle's partyCode now points at U1, the screen closes, and the toast names its
        // plate.
        assertEquals("U1", server.db.get("vehicles", "V4").get("partyCode").getAsString());
        assertEquals("车辆冀B22222已绑定到车队", toast());
    }
}
