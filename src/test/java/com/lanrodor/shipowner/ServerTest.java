/*
 * Gives every server-backed test the same fresh start and the helpers that drive screens. The
 * server starts on the first test and then serves all of them. Each test begins with reset data,
 * empty preferences, a reset OkGo and ButterKnife clicks enabled. Requests go out asynchronously,
 * so each helper that triggers one ends with settle, which idles the main looper until OkGo
 * reports nothing pending. An assertion made before settle sees the screen before any reply.
 */
package com.lanrodor.shipowner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.login.LoginActivity;
import com.lanrodor.shipowner.utils.ErrorBean;
import com.lanrodor.shipowner.utils.HttpPath;
import com.lanrodor.shipowner.utils.MyStringCallback;
import com.lanrodor.shipowner.utils.OkgoUtils;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that talk to the server stand-in, started once in-process on a free port;
 * its data is reloaded from seed.json and the app's preferences are cleared before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    /**
     * Static, so it is shared by every test class in the JVM and outlives a single test. Only
     * startServer assigns it, and only under the class lock.
     */
    protected static Server server;

    @Before
    public void startServer() throws Exception {
        // The class lock makes concurrent first calls start a single server.
        synchronized (ServerTest.class) {
            if (server == null) {
                // Port 0 lets the system pick a free port, and url() then includes it.
                server = Server.start(0);
            }
        }
        // Set for every test, so the app's requests go to this server. Start overrides this method
        // and keeps the address its host gave.
        System.setProperty("shipowner.url", server.url());
        server.db.reset();
        // commit rather than apply, so the cleared preferences are written before the test reads
        // them.
        RuntimeEnvironment.getApplication().getSharedPreferences("shipowner", Context.MODE_PRIVATE)
                .edit().clear().commit();
        OkGo.reset();
        // ButterKnife's clicks stay off until a posted runnable runs; a test that ended before it
        // ran would leave them off for the next one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // A static field, hence the null receiver. Setting it true lets the test's first
        // performClick reach its handler.
        enabled.setBoolean(null, true);
    }

    /** Logs in with the seed password 123456 through the login path, storing token/code/type as LoginActivity does. */
    protected void login(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", "123456");
        // A one-slot array, because the anonymous callback can only write to effectively final
        // locals. It ends up null on success or holding the error text.
        final String[] failed = {null};
        OkgoUtils.post(HttpPath.login, map, new MyStringCallback() {
            @Override
            public void onTransformSuccess(String json) {
                try {
                    // A reply without a data object lands in the JSONException branch and fails
                    // the login.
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
        // The callbacks run on the main looper, so failed is only set once settle has returned.
        settle();
        if (failed[0] != null) {
            throw new AssertionError("login " + phone + ": " + failed[0]);
        }
    }

    /** Idles the main looper until every request in flight has been answered and its callback has run. */
    protected static void settle() {
        // A 10-second wall-clock limit, so a request that never comes back fails the test instead
        // of hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs callbacks already posted. These may send follow-up requests and
            // raise the pending count again.
            shadowOf(Looper.getMainLooper()).idle();
            if (OkGo.pending() <= 0) {
                // A second idle runs what the last replies posted, such as a toast or a finish
                // started from a callback.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(OkGo.pending() + " request(s) still unanswered after 10 s");
            }
            try {
                // Replies arrive on other threads, and the short sleep gives them time before the
                // next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Adds n copies of row to the table, each with a code of its own. */
    protected static void copies(String table, JsonObject row, int n) {
        for (int i = 0; i < n; i++) {
            // deepCopy gives each inserted row its own object. With n = 3 the codes are X0, X1 and
            // X2; a second call on the same table adds X0 again.
            JsonObject copy = row.deepCopy();
            copy.addProperty("code", "X" + i);
            server.db.table(table).add(copy);
        }
    }

    /** Runs step with the requests to the HttpPath field path failing (the server knows no such path), and lets them finish. */
    protected static void failing(String path, Runnable step) {
        try {
            // getField finds public fields only, and path is the field's Java name, e.g.
            // "oil_card". A final field makes set throw, which surfaces here as an AssertionError.
            Field field = HttpPath.class.getField(path);
            Object url = field.get(null);
            field.set(null, server.url() + "/gone");
            try {
                step.run();
                // settle runs inside the try, so the failing replies are handled while the bad URL
                // is still in place.
                settle();
            } finally {
                // Restored in finally, so an assertion failing inside step does not leave the path
                // broken for later tests.
                field.set(null, url);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of the TextView with this id under root. */
    protected static String text(View root, int id) {
        // Throws ClassCastException when the view is not a TextView, and NullPointerException when
        // no view with that id is under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the TextView with this id on the screen. */
    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types text into the view with this id, as a user would. */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The text of the latest toast. */
    protected static String toast() {
        // Null when no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the list out tall enough for all its rows; the row at position. */
    protected static View row(RecyclerView list, int position) {
        // RecyclerView only creates holders for rows that fit. A 1080 by 40000 pixel pass lays out
        // every row of a test-sized list; without it findViewHolderForAdapterPosition gives null
        // and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Presses 确定 of the latest MyDialog and lets its requests finish. */
    protected static void confirm() {
        // Only the most recently shown dialog is found, so the MyDialog has to be the last one
        // shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
        settle();
    }

    /** The latest popup window. */
    protected static PopupWindow popup() {
        // Looked up through the application, so it returns the last popup shown by any screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Adds the fragment to a bare FragmentActivity, set up. */
    protected static ActivityController<FragmentActivity> host(Fragment fragment) {
        // setup runs create, start and resume, so the fragment goes into a resumed host. commitNow
        // attaches it before returning.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    /** Starts the screen with String extras given as name, value pairs, and lets its requests finish. */
    protected static <A extends Activity> A start(Class<A> c, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        // extras come in name, value order, e.g. start(c, "code", "O1") adds one extra. An odd
        // count throws ArrayIndexOutOfBoundsException on the last name.
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        // setup drives the screen to resumed, so the requests it sends at creation are already
        // pending when settle runs.
        A a = Robolectric.buildActivity(c, i).setup().get();
        settle();
        return a;
    }

    /** Checks that the screen a started next is the given one; its intent. */
    protected static Intent nextScreen(Activity a, Class<? extends Activity> screen) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // checked once. When none was started it is null, and getComponent throws.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Answers the picker a started with a small picture, as ImagePicker does, and lets the upload finish. */
    protected static void pickPhoto(Activity a) throws IOException {
        // Written into the screen's cache directory, so each call overwrites the same 40 by 40
        // PNG.
        File photo = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Consumes the intent the screen started and answers it with result code 1004 and the
        // one-item list under extra_result_items.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), 1004,
                new Intent().putExtra("extra_result_items", items));
        settle();
    }
}
