/*
 * Checks the frequent-route screens. OftenFragment lists routes with their order counts,
 * OftenDetilActivity lists one route's orders, and OftenActivity adds a route from two picked
 * areas. Paging is checked by copying seeded rows until the data runs past one page, and by
 * expecting the list to grow past a failed page. Route detail is opened with the start and end
 * area codes as "fahuo_code" and "shouhuo_code".
 */
package com.lanrodor.shipowner.goods;

import android.support.v7.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.HuoYuanDetailActivity;
import com.lanrodor.shipowner.activity.user.OftenActivity;
import com.lanrodor.shipowner.activity.user.OftenDetilActivity;
import com.lanrodor.shipowner.fragment.OftenFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OftenTest extends GoodsTest {
    @Test
    public void listsTheRoutesWithTheirOrderCounts() {
        login("13800000002");
        OftenFragment f = new OftenFragment();
        host(f);
        settle();
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        // User 13800000002 has 2 routes, and the second starts in 山西省 with one order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("山西省", text(row(list, 1), R.id.start));
        assertEquals("1", text(row(list, 1), R.id.num));
    }

    @Test
    public void failedPagesOfRoutesAndTheirOrdersAreAskedForAgain() {
        // The two seeded routes plus nine copies of R1 make 11. The list reaches 11 only once the
        // page after the failed request arrives.
        copies("oftenRoutes", server.db.get("oftenRoutes", "R1"), 9);
        // O1 plus ten copies gives the route 140000→370200 eleven orders. On its own, O1 is the
        // only order on that route.
        copies("orders", server.db.get("orders", "O1"), 10);
        login("13800000002");
        OftenFragment f = new OftenFragment();
        host(f);
        settle();
        SmartRefreshLayout more = f.getView().findViewById(R.id.refreshLayout);
        failing("often", more::autoLoadMore);
        more.autoLoadMore();
        settle();
        assertEquals(11, ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The route detail is opened with the start and end codes of R1's route, so it lists those
        // 11 orders.
        OftenDetilActivity a = start(OftenDetilActivity.class, "fahuo_code", "140000", "shouhuo_code", "370200");
        LRecyclerView list = a.findViewById(R.id.lRrcyclerView);
        failing("order", list::loadMore);
        list.loadMore();
        settle();
        // Both lists must reach 11 in spite of the failed request.
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void addsARouteFromTwoPickedAreas() throws Exception {
        login("13800000001");
        OftenActivity a = Robolectric.buildActivity(OftenActivity.class).setup().get();
        a.findViewById(R.id.start).performClick();
        settle();
        // The start row of the picker resolves to county code 140100 in the stored route.
        pick(1, 1, 0); // 山西省 / 太原市 / 全部
        settle();
        a.findViewById(R.id.end).performClick();
        // There is no settle before this pick, so the end picker is expected to be the latest
        // dialog straight after the click.
        pick(3, 2, 2); // 山东省 / 青岛市 / 黄岛区
        // The start label shows the city, since the county column was left at 全部.
        assertEquals("太原市", text(a, R.id.startdess));
        settle();
        a.findViewById(R.id.tv_apply).performClick();
        settle();
        assertTrue(a.isFinishing());
        // The route is found by the end county 370211 from the second pick, and it belongs to the
        // logged-in U1.
        JsonObject r = server.db.find("oftenRoutes", "consigneeCountyCode", "370211");
        assertEquals("U1", r.get("partyCode").getAsString());
        assertEquals("140100", r.get("consignorCountyCode").getAsString());
    }

    @Test
    public void routeOrdersEndLoadMoreOnAShortPageAndOpenTheDetail() {
        login("13800000002");
        OftenDetilActivity a = start(OftenDetilActivity.class, "fahuo_code", "140000", "shouhuo_code", "370200");
        LRecyclerView list = a.findViewById(R.id.lRrcyclerView);
        // One order comes back, fewer than a full page, so loadMore refuses.
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(list.loadMore());
        row(list, 0).performClick();
        assertEquals("O1", nextScreen(a, HuoYuanDetailActivity.class).getStringExtra("code"));
    }
}
