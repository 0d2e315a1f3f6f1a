/*
 * Holds the data object of a reply parsed field by field. There are only getters, so a field is
 * null or zero when the reply lacks it. HomeFragment copies a non-empty elecSignType into
 * Constant.
 */
package com.lanrodor.shipowner.bean;

/**
 * 个人中心 (reply of HttpPath.me_center) as the account screen reads it. balance is numeric text.
 */
public class UserInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String elecSignType;
        private int authStatus;
        private int merchSign;
        private String isTax;
        private String balance;

        public String getElecSignType() {
            return elecSignType;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public int getMerchSign() {
            return merchSign;
        }

        public String getIsTax() {
            return isTax;
        }

        public String getBalance() {
            return balance;
        }
    }
}
