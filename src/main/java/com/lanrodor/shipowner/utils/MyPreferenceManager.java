/*
 * Reads and writes key-value pairs in one private preferences file through App.context; each write
 * is its own synchronous commit.
 */
package com.lanrodor.shipowner.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrodor.shipowner.base.App;

/**
 * The app's stored values (preferences file "shipowner").
 */
public class MyPreferenceManager {

    private static SharedPreferences getPreferences() {
        return App.context.getSharedPreferences("shipowner", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static void commitString(String key, String value) {
        // commit writes to disk before it returns, so a token saved here is what OkgoUtils reads
        // on the very next request.
        getPreferences().edit().putString(key, value).commit();
    }

    public static void commitInt(String key, int value) {
        getPreferences().edit().putInt(key, value).commit();
    }

    public static void commitLong(String key, long value) {
        getPreferences().edit().putLong(key, value).commit();
    }
}
