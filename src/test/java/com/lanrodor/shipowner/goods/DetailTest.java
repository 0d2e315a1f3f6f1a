/*
 * Checks the order detail screen as the user 13800000002: it shows the order and folds its
 * sections, accepting part of the order writes a waybill and closes with result 9988, and
 * accepting without the agreement is refused. Every test enters through open, which logs in before
 * the activity starts. The tests then read server.db to see what the accept stored.
 */
package com.lanrodor.shipowner.goods;

import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.HuoYuanDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DetailTest extends GoodsTest {
    /**
     * Logs in first so the screen starts with a session. The order to show is passed only as the
     * "code" extra.
     */
    private HuoYuanDetailActivity open(String code) {
        login("13800000002");
        return start(HuoYuanDetailActivity.class, "code", code);
    }

    @Test
    public void showsTheOrderAndFoldsItsSections() {
        HuoYuanDetailActivity a = open("O10");
        assertEquals("HY20261205010", text(a, R.id.danhao));
        assertEquals("石灰石", text(a, R.id.huowu));
        // O10 has 400 tonnes left. The accept test below takes 150 of them.
        assertEquals("400吨", text(a, R.id.weijie));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_num).getVisibility());
        // For this order the amount row is shown and the price row is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_price).getVisibility());
        View section = a.findViewById(R.id.lay_loadinggood);
        // The first click opens the loading section and turns its arrow to 180 degrees.
        a.findViewById(R.id.lay_go_loadinggood).performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(180f, a.findViewById(R.id.img_go_loadinggood).getRotation(), 0f);
        assertEquals("河北省石家庄市桥西区新石北路8号", text(a, R.id.zhuang));
        settle(); // the binding's clicks are debounced until the looper runs
        // Without the settle above, this second click would be swallowed and the section would
        // stay open.
        a.findViewById(R.id.lay_go_loadinggood).performClick();
        assertEquals(View.GONE, section.getVisibility());
    }

    @Test
    public void acceptTakesTheAmountAndReturns9988() {
        HuoYuanDetailActivity a = open("O10");
        type(a, R.id.et_num, "150");
        type(a, R.id.et_che, "2");
        ((CheckBox) a.findViewById(R.id.check_xieyi)).setChecked(true);
        a.findViewById(R.id.sure).performClick();
        settle();
        assertEquals(9988, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        // The new waybill is looked up by the order it was taken from.
        JsonObject w = server.db.find("waybills", "mainOrderCode", "O10");
        String number = w.get("orderCode").getAsString();
        // The waybill number is "YD" plus nine digits. The shipping note reuses those digits after
        // "TY", so YD123456789 gives TY123456789.
        assertTrue(number, number.matches("YD\\d{9}"));
        assertEquals("TY" + number.substring(2), w.get("shippingNoteNumber").getAsString());
        assertEquals("150", w.get("weight").getAsString());
        assertEquals("2", w.get("vehicleCount").getAsString());
        // The order keeps 400 − 150 = 250 tonnes still open.
        assertEquals("250", server.db.get("orders", "O10").get("lastWeight").getAsString());
    }

    @Test
    public void acceptIsRefusedWithoutTheAgreement() {
        HuoYuanDetailActivity a = open("O5");
        // The agreement box is left unticked, so the click must stop before anything is sent.
        a.findViewById(R.id.sure).performClick();
        settle();
        assertEquals(a.getString(R.string.xiyiyes), toast());
        // No waybill was written and the screen stays open.
        assertNull(server.db.find("waybills", "mainOrderCode", "O5"));
        assertFalse(a.isFinishing());
    }
}
