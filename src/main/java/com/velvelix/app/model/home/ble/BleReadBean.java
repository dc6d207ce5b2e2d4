/*
 * Holds a parsed reading as plain fields: the top-level strings at, dev_id, orderCode, status and
 * type, and a nested Data object with order, box, bar, result and soc strings. Values go in and
 * out only through getters and setters, with no checks or conversion, so every field stays null
 * until something sets it. Data is a non-static inner class, so each Data instance is tied to an
 * enclosing BleReadBean.
 */
package com.velvelix.app.model.home.ble;

public class BleReadBean {

    private String at;
    private String dev_id;
    private String orderCode;
    private String status;
    private String type;
    /**
     * Null until setData is called, so callers reading nested values have to check it before
     * calling any Data getter.
     */
    private Data data;

    public String getAt() {
        return at;
    }

    public void setAt(String at) {
        this.at = at;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    /**
     * Replaces the whole nested object at once; passing null drops every Data value reachable from
     * this bean.
     */
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being an inner class, Data holds a reference to its BleReadBean, and Java code can create
     * one only through an existing instance, as outer.new Data().
     */
    public class Data {

        /**
         * All eleven fields are Strings with no parsing or validation, so any conversion to
         * numbers or flags happens in the code that reads them.
         */
        private String action_type;
        private String order_no;
        private String rtn_box;
        private String bow_box;
        private String bow_bar_sn;
        private String result;
        private String return_bar_sn;
        private String return_box_sn;
        private String return_bar_soc;
        private String borrow_bar_sn;
        private String borrow_box_sn;

        public String getAction_type() {
            return action_type;
        }

        public void setAction_type(String action_type) {
            this.action_type = action_type;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getRtn_box() {
            return rtn_box;
        }

        public void setRtn_box(String rtn_box) {
            this.rtn_box = rtn_box;
        }

        public String getBow_box() {
            return bow_box;
        }

        public void setBow_box(String bow_box) {
            this.bow_box = bow_box;
        }

        public String getBow_bar_sn() {
            return bow_bar_sn;
        }

        public void setBow_bar_sn(String bow_bar_sn) {
            this.bow_bar_sn = bow_bar_sn;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getReturn_bar_sn() {
            return return_bar_sn;
        }

        public void setReturn_bar_sn(String return_bar_sn) {
            this.return_bar_sn = return_bar_sn;
        }

        public String getReturn_bar_soc() {
            return return_bar_soc;
        }

        public void setReturn_bar_soc(String return_bar_soc) {
            this.return_bar_soc = return_bar_soc;
        }

        public String getBorrow_bar_sn() {
            return borrow_bar_sn;
        }

        public void setBorrow_bar_sn(String borrow_bar_sn) {
            this.borrow_bar_sn = borrow_bar_sn;
        }

        public String getReturn_box_sn() {
            return return_box_sn;
        }

        public void setReturn_box_sn(String return_box_sn) {
            this.return_box_sn = return_box_sn;
        }

        public String getBorrow_box_sn() {
            return borrow_box_sn;
        }

        public void setBorrow_box_sn(String borrow_box_sn) {
            this.borrow_box_sn = borrow_box_sn;
        }
    }
}
