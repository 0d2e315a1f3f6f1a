/*
 * Parses server replies into code, msg and a raw data tree, and doubles as the error value that
 * the request callbacks receive.
 */
package com.lanrodor.shipowner.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/** A server reply read for its code, msg and data ({"code":..,"msg":..,"data":..}); also the error handed to the callbacks. */
public class ErrorBean {
    public int code;
    public String msg;
    public JsonElement data;

    public ErrorBean() {
    }

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /** Reads a reply body; one that is not such JSON gives code 0 and msg 数据解析失败. */
    static ErrorBean read(String body) {
        try {
            // Gson gives null for an empty body and leaves code at 0 when the JSON has no code
            // field. A JSON array or bare text throws and falls through to the fallback.
            ErrorBean bean = new Gson().fromJson(body, ErrorBean.class);
            if (bean != null) {
                return bean;
            }
        } catch (RuntimeException e) {
            // not JSON
        }
        return new ErrorBean(0, "数据解析失败");
    }

    public String getMsg() {
        return msg;
    }
}
