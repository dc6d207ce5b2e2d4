/*
 * Groups two nested types and has no fields of its own: a settings record of int flags, texts and
 * a city list, and a one-field ack message.
 */
package com.velvelix.app.entity;

import java.util.List;

public class ConfigByCodeBean {

    public static class QhcxAppSettingsBean {

        private int isInvite;
        private int ifAlipayJumpMiniApp;
        private String packageChargeDesc;
        private List<String> limitRentCarCities;
        private int withDrawFeeType;
        /**
         * withDrawFee is a String while withDrawFeeType is an int, so parse the fee before doing
         * any arithmetic with it.
         */
        private String withDrawFee;

        public int getIsInvite() {
            return isInvite;
        }

        public int getIfAlipayJumpMiniApp() {
            return ifAlipayJumpMiniApp;
        }

        public String getPackageChargeDesc() {
            return packageChargeDesc;
        }

        public List<String> getLimitRentCarCities() {
            return limitRentCarCities;
        }

        public int getWithDrawFeeType() {
            return withDrawFeeType;
        }

        public String getWithDrawFee() {
            return withDrawFee;
        }
    }

    /**
     * The phone's ack of a cabinet message: {"messageAck":"<messageId>"}. It must carry no
     * messageId key, or the cabinet would ack the ack.
     */
    public static class BleMessageResultBean {

        private String messageAck;

        /**
         * The constructor is the only way to set messageAck, and there is no getter, so only a
         * reflective serializer such as Gson reads the value.
         */
        public BleMessageResultBean(String messageAck) {
            this.messageAck = messageAck;
        }
    }
}
