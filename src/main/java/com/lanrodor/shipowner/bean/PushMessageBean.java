/*
 * The fields of a push message's extras: the system flag, a name and the push time, all as text.
 */
package com.lanrodor.shipowner.bean;

/**
 * The extras of a push message. isSystem "0" marks a business message.
 */
public class PushMessageBean {
    /**
     * Compare it with "0" using equals.
     */
    private String isSystem;
    private String name;
    private String pushTime;

    public String getIsSystem() {
        return isSystem;
    }

    public String getName() {
        return name;
    }

    public String getPushTime() {
        return pushTime;
    }
}
