package com.lanrodor.shipowner.fleet;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanrodor.shipowner.ServerTest;
import com.lanrodor.shipowner.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Fleet tests: the server stand-in plus a laid-out list and its rows. */
abstract class FleetTest extends ServerTest {

    /** Lays the activity out on a tall screen so that every row of its lists exists. */
    static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 6000);
    }

    /** The texts of the rows' views with this id, in order. */
    static List<String> texts(Activity a, int listId, int id) {
        List<String> out = new ArrayList<>();
        for (View row : rows(a, listId)) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    static List<View> rows(Activity a, int listId) {
        layout(a);
        RecyclerView rv = (RecyclerView) a.findViewById(listId);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** A finger tap on view, inside a row of the list, as the list's touch listeners see it. */
    static void tap(RecyclerView rv, View view) {
        int[] r = new int[2];
        int[] v = new int[2];
        rv.getLocationInWindow(r);
        view.getLocationInWindow(v);
        float x = v[0] - r[0] + view.getWidth() / 2f;
        float y = v[1] - r[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            rv.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Clicks 确定 of the dialog on top (MyDialog, HeTongDialog). */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.dialog_confirm).performClick();
    }

    /** Clicks a view after the frame in which ButterKnife takes clicks again. */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static JsonObject row(String table, String code) {
        return server.db.find(table, "code", code);
    }
}
