/*
 * Funnels every request through send, which adds the auth and device headers and the form
 * parameters before OkGo runs the request with the given callback. The overloads differ only in
 * HTTP method and callback type; PhotoUpload calls send directly so that it can attach a file.
 */
package com.lanrodor.shipowner.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.base.Request;

import java.util.Map;

/**
 * The app's requests: each sends the headers Authorization ("Bearer " + the token preference) and deviceId
 * (the deviceid preference), read on every call; replies arrive on the main thread.
 */
public class OkgoUtils {
    public static void get(String url, Map<String, String> params, MyStringCallback callback) {
        send(OkGo.<String>get(url), params, callback, true);
    }

    public static void post(String url, Map<String, String> params, MyStringTestback callback) {
        send(OkGo.<String>post(url), params, callback, true);
    }

    public static void post(String url, Map<String, String> params, MyStringCallback callback) {
        send(OkGo.<String>post(url), params, callback, true);
    }

    /** The registration post: like post, without the token (nobody is logged in yet). */
    public static void postId(String url, Map<String, String> params, MyStringCallback callback) {
        send(OkGo.<String>post(url), params, callback, false);
    }

    public static void put(String url, Map<String, String> params, MyStringTestback callback) {
        send(OkGo.<String>put(url), params, callback, true);
    }

    public static void del(String url, Map<String, String> params, MyStringTestback callback) {
        send(OkGo.<String>delete(url), params, callback, true);
    }

    /**
     * The self-typed R lets headers and params return the concrete request type, so get, post, put
     * and delete requests all fit. The callback is typed as the common StringCallback base so that
     * both callback classes pass.
     */
    static <R extends Request<String, R>> void send(R request, Map<String, String> params,
                                                            StringCallback callback, boolean token) {
        if (token) {
            // The token is read fresh on each call, so a token committed at login is used by the
            // next request without rebuilding anything.
            request.headers("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        }
        request.headers("deviceId", MyPreferenceManager.getString("deviceid", ""));
        request.params(params).execute(callback);
    }
}
