/*
 * Carries account totals and one page of detail rows, nested as detailListVos.records. Reaching a
 * row takes two null checks, since either level may be absent.
 */
package com.velvelix.app.entity;

import java.util.List;

public class HistoryAccountBean {

    /**
     * The totals are Strings, not numbers, so parse them before any arithmetic; Double.parseDouble
     * throws on null.
     */
    private String totalInAmount;
    private String totalOutAmount;
    private DetailListVosBean detailListVos;

    public String getTotalInAmount() {
        return totalInAmount;
    }

    public String getTotalOutAmount() {
        return totalOutAmount;
    }

    public DetailListVosBean getDetailListVos() {
        return detailListVos;
    }

    public static class DetailListVosBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One detail row. amount and balance are Strings as well, and isCompleteSett is a String
         * rather than a boolean, so callers compare its text.
         */
        public static class RecordsBean {

            private String id;
            private String trxType;
            private String remark;
            private String amount;
            private String balance;
            private String createTime;
            /**
             * expectSettTime and createTime are kept as unparsed text.
             */
            private String expectSettTime;
            private String isCompleteSett;

            public String getId() {
                return id;
            }

            public String getTrxType() {
                return trxType;
            }

            public String getRemark() {
                return remark;
            }

            public String getAmount() {
                return amount;
            }

            public String getBalance() {
                return balance;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExpectSettTime() {
                return expectSettTime;
            }

            public String getIsCompleteSett() {
                return isCompleteSett;
            }
        }
    }
}
