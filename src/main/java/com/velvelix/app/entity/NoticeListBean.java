/*
 * Carries a list of notice records; getRecords returns null when the reply has no list.
 */
package com.velvelix.app.entity;

import java.util.List;

public class NoticeListBean {

    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {

        /**
         * id and pointType are ints, so a missing value reads 0, and an id of 0 cannot be told
         * apart from an absent one.
         */
        private int id;
        private int pointType;
        private String titles;
        private String content;
        private String createTime;
        private String image;

        public String getTitles() {
            return titles;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImage() {
            return image;
        }

        public int getId() {
            return id;
        }

        public int getPointType() {
            return pointType;
        }
    }
}
