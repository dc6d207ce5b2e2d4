/*
 * Immutable event that pairs an integer code with a message string; both are set once in the
 * constructor and read back through the two getters.
 */
package com.velvelix.app.base.rxbus;

public class RxbusEventBaen {

    private int RxEventCode;
    private String RxEventMessage;

    public RxbusEventBaen(int RxEventCode, String RxEventMessage) {
            this.RxEventCode = RxEventCode;
            this.RxEventMessage = RxEventMessage;
    }

    public int getCode() {
        return RxEventCode;
    }

    public String getMessage() {
        return RxEventMessage;
    }
}
