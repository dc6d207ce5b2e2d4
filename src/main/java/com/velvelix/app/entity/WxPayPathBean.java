/*
 * Read-only miniapp pay settings: a ghId and separate jump paths for simple pay and wire pay.
 */
package com.velvelix.app.entity;

public class WxPayPathBean {

    private String ghId;
    private String simplePayJumpPath;
    private String wirePayJumpPath;

    public String getGhId() {
        return ghId;
    }

    public String getSimplePayJumpPath() {
        return simplePayJumpPath;
    }

    public String getWirePayJumpPath() {
        return wirePayJumpPath;
    }
}
