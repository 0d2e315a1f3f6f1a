/*
 * Hands out a single, lazily created wrapper around one Gson object, whose gsonToBean turns JSON
 * text into a bean.
 */
package com.lanrodor.shipowner.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * One shared Gson.
 */
public class GsonUtil {
    private static GsonUtil instance;
    private Gson gson = new Gson();

    /**
     * This is synchronized so that two threads calling it for the first time at once still get the
     * same instance.
     */
    public static synchronized GsonUtil gsonInstance() {
        if (instance == null) {
            instance = new GsonUtil();
        }
        return instance;
    }

    /**
     * Parses json into cls; null when json is null or not valid for cls.
     */
    public <T> T gsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
