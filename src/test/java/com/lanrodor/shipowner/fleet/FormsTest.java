/*
 * Fills and submits three fleet forms as owner U1 and checks what reaches the server: a new
 * vehicle, a new driver with a photo, and the fleet certification. Pickers are driven through the
 * dialogs they open, found with ShadowDialog, and results are read back from the vehicles,
 * drivers, users and teamAuths tables. Form views are tapped with click(), so each tap follows an
 * idle main looper.
 */
package com.lanrodor.shipowner.fleet;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.user.BusAddActivity;
import com.lanrodor.shipowner.activity.user.DriverAddActivity;
import com.lanrodor.shipowner.activity.user.TeamAutherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FormsTest extends FleetTest {

    @Test
    public void newVehicleIsAddedToTheFleet() {
        login("13800000001");
        BusAddActivity f = Robolectric.buildActivity(BusAddActivity.class).setup().get();
        assertEquals("添加车辆", text(f, R.id.tv_title));
        type(f, R.id.chepai, "晋C33333");
        click(f, R.id.ll_chepai_color);
        ListView choices = ShadowDialog.getLatestDialog().findViewById(R.id.select_list);
        // The second entry of the colour list becomes the stored vehicleLicenseColor.
        shadowOf(choices).performItemClick(1);
        click(f, R.id.ll_jiashi);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is shown and stored as 05.
        d.updateDate(2028, 4, 9);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2028-05-09", text(f, R.id.jiashi_time));
        // Clicking check_guache makes isTrailer "1"; partyCode is the logged-in owner's code.
        click(f, R.id.check_guache);
        click(f, R.id.btn_submit);
        settle();
        assertEquals("添加成功", toast());
        assertTrue(f.isFinishing());
        JsonObject v = server.db.find("vehicles", "licenseNumber", "晋C33333");
        assertEquals("U1", v.get("partyCode").getAsString());
        assertEquals("蓝色", v.get("vehicleLicenseColor").getAsString());
        assertEquals("2028-05-09", v.get("vehicleLicenseDueDate").getAsString());
        assertEquals("1", v.get("isTrailer").getAsString());
    }

    @Test
    public void driverIsAddedWithAnUploadedPhoto() throws Exception {
        login("13800000001");
        DriverAddActivity f = Robolectric.buildActivity(DriverAddActivity.class).setup().get();
        type(f, R.id.siji_name, "钱师傅");
        type(f, R.id.siji_tel, "13800000009");
        type(f, R.id.et_pwd, "abc123");
        type(f, R.id.sure_pwd, "abc123");
        click(f, R.id.ll_zheng);
        // pickPhoto runs after the ll_zheng click; the label then reads as uploaded, and the
        // stored image URL lies under the server's /files/ path.
        pickPhoto(f);
        assertEquals("已上传", text(f, R.id.identificationImg_logo));
        click(f, R.id.btn_submit);
        settle();
        assertEquals("添加成功", toast());
        JsonObject d = server.db.find("drivers", "phone", "13800000009");
        assertEquals("U1", d.get("partyCode").getAsString());
        assertTrue(d.get("identificationImg").getAsString().startsWith(server.url() + "/files/"));
        // Adding a driver also creates a user for the driver's phone, with fleetCode U1.
        assertEquals("U1", server.db.find("users", "phone", "13800000009").get("fleetCode").getAsString());
    }

    @Test
    public void certificationIsSentForReview() {
        login("13800000001");
        TeamAutherActivity f = start(TeamAutherActivity.class);
        assertEquals("未认证", text(f, R.id.tv_syatus));
        type(f, R.id.nick, "恒通车队");
        click(f, R.id.check_qingfen);
        type(f, R.id.edt_qingfenbilv, "5");
        click(f, R.id.but);
        settle();
        assertEquals("提交成功，等待审核", toast());
        JsonObject a = server.db.find("teamAuths", "partyCode", "U1");
        assertEquals("恒通车队", a.get("name").getAsString());
        assertEquals("1", a.get("isClearing").getAsString());
        TeamAutherActivity again = start(TeamAutherActivity.class);
        // A second start shows the status as under review and reloads the submitted clearing
        // ratio.
        assertEquals("审核中", text(again, R.id.tv_syatus));
        assertEquals("5", text(again, R.id.edt_qingfenbilv));
    }
}
