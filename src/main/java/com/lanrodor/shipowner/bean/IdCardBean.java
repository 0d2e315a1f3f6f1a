/*
 * Reply shape of the bank-card list: data.records holds one RecordsBean per card, with its
 * account, bank name and default flag.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 银行卡列表. isDefault is non-zero for the default card.
 */
public class IdCardBean {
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
            private String account;
            private String bankName;
            /**
             * Kept as an int, so a missing key reads 0 and that card counts as not default.
             */
            private int isDefault;

            public String getAccount() {
                return account;
            }

            public String getBankName() {
                return bankName;
            }

            public int getIsDefault() {
                return isDefault;
            }
        }
    }
}
