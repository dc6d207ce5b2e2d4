/*
 * Holds one service point's record: location (province, city, district, address, two coordinate
 * pairs), cabinet and wiring details, status flags and audit fields. It has no behaviour of its
 * own. Every field is private and is read or written only through its matching getter and setter,
 * which store and return the value exactly as given, with no checks or conversion. Nothing ties
 * fields together, so callers must keep related values consistent themselves, such as a latitude
 * and its longitude.
 */
package com.velvelix.app.entity;

/**
 * Only the default no-argument constructor exists, so every String and Object field starts null
 * and every int field starts at 0 until a setter runs.
 */
public class InventoryBean {

    /**
     * 详细地址
     */
    private String address;
    /**
     * 是否支持全天开锁[0:不支持 1:支持]
     */
    private int allDayFlag;
    /**
     * 城市
     */
    private String city;
    /**
     * 控制柜类型（目前分0.新控制柜 1.老控制柜）
     */
    private int controllType;
    /**
     * 电表数量
     */
    private String countOfWire;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 近二十天日平均还车数
     */
    private int dailyChangeAvg;
    /**
     * 是否删除[0:未删除 1:已删除]
     */
    private int delFlag;
    /**
     * 区
     */
    private String district;
    /**
     * 电表信息
     */
    private String electricityMeterInfo;
    /**
     * 主键id
     */
    private String id;
    /**
     * 是否异常柜，0：异常，1：不异常（调度软件标识）
     */
    private int ifAbnormal;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lon;
    /**
     * 修改时间
     */
    private String modifyTime;
    /**
     * 修改人
     */
    private int modifyUser;
    /**
     * 网点名称
     */
    private String name;
    /**
     * 物业id
     */
    private String propertyId;
    /**
     * 省
     */
    private String province;
    /**
     * 店铺id
     */
    private Object shopId;
    /**
     * 展示图
     */
    private String snapshot;
    /**
     * 好坏状态 [启用,禁用] 目前只有启用
     */
    private int status;
    /**
     * 关联运营中心
     */
    private String storeId;
    /**
     * 支持接线[220:220,380:380,220和380:220/380]
     */
    private String supportWire;
    /**
     * 充电柜编号
     */
    private String ueSn;
    /**
     * 版本
     */
    private int version;
    /**
     * 仓储符合国家标准的纬度
     */
    private Object wgsLat;
    /**
     * 仓储符合国家标准的经度
     */
    private Object wgsLon;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * With the default 0, an unset bean reads as not supporting all-day unlocking, so a test
     * against 1 gives false.
     */
    public int getAllDayFlag() {
        return allDayFlag;
    }

    public void setAllDayFlag(int allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * An unset bean reports 0, which the field note maps to the new cabinet type, so a missing
     * value cannot be told apart from a real 0.
     */
    public int getControllType() {
        return controllType;
    }

    public void setControllType(int controllType) {
        this.controllType = controllType;
    }

    /**
     * The meter count is kept as text, so arithmetic needs a parse, which can fail on null or
     * non-numeric input.
     */
    public String getCountOfWire() {
        return countOfWire;
    }

    public void setCountOfWire(String countOfWire) {
        this.countOfWire = countOfWire;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDailyChangeAvg() {
        return dailyChangeAvg;
    }

    public void setDailyChangeAvg(int dailyChangeAvg) {
        this.dailyChangeAvg = dailyChangeAvg;
    }

    /**
     * Per the field note, 0 means not deleted, which is also the value of a bean whose flag was
     * never set.
     */
    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getElectricityMeterInfo() {
        return electricityMeterInfo;
    }

    public void setElectricityMeterInfo(String electricityMeterInfo) {
        this.electricityMeterInfo = electricityMeterInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike the other flags here, 0 means abnormal, so a bean whose flag was never set reads as
     * abnormal; test for 1 to mean normal.
     */
    public int getIfAbnormal() {
        return ifAbnormal;
    }

    public void setIfAbnormal(int ifAbnormal) {
        this.ifAbnormal = ifAbnormal;
    }

    /**
     * This latitude and longitude are Strings, while the wgs pair is held as Object; neither pair
     * is converted or checked against the other.
     */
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(int modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * Returned as Object and possibly null, so callers must check the runtime type before casting.
     */
    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Holds text such as 220, 380 or 220/380 per the field note. A match should compare whole
     * strings, because 220/380 contains both of the other values.
     */
    public String getSupportWire() {
        return supportWire;
    }

    public void setSupportWire(String supportWire) {
        this.supportWire = supportWire;
    }

    public String getUeSn() {
        return ueSn;
    }

    public void setUeSn(String ueSn) {
        this.ueSn = ueSn;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * Typed Object like wgsLon, so both need a type check and a conversion before any numeric use.
     */
    public Object getWgsLat() {
        return wgsLat;
    }

    public void setWgsLat(Object wgsLat) {
        this.wgsLat = wgsLat;
    }

    public Object getWgsLon() {
        return wgsLon;
    }

    /**
     * Set independently of setWgsLat, so updating one coordinate leaves the other as it was.
     */
    public void setWgsLon(Object wgsLon) {
        this.wgsLon = wgsLon;
    }
}
