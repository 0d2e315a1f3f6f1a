/*
 * Wraps the province list of an area reply in data.records, each province holding its cities and
 * their districts.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 省市区 (reply of HttpPath.AreaProvince): the records are the provinces.
 */
public class AllAddressBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProvinceModel> records;

        public List<ProvinceModel> getRecords() {
            return records;
        }
    }
}
