// Stand-in for OkGo 3.x (com.lzy.okgo): the request callback, reduced to what this app uses.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * OkGo's onStart, onFinish and progress calls are absent here.
 */
public interface Callback<T> {
    /** Turns the raw reply into T (on the network thread). */
    T convertResponse(okhttp3.Response response) throws Throwable;

    /** On the main thread. */
    void onSuccess(Response<T> response);

    /** On the main thread: a failed connection or an HTTP error. */
    void onError(Response<T> response);
}
