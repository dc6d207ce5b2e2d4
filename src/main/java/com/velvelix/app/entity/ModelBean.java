/*
 * Describes one model by code, nominal voltage, capacity and wire, all as text.
 */
package com.velvelix.app.entity;

public class ModelBean {
    private String code;
    private String nominalVoltage;
    private String capacity;
    private String wire;

    /**
     * The only constructor takes all four values at once, so no empty instance can be made. Null
     * arguments are stored as they are, and the setters can change any field later.
     */
    public ModelBean(String code, String nominalVoltage, String capacity, String wire) {
        this.code = code;
        this.nominalVoltage = nominalVoltage;
        this.capacity = capacity;
        this.wire = wire;
    }

    public String getWire() {
        return wire;
    }

    public void setWire(String wire) {
        this.wire = wire;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public String getNominalVoltage() {
        return nominalVoltage;
    }

    public void setNominalVoltage(String nominalVoltage) {
        this.nominalVoltage = nominalVoltage;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }


}
