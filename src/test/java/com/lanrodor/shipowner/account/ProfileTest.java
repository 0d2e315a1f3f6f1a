/*
 * Covers the profile screen and the screens it leads to. The tests pick and upload an avatar
 * through the real picker, check the shown fields and logout, and check the phone lock for team
 * drivers. They also change the phone with a picture code and an SMS code, and close the account.
 * Each test logs in as a seeded user and checks both the screen and the server's stored user.
 */
package com.lanrodor.shipowner.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.TheCancellationActivity;
import com.lanrodor.shipowner.activity.user.ModInfoActivity;
import com.lanrodor.shipowner.activity.user.ModPhoneActivity;
import com.lanrodor.shipowner.utils.MyPreferenceManager;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AccountTest {
    private ModInfoActivity profile(String phone) {
        // start settles, so the profile's own requests are answered before the test looks at the
        // screen.
        login(phone);
        return start(ModInfoActivity.class);
    }

    @Test
    public void uploadsThePickedAvatar() throws Exception {
        ModInfoActivity a = profile("13800000002");
        a.findViewById(R.id.img_head).performClick();
        ListView names = ShadowDialog.getLatestDialog().findViewById(R.id.select_list);
        // Position 1 of the choice list is the one that opens the picker, as the next lines check.
        names.performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(ModInfoActivity.REQUEST_CODE_SELECT, pick.requestCode);

        // Written before the picker is built, so the picker has a file to list.
        File photo = new File(a.getExternalFilesDir(null), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        // The last child of the picker's content root is taken as its list, and its row 0 is
        // clicked.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(root.getChildCount() - 1)).performItemClick(null, 0, 0);
        // The picker's result code and intent are passed back by hand, since the picker ran as a
        // separate controller.
        shadowOf(a).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        assertEquals("修改成功", toast());
        // The stored avatar is a URL under the server's /files/ path, which shows the picture went
        // through the upload.
        assertTrue(server.db.get("users", "U2").get("headImg").getAsString().startsWith(server.url() + "/files/"));
    }

    @Test
    public void showsTheProfileAndLogoutKeepsOldcodeAndClearsTheRest() {
        ModInfoActivity a = profile("13800000001");
        assertEquals("张车队", text(a, R.id.username));
        assertEquals("13800000001", text(a, R.id.tel));
        assertEquals("个人信息", text(a, R.id.tv_title));
        // Set only to check that logout clears it as well.
        MyPreferenceManager.commitString("balance", "1000.50");
        a.findViewById(R.id.btn).performClick();
        confirm();
        assertTrue(a.isFinishing());
        // oldcode keeps the logged-out user's code, U1. The other keys read back as empty rather
        // than the default x, so they were written as empty strings, not removed.
        assertEquals("U1", MyPreferenceManager.getString("oldcode", ""));
        for (String key : new String[]{"token", "code", "type", "deviceid", "balance"}) {
            assertEquals(key, "", MyPreferenceManager.getString(key, "x"));
        }
    }

    @Test
    public void teamDriverCannotOpenThePhoneScreen() {
        ModInfoActivity a = profile("13800000003");
        a.findViewById(R.id.ll_tel).performClick();
        assertEquals("您是车队司机，手机号不可更改！", toast());
        // Null shows the refusal came before any screen was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void changesThePhoneWithAnSmsCode() {
        ModInfoActivity info = profile("13800000002");
        info.findViewById(R.id.ll_tel).performClick();
        // The intent is passed on, so the phone screen gets the extras the profile put in it.
        Intent next = shadowOf(info).getNextStartedActivity();
        ModPhoneActivity a = Robolectric.buildActivity(ModPhoneActivity.class, next).setup().get();
        assertEquals("当前手机号：13800000002", text(a, R.id.tv_phone));
        // A phone no seeded user has. It is read back from U2's record after the change.
        String phone = "13900000007";
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        settle();
        // The SMS request follows the picture code, so 验证码已发送 is checked only after answering it.
        answerPicture(phone, null);
        assertEquals("验证码已发送", toast());
        type(a, R.id.et_code, smsCode(phone));
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("手机号修改成功", toast());
        assertTrue(a.isFinishing());
        assertEquals(phone, server.db.get("users", "U2").get("phone").getAsString());
    }

    @Test
    public void cancellationClosesTheAccountAndLogsOut() {
        ModInfoActivity info = profile("13800000001");
        info.findViewById(R.id.btn_next).performClick();
        ShadowActivity.IntentForResult open = shadowOf(info).getNextStartedActivityForResult();
        // The profile waits for a result under request code 5555. The cancellation screen answers
        // with 6666 once the server has removed U1.
        assertEquals(5555, open.requestCode);
        TheCancellationActivity a = Robolectric.buildActivity(TheCancellationActivity.class, open.intent).setup().get();
        a.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals(6666, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        assertNull(server.db.find("users", "code", "U1"));

        // The result is handed back by hand. On it the profile finishes and logs out, clearing the
        // token but keeping oldcode.
        shadowOf(info).receiveResult(open.intent, 6666, null);
        assertTrue(info.isFinishing());
        assertEquals("", MyPreferenceManager.getString("token", "x"));
        assertEquals("U1", MyPreferenceManager.getString("oldcode", ""));
    }
}
