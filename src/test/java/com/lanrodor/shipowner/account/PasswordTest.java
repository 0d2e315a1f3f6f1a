/*
 * Checks the change-password screen for user U2 (phone 13800000002). It covers a correct change, a
 * wrong old password, and the checks made before any request. Results are read from both the
 * screen and the password the server stored.
 */
package com.lanrodor.shipowner.account;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.login.ModPassActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PasswordTest extends AccountTest {
    /**
     * Logs in on every call and builds a new screen, so a test can call it twice. It presses the
     * button without settle, so the request is still in flight when it returns.
     */
    private ModPassActivity change(String old, String pass, String again) {
        login("13800000002");
        ModPassActivity a = Robolectric.buildActivity(ModPassActivity.class).setup().get();
        type(a, R.id.old_pass, old);
        type(a, R.id.new_pass, pass);
        type(a, R.id.again_pass, again);
        a.findViewById(R.id.btn_mod).performClick();
        return a;
    }

    private String password() {
        return server.db.get("users", "U2").get("password").getAsString();
    }

    @Test
    public void changesThePassword() {
        ModPassActivity a = change("123456", "654321", "654321");
        // Checked before settle, to show the button is already unclickable while the request runs.
        assertFalse(a.findViewById(R.id.btn_mod).isClickable());
        settle();
        assertEquals("密码修改成功", toast());
        assertTrue(a.isFinishing());
        assertEquals("654321", password());
    }

    @Test
    public void wrongOldPasswordIsRefusedAndTheButtonWorksAgain() {
        ModPassActivity a = change("111111", "654321", "654321");
        settle();
        assertEquals("原密码错误", toast());
        assertFalse(a.isFinishing());
        // After the refusal the button is clickable again, so the user can retry.
        assertTrue(a.findViewById(R.id.btn_mod).isClickable());
        assertEquals("123456", password());
    }

    @Test
    public void emptyFieldAndDifferentNewPasswordsAreRefused() {
        // These two cases are refused before any request, so their toasts are there without
        // settle.
        change("123456", "", "654321");
        assertEquals("请填写完整", toast());
        ModPassActivity a = change("123456", "654321", "654322");
        assertEquals("两次密码输入不一样", toast());
        assertTrue(a.findViewById(R.id.btn_mod).isClickable());
    }
}
