/*
 * Carries an invite count, a certify count and one page of invited-user records nested as
 * page.records; each level is null when absent.
 */
package com.velvelix.app.entity;

import java.util.List;

public class InviteInfoBean {

    private int count;
    /**
     * certify and each record's certifyFlag are ints, not booleans, so callers compare numbers,
     * and a missing value reads 0.
     */
    private int certify;
    private PageBean page;

    public int getCount() {
        return count;
    }

    public int getCertify() {
        return certify;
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
            /**
             * headimgUrl is an image URL String, null when absent.
             */
            private String headimgUrl;
            private String createTime;
            private int certifyFlag;

            public String getName() {
                return name;
            }

            public String getHeadimgUrl() {
                return headimgUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getCertifyFlag() {
                return certifyFlag;
            }
        }
    }
}
