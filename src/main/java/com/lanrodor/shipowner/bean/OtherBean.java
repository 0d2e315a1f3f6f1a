/*
 * Reply shape of the extra-fee breakdown: data.records holds one RecordsBean per fee, with its
 * name, remark, amount and pay type.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 其他费用明细 (reply of HttpPath.search_money). extraPayType 0 is income, any other value an expense.
 */
public class OtherBean {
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
            private double extraFeeAmount;
            private String extraFeeName;
            private String extraFeeRemark;
            /**
             * A missing key reads 0, so such a fee counts as income.
             */
            private int extraPayType;

            public double getExtraFeeAmount() {
                return extraFeeAmount;
            }

            public String getExtraFeeName() {
                return extraFeeName;
            }

            public String getExtraFeeRemark() {
                return extraFeeRemark;
            }

            public int getExtraPayType() {
                return extraPayType;
            }
        }
    }
}
