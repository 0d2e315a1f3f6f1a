/*
 * Reply shape of the review list: data.records holds one RecordsBean per review, with the
 * shipper's name and head image, the order detail number, the comment text and time, two average
 * grades and image URLs.
 */
package com.lanrodor.shipowner.bean;

import java.util.List;

/**
 * 评价列表.
 */
public class MinePingBean {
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
            /**
             * A float, so a missing grade reads 0 and cannot be told apart from a real zero.
             */
            private float avgBasicGrade;
            private float avgShipBasicGrade;
            private String commentContent;
            /**
             * Kept as the reply's text; nothing here parses it.
             */
            private String gmtCreated;
            /**
             * Null when the key is missing, which is different from an empty list.
             */
            private List<String> imageUrlList;
            private String orderDetailNumber;
            private String shipperHeadImg;
            private String shipperName;

            public float getAvgBasicGrade() {
                return avgBasicGrade;
            }

            public float getAvgShipBasicGrade() {
                return avgShipBasicGrade;
            }

            public String getCommentContent() {
                return commentContent;
            }

            public String getGmtCreated() {
                return gmtCreated;
            }

            public List<String> getImageUrlList() {
                return imageUrlList;
            }

            public String getOrderDetailNumber() {
                return orderDetailNumber;
            }

            public String getShipperHeadImg() {
                return shipperHeadImg;
            }

            public String getShipperName() {
                return shipperName;
            }
        }
    }
}
