/*
 * Shared helpers for the fleet tests, built on ServerTest: reading every row of a laid-out list,
 * collecting one view's text per row, tapping through a list's touch handling, clicking after the
 * main looper idles, and finding a record by its code field.
 */
package com.lanrodor.shipowner.fleet;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.ServerTest;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Fleet tests: the server stand-in plus a laid-out list and its rows. */
abstract class FleetTest extends ServerTest {

    /** The texts of the rows' views with this id, in order. */
    static List<String> texts(Activity a, int listId, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(a, listId)) {
            out.add(text(row, id));
        }
        return out;
    }

    static List<View> rows(Activity a, int listId) {
        RecyclerView rv = a.findViewById(listId);
        List<View> out = new ArrayList<>();
        // Every adapter item goes through row(), so the result has getItemCount entries in adapter
        // order.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            out.add(row(rv, i));
        }
        return out;
    }

    /** A finger tap on view, inside a row of the list, as the list's touch listeners see it. */
    static void tap(RecyclerView rv, View view) {
        int[] r = new int[2];
        int[] v = new int[2];
        rv.getLocationInWindow(r);
        view.getLocationInWindow(v);
        // Coordinates are relative to the list: with the list at x 0 and a view at x 40 of width
        // 100, the tap lands at x 90, the view's centre.
        float x = v[0] - r[0] + view.getWidth() / 2f;
        float y = v[1] - r[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // DOWN then UP with the same time form a tap; each event is recycled once dispatched.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            rv.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Clicks a view after the frame in which ButterKnife takes clicks again. */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static JsonObject record(String table, String code) {
        // Tests assert null on this lookup to show a record was deleted.
        return server.db.find(table, "code", code);
    }
}
