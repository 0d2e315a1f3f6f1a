/*
 * Drives the registration screen under Robolectric against the test server and checks both the
 * screen and the stored records. Each test builds a fresh RegisterActivity through screen(), which
 * types the phone before anything else runs; fill() then enters the other fields and submits.
 * Sending a code takes two steps: the old_yanzheng button opens a GetVerificationCodeImageDialog,
 * and only an accepted picture answer sends the SMS and starts the button's countdown. Outcomes
 * are read from toasts, dialog state, the finishing flag and the server's users and smsCodes
 * tables.
 */
package com.lanrodor.shipowner.account;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.activity.order.WayWebActivity;
import com.lanrodor.shipowner.login.RegisterActivity;
import com.lanrodor.shipowner.view.GetVerificationCodeImageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RegisterTest extends AccountTest {
    private static final String PHONE = "13900000009";

    private RegisterActivity screen(String phone) {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.old_tel, phone);
        return a;
    }

    /**
     * Enters the code, nick and both password fields, clicks check_xieyi only when agree is true,
     * then submits with btn_regi and settles, so callers can assert on the outcome at once.
     */
    private void fill(RegisterActivity a, String code, String pass, String again, boolean agree) {
        type(a, R.id.et_yanzheng, code);
        type(a, R.id.nick, "赵新");
        type(a, R.id.new_password, pass);
        type(a, R.id.sure_password, again);
        if (agree) {
            a.findViewById(R.id.check_xieyi).performClick();
        }
        a.findViewById(R.id.btn_regi).performClick();
        settle();
    }

    @Test
    public void registersWithThePictureAndSmsCodes() {
        RegisterActivity a = screen(PHONE);
        a.findViewById(R.id.old_yanzheng).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof GetVerificationCodeImageDialog);
        assertNotNull(((ImageView) d.findViewById(R.id.img_code)).getDrawable());
        answerPicture(PHONE, null);
        assertEquals("验证码已发送", toast());
        assertFalse(d.isShowing());
        // While the countdown runs the label ends with S; a second tap then opens no new dialog,
        // since the latest dialog stays the same one.
        assertTrue(text(a, R.id.old_yanzheng).endsWith("S"));
        Dialog latest = ShadowDialog.getLatestDialog();
        a.findViewById(R.id.old_yanzheng).performClick();
        settle();
        assertSame(latest, ShadowDialog.getLatestDialog());
        // Idling the main looper for 61 seconds runs the countdown past its end, and the label
        // returns to its plain text.
        shadowOf(a.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("验证码", text(a, R.id.old_yanzheng));

        // The SMS code stored for the phone is used, so registration succeeds; the new user keeps
        // the typed password and nick and gets type "0".
        fill(a, smsCode(PHONE), "abc123", "abc123", true);
        assertEquals("注册成功", toast());
        assertTrue(a.isFinishing());
        JsonObject u = server.db.find("users", "phone", PHONE);
        assertEquals("abc123", u.get("password").getAsString());
        assertEquals("赵新", u.get("name").getAsString());
        assertEquals("0", u.get("type").getAsString());
    }

    @Test
    public void registeredPhoneIsRefused() {
        // A phone that already has a user is refused before any picture dialog opens.
        RegisterActivity a = screen("13800000001");
        a.findViewById(R.id.old_yanzheng).performClick();
        settle();
        assertEquals("该手机号已注册", toast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof GetVerificationCodeImageDialog);
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        RegisterActivity a = screen(PHONE);
        fill(a, "000000", "abc123", "abc123", true);
        assertEquals("验证码错误", toast());
        assertFalse(a.isFinishing());
        assertNull(server.db.find("users", "phone", PHONE));
    }

    @Test
    public void invalidPhoneSendsNothing() {
        // Seven digits fail the phone check, so no dialog of any kind is created.
        RegisterActivity a = screen("1380000");
        a.findViewById(R.id.old_yanzheng).performClick();
        settle();
        assertEquals("请输入正确的手机号码~", toast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void emptyAnswerKeepsTheDialogAndAllowsAnotherRequest() {
        RegisterActivity a = screen(PHONE);
        a.findViewById(R.id.old_yanzheng).performClick();
        settle();
        // An empty answer is refused in place: the dialog stays open, no smsCodes row exists, and
        // the button is not locked, since the next tap opens a different dialog.
        Dialog d = answerPicture(PHONE, "");
        assertEquals("请输入计算结果", toast());
        assertTrue(d.isShowing());
        assertNull(server.db.find("smsCodes", "phone", PHONE));
        a.findViewById(R.id.old_yanzheng).performClick();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GetVerificationCodeImageDialog);
        assertNotSame(d, ShadowDialog.getLatestDialog());
    }

    @Test
    public void uncheckedAgreementAndDifferentPasswordsAreRefused() {
        RegisterActivity a = screen(PHONE);
        // Without the agreement click the xiyiyes string is toasted; the second call clicks it but
        // passes unequal passwords, so the password check refuses.
        fill(a, "123456", "abc123", "abc123", false);
        assertEquals(a.getString(R.string.xiyiyes), toast());
        fill(a, "123456", "abc123", "abc124", true);
        assertEquals("两次密码不一致", toast());
    }

    @Test
    public void agreementOpensTheServersPage() {
        RegisterActivity a = screen(PHONE);
        a.findViewById(R.id.xieyi).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        WayWebActivity web = Robolectric.buildActivity(WayWebActivity.class, next).setup().get();
        assertEquals("服务协议", text(web, R.id.tv_title));
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        // The page URL is the server's base URL plus the agreement path, with the app_name string
        // as groupName.
        assertEquals(server.url() + "/agreement/userServiceAgreement.html?groupName=" + a.getString(R.string.app_name), url);
    }
}
