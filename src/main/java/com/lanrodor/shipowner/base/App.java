/*
 * Stores the application context in a static field when the process starts, for code that has no
 * Context of its own.
 */
package com.lanrodor.shipowner.base;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps the application context for the static helpers (preferences,
 * settings).
 */
public class App extends Application {
    /**
     * Null until onCreate has run.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
