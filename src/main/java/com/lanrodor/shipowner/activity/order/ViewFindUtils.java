/*
 * Looks up a view under a given root; if the expected type is wrong, the caller's assignment fails
 * with ClassCastException.
 */
package com.lanrodor.shipowner.activity.order;

import android.view.View;

/**
 * findViewById with the type taken from the assignment.
 */
public class ViewFindUtils {
    public static <T extends View> T find(View view, int id) {
        return view.findViewById(id);
    }
}
