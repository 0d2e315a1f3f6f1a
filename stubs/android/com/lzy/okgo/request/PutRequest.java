// Stand-in for OkGo 3.x (com.lzy.okgo): a PUT request (see request.base.Request).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PutRequest<T> extends Request<T, PutRequest<T>> {
    public PutRequest(String url) {
        super(url, "PUT");
    }
}
