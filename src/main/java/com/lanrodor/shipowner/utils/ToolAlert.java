/*
 * Keeps one static loading dialog for the whole app. loading replaces a dialog that belongs to
 * another context with a new one and records its context. closeLoading dismisses it from any
 * screen and clears both fields.
 */
package com.lanrodor.shipowner.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The loading indicator: one ProgressDialog at a time, kept here so any screen can close it.
 */
public class ToolAlert {
    private static ProgressDialog progressDialog;
    private static Context dialogContext;

    /**
     * Shows the indicator over context's window; one already showing there is kept.
     */
    public static void loading(Context context) {
        // The comparison is by identity. A second call from the same Activity keeps its dialog.
        // Another context, or a dialog the user already cancelled with back, gets a fresh one.
        if (progressDialog != null && progressDialog.isShowing() && dialogContext == context) {
            return;
        }
        closeLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCanceledOnTouchOutside(false);
        dialogContext = context;
        progressDialog.show();
    }

    public static void closeLoading() {
        if (progressDialog != null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of its activity is already gone.
            }
            // Cleared even when dismiss threw, so the next loading call never reuses a dialog
            // whose window is gone.
            progressDialog = null;
            dialogContext = null;
        }
    }
}
