/*
 * Read-only miniapp settings: a ghId plus separate jump paths named for repair pay and for
 * mayilian active pay.
 */
package com.velvelix.app.entity;

public class UserWxMiniappConfigBean {

    private String ghId;
    private String repairPayJumpPath;
    private String mayilianActivePayJumpPath;

    public String getGhId() {
        return ghId;
    }

    public String getRepairPayJumpPath() {
        return repairPayJumpPath;
    }

    public String getMayilianActivePayJumpPath() {
        return mayilianActivePayJumpPath;
    }
}
