/*
 * Maps one JSON object with box_sn, open_status, battery_sn and soc keys onto fields through
 * fastjson.
 */
package com.velvelix.app.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DoorInfoBean {
    /**
     * Each JSONField name binds a snake_case JSON key, such as box_sn, to its camelCase field for
     * fastjson.
     */
    @JSONField(name = "box_sn")
    private Integer boxSn;
    @JSONField(name = "open_status")
    private Integer openStatus;
    @JSONField(name = "battery_sn")
    private String batterySn;
    /**
     * Boxed Integers stay null when a key is absent, instead of becoming 0.
     */
    @JSONField(name = "soc")
    private Integer soc;

    public Integer getBoxSn() {
        return boxSn;
    }

    public void setBoxSn(Integer boxSn) {
        this.boxSn = boxSn;
    }

    public Integer getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(Integer openStatus) {
        this.openStatus = openStatus;
    }

    public String getBatterySn() {
        return batterySn;
    }

    public void setBatterySn(String batterySn) {
        this.batterySn = batterySn;
    }

    public Integer getSoc() {
        return soc;
    }

    public void setSoc(Integer soc) {
        this.soc = soc;
    }
}
