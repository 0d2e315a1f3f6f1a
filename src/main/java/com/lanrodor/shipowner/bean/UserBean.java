/*
 * Wraps the profile data: name, phone, head image and the isTax flag.
 */
package com.lanrodor.shipowner.bean;

/**
 * 个人中心 (reply of HttpPath.me_center) as the profile screen reads it.
 */
public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text, not a boolean, so it must be compared as a String.
         */
        private String isTax;
        private String name;
        private String phone;
        private String headImg;

        public String getIsTax() {
            return isTax;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getHeadImg() {
            return headImg;
        }
    }
}
