/*
 * Reply shape of frequently used routes: each RecordsBean pairs a consignor address and a
 * consignee address with their county codes, plus an orderCount.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 常用线路 (reply of HttpPath.often).
 */
public class OftenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String consigneeAddress;
            private String consigneeCountyCode;
            private String consignorAddress;
            private String consignorCountyCode;
            /**
             * An int, so a missing count reads 0.
             */
            private int orderCount;

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeCountyCode() {
                return consigneeCountyCode;
            }

            public String getConsignorAddress() {
                return consignorAddress;
            }

            public String getConsignorCountyCode() {
                return consignorCountyCode;
            }

            public int getOrderCount() {
                return orderCount;
            }
        }
    }
}
