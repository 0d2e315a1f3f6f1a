// Stand-in for OkGo 3.x (com.lzy.okgo): the result handed to a callback.
package com.lzy.okgo.model;

/**
 * Only the body is kept; OkGo's Response also carries status code, headers and exception.
 */
public final class Response<T> {
    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
