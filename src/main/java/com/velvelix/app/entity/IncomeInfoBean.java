/*
 * Carries an income total and count plus one page of income records nested as page.records; page
 * and records may each be null when absent.
 */
package com.velvelix.app.entity;

import java.util.List;

public class IncomeInfoBean {

    /**
     * The total amount defaults to 0.0 and count defaults to 0 when absent.
     */
    private double amount;
    private int count;
    private PageBean page;

    public double getAmount() {
        return amount;
    }

    public int getCount() {
        return count;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String name;
            private String createTime;
            private double amount;
            /**
             * continueType is an int, so a record without it reads 0.
             */
            private int continueType;

            public String getName() {
                return name;
            }

            public String getCreateTime() {
                return createTime;
            }

            public double getAmount() {
                return amount;
            }

            public int getContinueType() {
                return continueType;
            }
        }
    }
}
