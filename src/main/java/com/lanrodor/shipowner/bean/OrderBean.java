/*
 * Reply shape of the cargo-source list: data.records holds one RecordsBean per order, with its
 * coal type, number, unit and remaining weight, the shipper and consignee addresses, the loading
 * and unloading deadlines, the price and the push details. There are only getters, so fields the
 * reply leaves out keep Java defaults: null for Strings, 0 for isQuote and 0.0 for price.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 货源列表 (reply of HttpPath.order). The price is a number; lastLoadingTime and
 * lastUnloadingTime start with yyyy-MM-dd.
 */
public class OrderBean {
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
            private String coalNumber;
            private String coalTypeName;
            private String coalUnitName;
            private String code;
            private String companyName;
            private String consigneeAddress;
            private String consigneeDetailAddress;
            /**
             * An int flag: 0 both when the reply says 0 and when the key is missing.
             */
            private int isQuote;
            private String isTrunkName;
            /**
             * The first 10 characters, the length of yyyy-MM-dd, give the date; a null or shorter
             * value makes substring throw.
             */
            private String lastLoadingTime;
            private String lastUnloadingTime;
            /**
             * Text, unlike price, so it must be parsed before any arithmetic.
             */
            private String lastWeight;
            private String mainOrderNumber;
            /**
             * A double, so a missing price reads 0.0; how it is formatted is left to the reader.
             */
            private double price;
            private String pushTarget;
            private String pushVehicleUse;
            /**
             * The shipper address and detail address mirror the consignee pair.
             */
            private String shipperAddress;
            private String shipperDetailAddress;
            private String shipperName;

            public String getCoalNumber() {
                return coalNumber;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getCode() {
                return code;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public int getIsQuote() {
                return isQuote;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public String getLastLoadingTime() {
                return lastLoadingTime;
            }

            public String getLastUnloadingTime() {
                return lastUnloadingTime;
            }

            public String getLastWeight() {
                return lastWeight;
            }

            public String getMainOrderNumber() {
                return mainOrderNumber;
            }

            public double getPrice() {
                return price;
            }

            public String getPushTarget() {
                return pushTarget;
            }

            public String getPushVehicleUse() {
                return pushVehicleUse;
            }

            public String getShipperAddress() {
                return shipperAddress;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getShipperName() {
                return shipperName;
            }
        }
    }
}
