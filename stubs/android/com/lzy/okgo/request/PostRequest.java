// Stand-in for OkGo 3.x (com.lzy.okgo): a POST request (see request.base.Request).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url, "POST");
    }
}
