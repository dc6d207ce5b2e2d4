/*
 * Holds a message id, an int success flag and a timeout flag, each read and written through plain
 * accessors.
 */
package com.velvelix.app.entity;

public class CentralControlCmdBean {
    private String msgId;
    /**
     * Defaults to 0 until it is set.
     */
    private int successFlag;
    private boolean timeout;

    public boolean isTimeout() {
        return timeout;
    }

    public void setTimeout(boolean timeout) {
        this.timeout = timeout;
    }

    public int getSuccessFlag() {
        return successFlag;
    }

    public void setSuccessFlag(int successFlag) {
        this.successFlag = successFlag;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
