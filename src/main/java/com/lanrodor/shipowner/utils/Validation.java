/*
 * Input format checks. matches needs the whole string to fit, so "+8613800000001" fails isMobile.
 */
package com.lanrodor.shipowner.utils;

public class Validation {

    /**
     * A mobile number: 11 digits starting with 1.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }
}
