/*
 * Uses the same code-200 split as MyStringCallback, for replies where the caller needs only msg
 * and the data tree already parsed into the ErrorBean.
 */
package com.lanrodor.shipowner.utils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * A reply with code 200 goes to onTransformSuccess as an ErrorBean (its msg is the server's); any other code to
 * onTransformError with the server's msg; a failed connection or an unreadable body to onTransformError with a
 * message of its own. (No other members: anonymous subclasses call their host's members unqualified.)
 */
public abstract class MyStringTestback extends StringCallback {
    public abstract void onTransformSuccess(ErrorBean bean);

    public abstract void onTransformError(ErrorBean bean);

    @Override
    public void onSuccess(Response<String> response) {
        ErrorBean bean = ErrorBean.read(response.body());
        if (bean.code == 200) {
            onTransformSuccess(bean);
        } else {
            onTransformError(bean);
        }
    }

    @Override
    public void onError(Response<String> response) {
        // Code 0 here matches the code of an unreadable body, so a caller can tell the two apart
        // only by msg.
        onTransformError(new ErrorBean(0, "网络连接失败"));
    }
}
