/*
 * Holds a waybill list reply, parsed into fields by name. data carries one page of records plus a
 * sumObject with a count for each state. Every field is private and has only a getter, so values
 * arrive only through deserialisation, and anything the reply omits stays null. Counts, weights,
 * prices and states are all kept as text, so every reader has to parse them and cope with null or
 * empty values.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 运单列表 (reply of HttpPath.yundan). sumObject holds the count of each state as integer text.
 * status "1".."5" is the waybill state; the price is numeric text.
 */
public class YundanBean {
    /**
     * Null when the reply has no data object, so chained getData() calls need a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null rather than empty when the reply omits the array.
         */
        private List<RecordsBean> records;
        /**
         * Parsed on its own, so it can be null even when records are present.
         */
        private SumObjectBean sumObject;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public SumObjectBean getSumObject() {
            return sumObject;
        }

        /**
         * Each count is text. An empty or null count makes Integer.parseInt throw, so parse with a
         * fallback.
         */
        public static class SumObjectBean {
            private String allTrans;
            private String waitTrans;
            private String onTrans;
            private String waitSettle;
            private String waitPay;
            private String finishedTrans;
            private String waitCar;

            public String getAllTrans() {
                return allTrans;
            }

            public String getWaitTrans() {
                return waitTrans;
            }

            public String getOnTrans() {
                return onTrans;
            }

            public String getWaitSettle() {
                return waitSettle;
            }

            public String getWaitPay() {
                return waitPay;
            }

            public String getFinishedTrans() {
                return finishedTrans;
            }

            public String getWaitCar() {
                return waitCar;
            }
        }

        /**
         * One waybill row. Every value, weights and price included, is text kept exactly as the
         * server formatted it, so any arithmetic needs parsing first.
         */
        public static class RecordsBean {
            private String branchCode;
            private String cancelType;
            private String coalTypeName;
            private String coalUnit;
            private String coalUnitName;
            private String code;
            private String consigneeDetailAddress;
            private String consigneeSubdivisionCode;
            private String driverApplyRemark;
            private String driverCode;
            /**
             * The is-prefixed fields are String, not boolean, so any test on them has to compare
             * text.
             */
            private String isCancel;
            private String isDriverComment;
            private String isLoadingConfirm;
            private String isShipmentComment;
            private String isTrunkName;
            /**
             * loadWeight and weight are separate values from the reply; this class never derives
             * one from the other.
             */
            private String loadWeight;
            private String orderCode;
            /**
             * A missing price is null, and string concatenation would show it as the text "null".
             */
            private String price;
            private String shipperDetailAddress;
            private String shipperSubdivisionCode;
            private String shippingNoteNumber;
            /**
             * Compare with equals, because strings produced by parsing are different objects from
             * literals.
             */
            private String status;
            private String weight;

            public String getBranchCode() {
                return branchCode;
            }

            public String getCancelType() {
                return cancelType;
            }

            public String getCoalTypeName() {
                return coalTypeName;
            }

            public String getCoalUnit() {
                return coalUnit;
            }

            public String getCoalUnitName() {
                return coalUnitName;
            }

            public String getCode() {
                return code;
            }

            public String getConsigneeDetailAddress() {
                return consigneeDetailAddress;
            }

            public String getConsigneeSubdivisionCode() {
                return consigneeSubdivisionCode;
            }

            public String getDriverApplyRemark() {
                return driverApplyRemark;
            }

            public String getDriverCode() {
                return driverCode;
            }

            public String getIsCancel() {
                return isCancel;
            }

            public String getIsDriverComment() {
                return isDriverComment;
            }

            public String getIsLoadingConfirm() {
                return isLoadingConfirm;
            }

            public String getIsShipmentComment() {
                return isShipmentComment;
            }

            public String getIsTrunkName() {
                return isTrunkName;
            }

            public String getLoadWeight() {
                return loadWeight;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getPrice() {
                return price;
            }

            public String getShipperDetailAddress() {
                return shipperDetailAddress;
            }

            public String getShipperSubdivisionCode() {
                return shipperSubdivisionCode;
            }

            public String getShippingNoteNumber() {
                return shippingNoteNumber;
            }

            public String getStatus() {
                return status;
            }

            public String getWeight() {
                return weight;
            }
        }
    }
}
