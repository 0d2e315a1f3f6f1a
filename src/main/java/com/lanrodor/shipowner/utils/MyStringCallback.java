/*
 * Turns OkGo string replies into a success call or an error call, according to the code field the
 * server puts in every reply.
 */
package com.lanrodor.shipowner.utils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * A reply with code 200 goes to onTransformSuccess with the whole JSON body; any other code to onTransformError
 * with the server's msg; a failed connection or an unreadable body to onTransformError with a message of its own.
 * (No other members: anonymous subclasses call their host's members unqualified.)
 */
public abstract class MyStringCallback extends StringCallback {
    public abstract void onTransformSuccess(String json);

    public abstract void onTransformError(ErrorBean error);

    @Override
    public void onSuccess(Response<String> response) {
        ErrorBean bean = ErrorBean.read(response.body());
        if (bean.code == 200) {
            // The raw body is passed on, not the parsed bean, so each caller reads its own data
            // shape, as PagedList does with data.records.
            onTransformSuccess(response.body());
        } else {
            onTransformError(bean);
        }
    }

    @Override
    public void onError(Response<String> response) {
        onTransformError(new ErrorBean(0, "网络连接失败"));
    }
}
