package com.lanrodor.shipowner.utils;

/** A server reply read for its code and msg ({"code":..,"msg":..}); also the error handed to the callbacks. */
public class ErrorBean {
    public int code;
    public String msg;

    public ErrorBean() {
    }

    public ErrorBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
