/*
 * Holds a battery-swap check record as text fields: battery, cabinet, shop and time for the take
 * side and for the return side, plus an update time. Each field has a plain getter and setter with
 * no parsing, so times and ids keep whatever form the source gave.
 */
package com.velvelix.app.entity;

/**
 * 描述：商品换电校验
 */
public class ConvertCheckInfoBean {
    /**
     * The return fields mirror the take fields below one for one; the bean does not check that
     * both sides are filled.
     */
    private String returnBattery;// 还车柜电池
    private String returnCabinet;// 还车柜柜门
    private String returnStoreId;// 还车网点
    private String returnTime;// 还车时间
    private String takeBattery;// 取车柜电池
    private String takeCabinet;// 取车的柜子
    private String takeStoreId;// 取车网点
    /**
     * Time kept as text; comparing it with returnTime means parsing both first.
     */
    private String takeTime;// 取车时间
    /**
     * Separate from takeTime and returnTime; setting either of those does not change it.
     */
    private String updateTime;

    public String getReturnBattery() {
        return returnBattery;
    }

    public void setReturnBattery(String returnBattery) {
        this.returnBattery = returnBattery;
    }

    public String getReturnCabinet() {
        return returnCabinet;
    }

    public void setReturnCabinet(String returnCabinet) {
        this.returnCabinet = returnCabinet;
    }

    public String getReturnStoreId() {
        return returnStoreId;
    }

    public void setReturnStoreId(String returnStoreId) {
        this.returnStoreId = returnStoreId;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public String getTakeBattery() {
        return takeBattery;
    }

    public void setTakeBattery(String takeBattery) {
        this.takeBattery = takeBattery;
    }

    public String getTakeCabinet() {
        return takeCabinet;
    }

    public void setTakeCabinet(String takeCabinet) {
        this.takeCabinet = takeCabinet;
    }

    public String getTakeStoreId() {
        return takeStoreId;
    }

    public void setTakeStoreId(String takeStoreId) {
        this.takeStoreId = takeStoreId;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
