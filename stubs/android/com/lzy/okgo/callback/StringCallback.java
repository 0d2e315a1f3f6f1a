// Stand-in for OkGo 3.x (com.lzy.okgo): a callback whose result is the reply body as text.
package com.lzy.okgo.callback;

public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
