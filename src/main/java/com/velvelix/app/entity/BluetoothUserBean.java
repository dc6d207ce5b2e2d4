/*
 * Wraps one nested renting order record; getRentingOrder returns null when the reply has no such
 * object, so check it before reading ccuSn or endTime.
 */
package com.velvelix.app.entity;

public class BluetoothUserBean {

    private RentingOrderBean rentingOrder;

    public RentingOrderBean getRentingOrder() {
        return rentingOrder;
    }

    public static class RentingOrderBean {

        private String ccuSn;
        private String endTime;

        public String getCcuSn() {
            return ccuSn;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
