/*
 * Carries four string values for one action as a plain bean: an action type, an order number, a
 * return bar serial and a check value. They are given all at once through the constructor and can
 * be changed later through the setters.
 */
package com.velvelix.app.model.home.ble;

public class BleActionBean {
    private String action_type = "31";
    private String order_no;
    private String return_bar_sn;
    private String check;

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

    public String getReturn_bar_sn() {
        return return_bar_sn;
    }

    public void setReturn_bar_sn(String return_bar_sn) {
        this.return_bar_sn = return_bar_sn;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    /**
     * Being the only constructor, it requires all four values up front and stores each argument as
     * given, null included.
     */
    public BleActionBean(String action_type, String order_no, String return_bar_sn, String check) {
        this.action_type = action_type;
        this.order_no = order_no;
        this.return_bar_sn = return_bar_sn;
        this.check = check;
    }
}
