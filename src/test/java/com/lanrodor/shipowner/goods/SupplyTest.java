/*
 * Checks the goods hall fragment SupplyFragment: area filtering with the picker, paging past a
 * failed request, retrying a failed area fetch, and releasing the location service when the hall
 * is left. It also checks the empty view, quick accept through the popup and which orders bypass
 * it, and reloading on a detail result. The hall field is set by open and by
 * failedAreaFetchIsTriedAgainOnTheNextTap, and the list helpers read from it, so they must only be
 * used after one of these has run. parsed waits both for the main looper and for the fragment's
 * mThread before the list is read.
 */
package com.lanrodor.shipowner.goods;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.HuoYuanDetailActivity;
import com.lanrodor.shipowner.bean.OrderBean;
import com.lanrodor.shipowner.fragment.SupplyFragment;
import com.lanrodor.shipowner.utils.Constant;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SupplyTest extends GoodsTest {
    private SupplyFragment hall;

    private SupplyFragment open(String phone) {
        login(phone);
        // The field is assigned before parsed runs, because parsed reads mThread from it.
        host(hall = new SupplyFragment());
        parsed();
        return hall;
    }

    private RecyclerView list() {
        return hall.getView().findViewById(R.id.recyclerView);
    }

    @SuppressWarnings("unchecked")
    private List<String> codes() {
        List<String> codes = new ArrayList<>();
        // Reads the codes from the adapter's data in display order, not from the bound rows, so
        // off-screen orders count too.
        for (OrderBean.DataBean.RecordsBean o : ((BaseQuickAdapter<OrderBean.DataBean.RecordsBean, ?>) list().getAdapter()).getData()) {
            codes.add(o.getCode());
        }
        return codes;
    }

    private int indexOf(String code) {
        // Returns -1 when the code is not listed.
        return codes().indexOf(code);
    }

    @Test
    public void pickerFiltersByProvinceAndAllCountryClears() throws Exception {
        open("13800000002");
        // The hall starts with 10 orders.
        assertEquals(10, codes().size());
        hall.getView().findViewById(R.id.startime).performClick();
        pick(1, 0, 0); // 山西省 / 全部
        settle();
        assertEquals("山西省", text(hall.getView(), R.id.startime));
        // Province 1 keeps four orders, newest first.
        assertEquals(java.util.Arrays.asList("O13", "O3", "O2", "O1"), codes());
        hall.getView().findViewById(R.id.startime).performClick();
        pick(0, 0, 0); // 全国
        settle();
        assertEquals(10, codes().size());
        // Picking the first province entry clears the filter, and the list goes back to 10 with
        // O14 first.
        assertEquals("O14", codes().get(0));
    }

    /** Lets the area parse the fragment started, and its fetch, finish. */
    private void parsed() {
        // The looper is idled first so the fragment can start its thread. The join then waits at
        // most 10 s, and a timeout is not reported here.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field thread = SupplyFragment.class.getDeclaredField("mThread");
            thread.setAccessible(true);
            // A null thread means no area parse was started, and there is nothing to wait for.
            if (thread.get(hall) != null) {
                ((Thread) thread.get(hall)).join(10000);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            // Reflection or interrupt failures fail the test instead of being swallowed.
            throw new AssertionError(e);
        }
        settle();
    }

    @Test
    public void failedPageIsAskedForAgain() {
        // O1 plus ten copies brings the open orders past two pages. After the failed request is
        // retried, exactly two pages of 10 are listed.
        copies("orders", server.db.get("orders", "O1"), 10);
        open("13800000002");
        SmartRefreshLayout more = hall.getView().findViewById(R.id.refreshLayout);
        failing("order", more::autoLoadMore);
        more.autoLoadMore();
        settle();
        assertEquals(20, codes().size());
    }

    @Test
    public void failedAreaFetchIsTriedAgainOnTheNextTap() throws Exception {
        // Clears the cached area data so that the fragment has to fetch the provinces.
        Constant.setAllAddressBean(null);
        login("13800000002");
        // The hall is hosted while the "AreaProvince" fetch fails, so the area data is still
        // missing.
        failing("AreaProvince", () -> {
            host(hall = new SupplyFragment());
            parsed();
        });
        hall.getView().findViewById(R.id.startime).performClick();
        // The first tap finds no area data and only shows this toast.
        assertEquals("地址解析中请稍后重试", toast());
        // Waiting again lets the fetch that the tap started again complete, so the second tap
        // opens the picker.
        parsed();
        hall.getView().findViewById(R.id.startime).performClick();
        pick(1, 0, 0); // 山西省 / 全部
        assertEquals("山西省", text(hall.getView(), R.id.startime));
    }

    /** Waits up to 5 s, idling the main looper, for done to hold; asserts it. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives up after 50 polls of 100 ms, or 5 s, and idles the main looper after each sleep so
        // posted work can change the condition.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void leavingTheHallStopsLocating() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // No login is needed: only the location service binding is checked.
        ActivityController<FragmentActivity> host = host(new SupplyFragment());
        // The hall must first bind a service before unbinding it can be observed.
        waitFor(() -> !app.getBoundServiceConnections().isEmpty());
        // Runs the host through pause, stop and destroy. Afterwards at least one connection must
        // have been unbound.
        host.pause().stop().destroy();
        waitFor(() -> !app.getUnboundServiceConnections().isEmpty());
    }

    @Test
    public void hallWithNoOpenOrderShowsTheEmptyView() {
        // All orders are removed before the hall loads.
        server.db.table("orders").clear();
        open("13800000002");
        assertEquals(View.VISIBLE, hall.getView().findViewById(R.id.lay_no_data).getVisibility());
        assertEquals(View.GONE, list().getVisibility());
    }

    @Test
    public void quickAcceptSendsTheOrderAndCoordinates() {
        open("13800000002");
        // O5 is a plain whole order, so its accept button opens the popup instead of the detail.
        row(list(), indexOf("O5")).findViewById(R.id.b_jiedan).performClick();
        popup().getContentView().findViewById(R.id.ll_jiedan_sue).performClick();
        settle();
        assertEquals("接单成功", toast());
        JsonObject w = server.db.find("waybills", "mainOrderCode", "O5");
        // The waybill is stored for U2, the logged-in user, with a longitude of "0.0" and
        // appStatus "1".
        assertEquals("U2", w.get("partyCode").getAsString());
        assertEquals("0.0", w.get("longitude").getAsString());
        assertEquals("1", w.get("appStatus").getAsString());
        // Accepting the same order a second time is refused with the "already taken" toast.
        row(list(), indexOf("O5")).findViewById(R.id.b_jiedan).performClick();
        popup().getContentView().findViewById(R.id.ll_jiedan_sue).performClick();
        settle();
        assertEquals("您已承接该货源", toast());
    }

    @Test
    public void onlyPlainWholeOrdersOfADriverGoThroughThePopup() {
        open("13800000002");
        // O11 is quoted and O10 is divided, so both open the detail screen with their code and no
        // popup appears.
        for (String code : new String[]{"O11", "O10"}) { // quoted; divided
            row(list(), indexOf(code)).findViewById(R.id.b_jiedan).performClick();
            assertEquals(code, nextScreen(hall.getActivity(), HuoYuanDetailActivity.class).getStringExtra("code"));
        }
        assertNull(popup());
        // After switching to a user of type "1", even the plain O5 goes to the detail screen.
        login("13800000001"); // type "1"
        row(list(), indexOf("O5")).findViewById(R.id.b_jiedan).performClick();
        // Reads the next started activity directly instead of using nextScreen.
        assertEquals("O5", shadowOf(hall.getActivity()).getNextStartedActivity().getStringExtra("code"));
        assertNull(popup());
    }

    @Test
    public void detailResult9988ReloadsTheHall() {
        open("13800000002");
        // O14 is changed in the store only, so the list shows the change only after a reload.
        server.db.get("orders", "O14").addProperty("status", "2");
        // Result code 9988 makes the hall reload, and O14 then drops out, leaving O13 first.
        hall.onActivityResult(8899, 9988, null);
        settle();
        assertEquals(-1, indexOf("O14"));
        assertEquals("O13", codes().get(0));
    }
}
