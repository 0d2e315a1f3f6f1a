/*
 * Checks sign-in and the main screen's start. A correct login stores the session and closes the
 * screen, and a wrong password is refused. A register link and MainActivity without a token each
 * open their screen. Once logged in, the tabs show and hide fragments instead of replacing them,
 * and the mine tab opens ModInfoActivity. The private two-argument login drives the real
 * LoginActivity, while the one-argument login inherited from ServerTest is used where a session is
 * only a precondition.
 */
package com.lanrodor.shipowner.start;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.ServerTest;
import com.lanrodor.shipowner.activity.MainActivity;
import com.lanrodor.shipowner.activity.user.ModInfoActivity;
import com.lanrodor.shipowner.fragment.HomeFragment;
import com.lanrodor.shipowner.fragment.HuoYuanFragment;
import android.support.v4.app.Fragment;
import com.lanrodor.shipowner.login.LoginActivity;
import com.lanrodor.shipowner.login.RegisterActivity;
import com.lanrodor.shipowner.utils.MyPreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends ServerTest {
    /**
     * Types the phone and password, clicks login and settles, so the reply has been handled when
     * the activity is returned.
     */
    private LoginActivity login(String phone, String password) {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_phone, phone);
        type(a, R.id.et_password, password);
        a.findViewById(R.id.btn_login).performClick();
        settle();
        return a;
    }

    @Test
    public void loginStoresTheSessionAndCloses() {
        LoginActivity a = login("13800000001", "123456");
        assertTrue(a.isFinishing());
        String token = MyPreferenceManager.getString("token", "");
        // The stored token is the one that server.db holds for U1, and the code and type are
        // stored as "U1" and "1".
        assertEquals(server.db.get("users", "U1").get("token").getAsString(), token);
        assertEquals("U1", MyPreferenceManager.getString("code", ""));
        assertEquals("1", MyPreferenceManager.getString("type", ""));
    }

    @Test
    public void wrongPasswordIsRefused() {
        // User 13800000003 exists but the password is wrong. The screen stays open and no token is
        // stored.
        LoginActivity a = login("13800000003", "654321");
        assertFalse(a.isFinishing());
        assertEquals("密码错误", toast());
        assertEquals("", MyPreferenceManager.getString("token", ""));
    }

    @Test
    public void registerOpensRegistration() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.tv_register).performClick();
        nextScreen(a, RegisterActivity.class);
    }

    @Test
    public void mainOpensLoginWithoutToken() {
        // No login ran, so with no stored token MainActivity must hand over to LoginActivity.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        nextScreen(a, LoginActivity.class);
    }

    @Test
    public void mainSwitchesTabsByShowingAndHiding() {
        login("13800000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // With a session, nothing else is started.
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.tab_huoyuan).performClick();
        a.findViewById(R.id.tab_home).performClick();
        // Pending transactions are run so the hidden state below is current.
        a.getSupportFragmentManager().executePendingTransactions();
        int shown = 0;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof HuoYuanFragment) {
                // Going to the hall and back keeps both fragments. Only the hall is hidden,
                // because hide and show are used instead of replace.
                assertEquals(f instanceof HuoYuanFragment, f.isHidden());
                shown++;
            }
        }
        // Exactly two such fragments: neither tab was added twice.
        assertEquals(2, shown);
        a.findViewById(R.id.tab_mine).performClick();
        nextScreen(a, ModInfoActivity.class);
    }
}
