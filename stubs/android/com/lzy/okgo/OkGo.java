// Stand-in for OkGo 3.x (com.lzy.okgo): only the members this app calls, doing real HTTP with OkHttp.
package com.lzy.okgo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private static final AtomicInteger PENDING = new AtomicInteger();
    private static int generation;
    /**
     * Timeouts are fixed at 10 s to connect and 30 s to read, while OkGo's own default client
     * waits 60 s for each.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }

    /** Not in OkGo: requests executed whose callback has not run yet (tests wait on it). */
    public static int pending() {
        return PENDING.get();
    }

    /** Not in OkGo: forgets the requests in flight; their replies are then dropped (a test's start). */
    public static synchronized void reset() {
        // A reply whose begin() generation no longer matches is dropped in end(), so callbacks of
        // requests sent before a reset never run.
        generation++;
        PENDING.set(0);
    }

    /** Not in OkGo: counts a request in; returns its generation. */
    public static synchronized int begin() {
        PENDING.incrementAndGet();
        return generation;
    }

    /** Not in OkGo: true (and counted out) when the request is of the current generation. */
    public static synchronized boolean end(int gen) {
        if (gen != generation) {
            return false;
        }
        PENDING.decrementAndGet();
        return true;
    }
}
