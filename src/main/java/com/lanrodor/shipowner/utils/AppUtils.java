/*
 * Static helpers that place a phone call with ACTION_CALL and hide the soft keyboard.
 */
package com.lanrodor.shipowner.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class AppUtils {

    /**
     * Dials phone. The caller has checked the CALL_PHONE permission.
     */
    public static void call(Context context, String phone) {
        // ACTION_CALL dials at once and throws SecurityException if CALL_PHONE has not been
        // granted.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * Hides the soft keyboard of the activity's focused view.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the keyboard still
        // closes.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboardFrom(activity, view);
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null manager or view makes this a no-op.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
