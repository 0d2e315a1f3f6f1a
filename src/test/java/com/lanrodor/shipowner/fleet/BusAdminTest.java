/*
 * Covers the fleet's vehicle list in BusAdminActivity for owner U1: listing and searching,
 * freezing, binding a newly added driver, deleting, editing and paging. open() logs in and starts
 * the screen; vehicle() finds a row by plate, so tests do not depend on row positions. Each action
 * taps a view in a row, confirms the dialog, then checks the toast, the row's visible buttons and
 * the vehicles record found by code. Paging adds eight copied vehicles to push the list past one
 * page.
 */
package com.lanrodor.shipowner.fleet;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.MainActivity;
import com.lanrodor.shipowner.activity.user.BusAddActivity;
import com.lanrodor.shipowner.activity.user.BusAdminActivity;
import com.lanrodor.shipowner.activity.user.DriverAddActivity;
import com.lanrodor.shipowner.activity.user.TeamAutherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusAdminTest extends FleetTest {

    private BusAdminActivity open(String... extras) {
        login("13800000001");
        return start(BusAdminActivity.class, extras);
    }

    /** The row of the vehicle with this plate. */
    private View vehicle(BusAdminActivity a, String plate) {
        // Rows show the plate after a label, so the match is on the text's end; the AssertionError
        // carries the plate when no row has it.
        for (View row : rows(a, R.id.lRrcyclerView)) {
            if (text(row, R.id.nick).endsWith(plate)) {
                return row;
            }
        }
        throw new AssertionError(plate);
    }

    @Test
    public void listsAndSearchesTheFleetsVehicles() {
        BusAdminActivity a = open();
        assertEquals(Arrays.asList("车辆牌照号：晋B11111", "车辆牌照号：晋A67890", "车辆牌照号：晋A12345"),
                texts(a, R.id.lRrcyclerView, R.id.nick));
        // The third row is the vehicle with a bound driver, shown with the driver's name and
        // phone.
        assertEquals("已绑定司机：王师傅    手机号：13800000003", texts(a, R.id.lRrcyclerView, R.id.bindStatus).get(2));
        type(a, R.id.et_search, "晋A");
        click(a, R.id.img_search);
        settle();
        // Searching by the plate prefix keeps two of the three vehicles.
        assertEquals(2, rows(a, R.id.lRrcyclerView).size());
    }

    @Test
    public void freezeAndUnfreezeSwapTheRowsAction() {
        BusAdminActivity a = open();
        vehicle(a, "晋B11111").findViewById(R.id.dongjie).performClick();
        confirm();
        assertEquals("冻结成功", toast());
        View row = vehicle(a, "晋B11111");
        // Once frozen the row hides dongjie and shows yidongjie; unfreezing sets isFreeze on V3
        // back to 0 and brings dongjie back.
        assertEquals(View.GONE, row.findViewById(R.id.dongjie).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.yidongjie).getVisibility());
        row.findViewById(R.id.yidongjie).performClick();
        confirm();
        assertEquals("解冻成功", toast());
        assertEquals(0, record("vehicles", "V3").get("isFreeze").getAsInt());
        assertEquals(View.VISIBLE, vehicle(a, "晋B11111").findViewById(R.id.dongjie).getVisibility());
    }

    @Test
    public void driverAddedFromTheHomePageIsBoundToAVehicle() {
        login("13800000001");
        MainActivity home = start(MainActivity.class);
        home.findViewById(R.id.icon07).performClick();
        // icon07 only has to start TeamAutherActivity before the test moves on to icon06.
        nextScreen(home, TeamAutherActivity.class);
        home.findViewById(R.id.icon06).performClick();
        DriverAddActivity f = Robolectric.buildActivity(DriverAddActivity.class, nextScreen(home, DriverAddActivity.class)).setup().get();
        // The confirm field must mask its input as a text password.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) f.findViewById(R.id.sure_pwd)).getInputType());
        type(f, R.id.siji_name, "钱师傅");
        type(f, R.id.siji_tel, "13800000009");
        type(f, R.id.et_pwd, "abc123");
        type(f, R.id.sure_pwd, "abc123");
        click(f, R.id.btn_submit);
        settle();
        // After a successful submit the driver form moves on to BusAdminActivity, where tapping a
        // row's ll asks to bind the new driver to that vehicle.
        BusAdminActivity a = Robolectric.buildActivity(BusAdminActivity.class, nextScreen(f, BusAdminActivity.class)).setup().get();
        settle();
        vehicle(a, "晋B11111").findViewById(R.id.ll).performClick();
        assertEquals("确定要将钱师傅与车辆晋B11111绑定吗？", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_message));
        confirm();
        assertTrue(a.isFinishing());
        assertEquals("已绑定司机：钱师傅    手机号：13800000009",
                text(vehicle(start(BusAdminActivity.class), "晋B11111"), R.id.bindStatus));
    }

    @Test
    public void reloadsAfterPagingKeepOneRowPerVehicle() {
        // Eight copies of V2 with new codes, plates and creation times bring the fleet to 11
        // vehicles, one more than the first page holds as the counts below show.
        for (int i = 0; i < 8; i++) {
            JsonObject v = record("vehicles", "V2").deepCopy();
            v.addProperty("code", "VX" + i);
            v.addProperty("licenseNumber", "晋X0000" + i);
            v.addProperty("gmtCreated", "2020-01-01 00:00:0" + i);
            server.db.table("vehicles").add(v);
        }
        login("13800000001");
        ActivityController<BusAdminActivity> c = Robolectric.buildActivity(BusAdminActivity.class).setup();
        settle();
        LRecyclerView list = c.get().findViewById(R.id.lRrcyclerView);
        failing("mine_siji", list::loadMore); // a failed page is asked for again
        list.loadMore();
        settle();
        // The failed request followed by one retry yields exactly 11 rows, so the failed page is
        // not added twice.
        assertEquals(11, rows(c.get(), R.id.lRrcyclerView).size());
        vehicle(c.get(), "晋B11111").findViewById(R.id.dongjie).performClick();
        confirm();
        // page 1 again, its rows once each
        assertEquals(10, rows(c.get(), R.id.lRrcyclerView).size());
        assertEquals(View.VISIBLE, vehicle(c.get(), "晋B11111").findViewById(R.id.yidongjie).getVisibility());
        list.loadMore();
        settle();
        // After a pause and resume, the next loadMore must still end at 11 rows, with no row of an
        // earlier load repeated.
        c.pause().resume();
        settle();
        list.loadMore();
        settle();
        assertEquals(11, rows(c.get(), R.id.lRrcyclerView).size());
    }

    @Test
    public void deleteRemovesTheVehicle() {
        BusAdminActivity a = open();
        vehicle(a, "晋A67890").findViewById(R.id.shanchu).performClick();
        confirm();
        // Deleting V2 removes its record and leaves two rows.
        assertNull(record("vehicles", "V2"));
        assertEquals(2, rows(a, R.id.lRrcyclerView).size());
    }

    @Test
    public void editOpensTheVehicleInItsForm() {
        BusAdminActivity a = open();
        vehicle(a, "晋A12345").findViewById(R.id.bianji).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        // The edit Intent carries the vehicle's code under CODE, and the form fills its fields for
        // that vehicle.
        assertEquals("V1", edit.getStringExtra("CODE"));
        BusAddActivity f = Robolectric.buildActivity(BusAddActivity.class, edit).setup().get();
        settle();
        assertEquals("晋A12345", text(f, R.id.chepai));
        assertEquals("重型半挂牵引车", text(f, R.id.tv_style));
        type(f, R.id.tv_zaizhong, "32000");
        click(f, R.id.btn_submit);
        settle();
        assertEquals("修改成功", toast());
        assertTrue(f.isFinishing());
        // The load weight is stored as the typed string.
        assertEquals("32000", record("vehicles", "V1").get("loadWeight").getAsString());
    }
}
