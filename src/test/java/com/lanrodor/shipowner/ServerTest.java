package com.lanrodor.shipowner;

import android.content.Context;
import android.os.Looper;

import com.lanrodor.shipowner.login.LoginActivity;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the server stand-in, started once in-process on a free port;
 * its data is reloaded from seed.json and the app's preferences are cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected static Server server;

    @Before
    public void startServer() throws Exception {
        synchronized (ServerTest.class) {
            if (server == null) {
                server = Server.start(0);
            }
        }
        System.setProperty("shipowner.url", server.url());
        server.db.reset();
        RuntimeEnvironment.getApplication().getSharedPreferences("shipowner", Context.MODE_PRIVATE)
                .edit().clear().commit();
        OkGo.reset();
        // ButterKnife's clicks stay off until a posted runnable runs; a test that ended before it
        // ran would leave them off for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs in with the seed password 123456 through the login path, storing token/code/type as LoginActivity does. */
    protected void login(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", "123456");
        final String[] failed = {null};
        OkgoUtils.post(HttpPath.login, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    LoginActivity.store(new JSONObject(json).getJSONObject("data"));
                } catch (JSONException e) {
                    failed[0] = e.toString();
                }
            }

            @Override
            public void onTransformError(ErrorBean error) {
                failed[0] = error.msg;
            }
        });
        settle();
        if (failed[0] != null) {
            throw new AssertionError("login " + phone + ": " + failed[0]);
        }
    }

    /** Idles the main looper until every request in flight has been answered and its callback has run. */
    protected void settle() {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.pending() <= 0) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(OkGo.pending() + " request(s) still unanswered after 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
