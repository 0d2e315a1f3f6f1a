/*
 * Checks the waybill list of WaybillTest's host. Its tabs filter by appStatus and carry count
 * badges, pages load past a failed request, and rows show price text and per-role action buttons.
 * It also covers the unread message count with its 99+ cap, the customer-service call, and opening
 * a waybill. The seed is changed before open so that the first load already sees the change.
 * Buttons are compared as space-joined ids, and badges are read as text only when they are
 * visible.
 */
package com.lanrodor.shipowner.waybill;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.NotificationMessageActivity;
import com.lanrodor.shipowner.activity.user.YunDanActivity;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class WaybillListTest extends WaybillTest {
    /**
     * A hidden badge reads as "", so a zero count and a missing badge compare the same.
     */
    private String badge(int tab) {
        TextView b = ((SlidingTabLayout) view(R.id.tl_3)).getMsgView(tab);
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    @Test
    public void tabsFilterByAppStatusAndShowTheCounts() {
        open("13800000001");
        // tab 0 is appStatus 1,2 without W2, which waits for its team driver's accept
        assertEquals(Arrays.asList("YD202612005", "YD202612004", "YD202612003", "YD202612001"), orders());
        // The badges give 4, 2 and 1 for the first three tabs and 8 for the all-waybills tab.
        assertEquals(Arrays.asList("4", "2", "1", "8"),
                Arrays.asList(badge(0), badge(1), badge(2), badge(3)));
        tab(1);
        assertEquals(Arrays.asList("YD202612007", "YD202612006"), orders());
        tab(2);
        assertEquals(Arrays.asList("YD202612008"), orders());
        tab(3);
        assertEquals(8, orders().size());
        // In the all tab, W2 is the seventh row, at index 6.
        assertEquals("YD202612002", orders().get(6));
    }

    @Test
    public void badgesSumTheirCountsAndHideAtZero() {
        bill("W9").addProperty("status", "3");
        bill("W10").addProperty("status", "4");
        open("13800000002");
        // With W9 and W10 moved to statuses 3 and 4, tab 0 has no count, so its badge is hidden
        // and the empty image shows.
        assertEquals(Arrays.asList("", "3", "1", "4"), Arrays.asList(badge(0), badge(1), badge(2), badge(3)));
        assertEquals(View.VISIBLE, view(R.id.default_img).getVisibility());
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilAShortOne() {
        for (int i = 0; i < 12; i++) {
            // Each copy of W9 gets a new code and order number, so it is listed as a separate row.
            JsonObject w = bill("W9").deepCopy();
            w.addProperty("code", "WX" + i);
            w.addProperty("orderCode", "X" + i);
            server.db.table("waybills").add(w);
        }
        open("13800000002");
        LRecyclerView list = view(R.id.lRrcyclerView);
        // The first page holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        failing("yundan", list::loadMore); // a failed page is asked for again
        list.loadMore();
        settle();
        // The next page adds the remaining 4, making 14. A page shorter than 10 ends paging, so
        // loadMore returns false.
        assertEquals(14, list.getAdapter().getItemCount());
        assertFalse(list.loadMore());
    }

    @Test
    public void rowWithoutAPriceShowsTheRest() {
        bill("W9").addProperty("price", "");
        open("13800000002");
        // With an empty price only the unit is left, and the weight line still starts with its
        // separator.
        assertEquals("元/吨", text(rowOf("W9"), R.id.price));
        assertEquals(" | 30吨 | 动力煤", text(rowOf("W9"), R.id.dun));
    }

    @Test
    public void readingAMessageLowersTheUnreadCount() {
        open("13800000001");
        // U1 starts with 2 unread messages.
        assertEquals("2", text(frag.getView(), R.id.image_isread));
        view(R.id.home_msg).performClick();
        nextScreen(host.get(), NotificationMessageActivity.class);
        NotificationMessageActivity a = start(NotificationMessageActivity.class);
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first row is bound by hand, so its text can be read before and after the click.
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(h, 0);
        assertEquals("未读", text(h.itemView, R.id.txt_isred));
        h.itemView.findViewById(R.id.lay_go_to_detail).performClick();
        settle();
        // The click marks M1 as read on the server, and rebinding the same holder shows the read
        // label.
        assertEquals("1", server.db.get("messages", "M1").get("havaRead").getAsString());
        list.getAdapter().bindViewHolder(h, 0);
        assertEquals("已读", text(h.itemView, R.id.txt_isred));
        // The count is only read again when the host resumes, and it drops to 1.
        host.pause().resume();
        settle();
        assertEquals("1", text(frag.getView(), R.id.image_isread));
    }

    @Test
    public void moreThanTwoDigitsOfUnreadShow99Plus() {
        // 98 unread copies of M1 plus the 2 seeded unread make 100, which is shown as "99+".
        for (int i = 0; i < 98; i++) {
            JsonObject m = server.db.get("messages", "M1").deepCopy();
            m.addProperty("code", "MX" + i);
            server.db.table("messages").add(m);
        }
        open("13800000001");
        assertEquals("99+", text(frag.getView(), R.id.image_isread));
    }

    @Test
    public void hotlineCallsCustomerService() {
        // CALL_PHONE is granted first so that the click can start the call intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        open("13800000001");
        view(R.id.home_kefu).performClick();
        Intent call = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void rowOpensTheWaybill() {
        open("13800000001");
        rowOf("W3").performClick();
        assertEquals("W3", nextScreen(host.get(), YunDanActivity.class).getStringExtra("code"));
    }

    /**
     * The order of this array fixes the order of names in buttons(...).
     */
    private static final int[] BUTTONS = {R.id.ll_quanbu, R.id.ll_quxiao, R.id.ll_zhuanghuo, R.id.ll_xiehuo,
            R.id.ll_jiedan, R.id.ll_tousu, R.id.ll_jilu, R.id.ll_pingjia, R.id.ll_chakan, R.id.ll_cuikuan,
            R.id.ll_diaodan, R.id.ll_paidan, R.id.ll_queren, R.id.ll_yichang};

    /** The visible buttons of the row, by id without "ll_". */
    private String buttons(View row) {
        StringBuilder b = new StringBuilder();
        for (int id : BUTTONS) {
            if (row.findViewById(id).getVisibility() == View.VISIBLE) {
                // substring(3) drops the "ll_" prefix, so ll_quxiao becomes "quxiao". Names are
                // separated by single spaces with no leading space.
                b.append(b.length() == 0 ? "" : " ").append(row.getResources().getResourceEntryName(id).substring(3));
            }
        }
        return b.toString();
    }

    @Test
    public void fleetOwnerRowsCancelOnlyUndispatchedOrAssigned() {
        open("13800000001");
        tab(3);
        assertEquals("quanbu quxiao", buttons(rowOf("W1")));
        assertEquals("quanbu quxiao", buttons(rowOf("W3"))); // a fleet owner never loads
        assertEquals("quanbu", buttons(rowOf("W4")));        // cancel applied
        assertEquals("quanbu", buttons(rowOf("W5")));        // a fleet owner never unloads
        assertEquals("quanbu", buttons(rowOf("W6")));        // statuses 3-5 show no action
    }

    @Test
    public void driverRowsLoadAndUnloadWithADriver() {
        // W11 is made a waybill of U2 with status 1 and no driver.
        bill("W11").addProperty("status", "1");
        bill("W11").addProperty("driverCode", "");
        bill("W11").addProperty("partyCode", "U2");
        open("13800000002");
        tab(3);
        assertEquals("quanbu quxiao zhuanghuo", buttons(rowOf("W9")));
        assertEquals("quanbu", buttons(rowOf("W11")));  // no driver: no cancel
        // W10 shows no unload until its loading is confirmed.
        assertEquals("quanbu", buttons(rowOf("W10")));  // loading not confirmed
        assertEquals("quanbu", buttons(rowOf("W12")));
        // After the confirm flag is set, tab(0) reloads and W10 offers unloading.
        bill("W10").addProperty("isLoadingConfirm", "1");
        tab(0);
        assertEquals("quanbu xiehuo", buttons(rowOf("W10")));
    }
}
