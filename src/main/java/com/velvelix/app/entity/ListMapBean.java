/*
 * Carries one map point: name and address text, coordinates as Strings, and int counts that read 0
 * when absent.
 */
package com.velvelix.app.entity;

public class ListMapBean {

    private String name;
    private String address;
    /**
     * lat and lon are Strings with setters, so they can be overwritten after filling. Turning them
     * into numbers needs parsing, which throws on null or non-numeric text.
     */
    private String lat;
    private String lon;
    private int available48Count;
    private int emptyCellNum;
    private String supportWire;
    private int countOfWire;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public int getAvailable48Count() {
        return available48Count;
    }

    public int getEmptyCellNum() {
        return emptyCellNum;
    }

    public String getSupportWire() {
        return supportWire;
    }

    public int getCountOfWire() {
        return countOfWire;
    }
}
