/*
 * Holds process-wide values in static fields and reads fixed settings from string resources
 * through App.context, so every getter that touches resources needs App.context set first.
 * HttpPath builds all its URLs from getHttpUrl once, when it is first loaded. The setters change
 * memory only, so these values start empty again in a new process.
 */
package com.lanrodor.shipowner.utils;

import com.lanrodor.shipowner.R;
import com.lanrodor.shipowner.base.App;

/**
 * Global state held while the app runs, and the settings read from the string resources.
 */
public class Constant {
    private static String elecSignType = "";
    private static String isTax = "";
    private static String phone = "";
    /**
     * The raw AreaProvince reply, kept so the area tree is fetched once.
     */
    private static String allAddressBean = "";

    /**
     * The server address: the system property shipowner.url when set, else the string resource
     * http_url.
     */
    public static String getHttpUrl() {
        // This is read on every call, but HttpPath reads it only once, when its class loads, so a
        // property set after that does not change the request URLs.
        String url = System.getProperty("shipowner.url");
        if (url != null && url.length() > 0) {
            return url;
        }
        return App.context.getString(R.string.http_url);
    }

    /**
     * The customer-service hotline.
     */
    public static String getMobilePhone() {
        return App.context.getString(R.string.kefu_phone);
    }

    public static String getBranchCode() {
        return App.context.getString(R.string.branch_code);
    }

    public static String getElecSignType() {
        return elecSignType;
    }

    public static void setElecSignType(String elecSignType) {
        Constant.elecSignType = elecSignType;
    }

    public static void setIsTax(String isTax) {
        Constant.isTax = isTax;
    }

    public static void setPhone(String phone) {
        Constant.phone = phone;
    }

    public static String getAllAddressBean() {
        return allAddressBean;
    }

    public static void setAllAddressBean(String allAddressBean) {
        Constant.allAddressBean = allAddressBean;
    }
}
