package com.lanrodor.shipowner.fleet;

import android.content.Intent;
import android.view.View;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.BusAddActivity;
import com.lanrodor.shipowner.activity.user.BusAdminActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BusAdminTest extends FleetTest {

    private BusAdminActivity open(Intent intent) {
        login("13800000001");
        BusAdminActivity a = Robolectric.buildActivity(BusAdminActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /** The row of the vehicle with this plate. */
    private View vehicle(BusAdminActivity a, String plate) {
        for (View row : rows(a, R.id.lRrcyclerView)) {
            if (((android.widget.TextView) row.findViewById(R.id.nick)).getText().toString().endsWith(plate)) {
                return row;
            }
        }
        throw new AssertionError(plate);
    }

    @Test
    public void listsAndSearchesTheFleetsVehicles() {
        BusAdminActivity a = open(null);
        assertEquals(Arrays.asList("车辆牌照号：晋B11111", "车辆牌照号：晋A67890", "车辆牌照号：晋A12345"),
                texts(a, R.id.lRrcyclerView, R.id.nick));
        assertEquals("已绑定司机：王师傅    手机号：13800000003", texts(a, R.id.lRrcyclerView, R.id.bindStatus).get(2));
        set(a, R.id.et_search, "晋A");
        click(a, R.id.img_search);
        settle();
        assertEquals(2, rows(a, R.id.lRrcyclerView).size());
    }

    @Test
    public void freezeAndUnfreezeSwapTheRowsAction() {
        BusAdminActivity a = open(null);
        vehicle(a, "晋B11111").findViewById(R.id.dongjie).performClick();
        confirm();
        settle();
        assertEquals("冻结成功", ShadowToast.getTextOfLatestToast());
        View row = vehicle(a, "晋B11111");
        assertEquals(View.GONE, row.findViewById(R.id.dongjie).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.yidongjie).getVisibility());
        row.findViewById(R.id.yidongjie).performClick();
        confirm();
        settle();
        assertEquals("解冻成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, row("vehicles", "V3").get("isFreeze").getAsInt());
        assertEquals(View.VISIBLE, vehicle(a, "晋B11111").findViewById(R.id.dongjie).getVisibility());
    }

    @Test
    public void bindingADriverFinishesTheScreen() {
        Intent i = new Intent().putExtra("name", "赵师傅").putExtra("partyCode", "D4");
        BusAdminActivity a = open(i);
        vehicle(a, "晋B11111").findViewById(R.id.ll).performClick();
        confirm();
        settle();
        assertTrue(a.isFinishing());
        assertEquals("D4", row("vehicles", "V3").get("driverCode").getAsString());
    }

    @Test
    public void deleteRemovesTheVehicle() {
        BusAdminActivity a = open(null);
        vehicle(a, "晋A67890").findViewById(R.id.shanchu).performClick();
        confirm();
        settle();
        assertNull(row("vehicles", "V2"));
        assertEquals(2, rows(a, R.id.lRrcyclerView).size());
    }

    @Test
    public void editOpensTheVehicleInItsForm() {
        BusAdminActivity a = open(null);
        vehicle(a, "晋A12345").findViewById(R.id.bianji).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals("V1", edit.getStringExtra("CODE"));
        BusAddActivity f = Robolectric.buildActivity(BusAddActivity.class, edit).setup().get();
        settle();
        assertEquals("晋A12345", text(f, R.id.chepai));
        assertEquals("重型半挂牵引车", text(f, R.id.tv_style));
        set(f, R.id.tv_zaizhong, "32000");
        click(f, R.id.btn_submit);
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isFinishing());
        assertEquals("32000", row("vehicles", "V1").get("loadWeight").getAsString());
    }
}
