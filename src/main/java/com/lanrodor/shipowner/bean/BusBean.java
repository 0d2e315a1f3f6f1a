/*
 * Reply shape of a vehicle list: data.records holds one RecordsBean per vehicle, with its driver
 * and bind status. There are only getters, so a field the reply leaves out keeps its Java default,
 * null for a String and 0 for an int.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 车辆列表 (reply of HttpPath.mine_siji).
 */
public class BusBean {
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
            private String bindStatusName;
            private String code;
            private String driverName;
            private String driverPhone;
            /**
             * Kept as an int, so a missing key reads 0, the same as an explicit 0.
             */
            private int isFreeze;
            private String licenseNumber;

            public String getBindStatusName() {
                return bindStatusName;
            }

            public String getCode() {
                return code;
            }

            public String getDriverName() {
                return driverName;
            }

            public String getDriverPhone() {
                return driverPhone;
            }

            public int getIsFreeze() {
                return isFreeze;
            }

            public String getLicenseNumber() {
                return licenseNumber;
            }
        }
    }
}
