/*
 * Reply shape of the vehicle-source list: data.records holds one RecordsBean per source, with its
 * route (departure, via, destination), its content and a head image. The outer classes are not
 * Serializable, so a single record can go into an Intent but the whole reply cannot.
 */
package com.lanrodor.shipowner.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车源列表 (reply of HttpPath.search_busyuan). A record is passed as an Intent extra, so it stays Serializable.
 */
public class BusYuanBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Every field is a String, so serializing it needs no other Serializable types.
         */
        public static class RecordsBean implements Serializable {
            private String code;
            private String content;
            private String departure;
            private String destination;
            private String headImg;
            private String via;

            public String getCode() {
                return code;
            }

            public String getContent() {
                return content;
            }

            public String getDeparture() {
                return departure;
            }

            public String getDestination() {
                return destination;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getVia() {
                return via;
            }
        }
    }
}
