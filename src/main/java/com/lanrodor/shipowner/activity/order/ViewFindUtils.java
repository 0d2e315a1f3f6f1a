package com.lanrodor.shipowner.activity.order;

import android.view.View;

/**
 * findViewById with the type taken from the assignment.
 */
public class ViewFindUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
