/*
 * Holds a flat record of location, address and store fields, battery and cell counts, version,
 * meter and signal fields, and display data such as banner images and a unit and value pair. It is
 * only a data holder: every member is a private field with a plain getter and setter, nothing is
 * validated or derived, and no field reads another. Many fields are typed Object or List<?>, so
 * they hold whatever was assigned, and callers must check or cast before use.
 */
package com.velvelix.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Writing an instance with Java serialization needs every field's runtime value to be serializable
 * too; an Object or List<?> field holding a value that is not makes writeObject throw
 * NotSerializableException. With no serialVersionUID declared, the runtime derives one from the
 * class shape, so adding or removing fields stops earlier serialized instances from reading back.
 */
public class CabinetsSearchBean implements Serializable {

    /**
     * unit
     */
    private String unit;
    /**
     * value
     */
    private double value;
    /**
     * bannerList
     */
    private List<String> bannerList;
    /**
     * img
     */
    private String img;

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * A primitive double, so an unset value reads 0.0 rather than null. The unit is a separate
     * string, and nothing ties the two together or formats them.
     */
    public double getValue() {
        return value;
    }

    /**
     * Stores the list reference itself, and the getter returns that same list, so later changes
     * made by either side show in this bean.
     */
    public void setBannerList(List<String> bannerList) {
        this.bannerList = bannerList;
    }

    public List<String> getBannerList() {
        return bannerList;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg() {
        return img;
    }



    /**
     * address
     */
    private String address;
    /**
     * allDayFlag
     * 为是否全天有效:1-全天有效 0-分时有效
     */
    private int allDayFlag;
    /**
     * available48Count
     * 1新
     */
    private int available48Count;
    /**
     * available60Count
     */
    private int available60Count;

    /**
     * availableCount
     * 旧
     */
    private int availableCount;
    /**
     * batteryNum
     */
    private int batteryNum;
    /**
     * blueToothGateNo
     */
    private Object blueToothGateNo;
    /**
     * ccuSoftwareVersion
     */
    private Object ccuSoftwareVersion;
    /**
     * cellList
     */
    private List<?> cellList;
    /**
     * cellNum
     */
    private int cellNum;
    /**
     * chargeProductList
     */
    private List<?> chargeProductList;
    /**
     * chargingCount
     */
    private int chargingCount;
    /**
     * createTime
     */
    private String createTime;
    /**
     * dcuSoftwareVersion
     */
    private Object dcuSoftwareVersion;
    /**
     * distanceByDesc
     */
    private Object distanceByDesc;
    /**
     * ebikeStoreEntity
     */
    private Object ebikeStoreEntity;
    /**
     * electricityMeterInfo
     */
    private String electricityMeterInfo;
    /**
     * emptyCellNum
     */
    private int emptyCellNum;
    /**
     * fullyChargedCount
     */
    private int fullyChargedCount;
    /**
     * gsmRssi
     */
    private int gsmRssi;
    /**
     * hardwareVersion
     */
    private Object hardwareVersion;
    /**
     * id
     */
    private String id;
    /**
     * lastReportTime
     */
    private String lastReportTime;
    /**
     * lat
     */
    private double lat;
    /**
     * lon
     */
    private double lon;
    /**
     * modifyTime
     */
    private String modifyTime;
    /**
     * name
     */
    private String name;
    /**
     * nominalVoltage
     */
    private String nominalVoltage;
    /**
     * phoneNumber
     */
    private Object phoneNumber;
    /**
     * propertyId
     */
    private Object propertyId;
    /**
     * propertyInfoEntity
     */
    private Object propertyInfoEntity;
    /**
     * shopId
     */
    private Object shopId;
    /**
     * snapshot
     */
    private Object snapshot;
    /**
     * specificationCode
     */
    private String specificationCode;
    /**
     * specificationVoltage
     */
    private String specificationVoltage;
    /**
     * storeId
     */
    private String storeId;
    /**
     * storeName
     */
    private String storeName;
    /**
     * ueSn
     */
    private String ueSn;
    /**
     * userName
     */
    private Object userName;
    /**
     * wgsLat
     */
    private Object wgsLat;
    /**
     * wgsLon
     */
    private Object wgsLon;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The field is a primitive int, so an unset flag reads 0, the time-sliced case; values other
     * than 0 and 1 are stored unchecked.
     */
    public int getAllDayFlag() {
        return allDayFlag;
    }

    public void setAllDayFlag(int allDayFlag) {
        this.allDayFlag = allDayFlag;
    }

    /**
     * available48Count, available60Count and availableCount are separate fields, and none is
     * summed from the others. For example, 3 and 2 here do not make availableCount 5 unless it was
     * set that way.
     */
    public int getAvailable48Count() {
        return available48Count;
    }

    public void setAvailable48Count(int available48Count) {
        this.available48Count = available48Count;
    }

    public int getAvailable60Count() {
        return available60Count;
    }

    public void setAvailable60Count(int available60Count) {
        this.available60Count = available60Count;
    }

    public int getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public int getBatteryNum() {
        return batteryNum;
    }

    public void setBatteryNum(int batteryNum) {
        this.batteryNum = batteryNum;
    }

    /**
     * Typed Object, so the value comes back in whatever form it was assigned, possibly null.
     * Callers must check its type before treating it as a number or string.
     */
    public Object getBlueToothGateNo() {
        return blueToothGateNo;
    }

    public void setBlueToothGateNo(Object blueToothGateNo) {
        this.blueToothGateNo = blueToothGateNo;
    }

    public Object getCcuSoftwareVersion() {
        return ccuSoftwareVersion;
    }

    public void setCcuSoftwareVersion(Object ccuSoftwareVersion) {
        this.ccuSoftwareVersion = ccuSoftwareVersion;
    }

    /**
     * cellNum, emptyCellNum, batteryNum, chargingCount and fullyChargedCount are independent ints
     * that default to 0. Nothing checks, for instance, that emptyCellNum stays within cellNum.
     */
    public int getCellNum() {
        return cellNum;
    }

    public void setCellNum(int cellNum) {
        this.cellNum = cellNum;
    }

    public int getChargingCount() {
        return chargingCount;
    }

    public void setChargingCount(int chargingCount) {
        this.chargingCount = chargingCount;
    }

    /**
     * Times are kept as raw strings. createTime, modifyTime and lastReportTime are never parsed or
     * compared here, so their format is whatever the setter received.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getDcuSoftwareVersion() {
        return dcuSoftwareVersion;
    }

    public void setDcuSoftwareVersion(Object dcuSoftwareVersion) {
        this.dcuSoftwareVersion = dcuSoftwareVersion;
    }

    public Object getDistanceByDesc() {
        return distanceByDesc;
    }

    public void setDistanceByDesc(Object distanceByDesc) {
        this.distanceByDesc = distanceByDesc;
    }

    public Object getEbikeStoreEntity() {
        return ebikeStoreEntity;
    }

    public void setEbikeStoreEntity(Object ebikeStoreEntity) {
        this.ebikeStoreEntity = ebikeStoreEntity;
    }

    public String getElectricityMeterInfo() {
        return electricityMeterInfo;
    }

    public void setElectricityMeterInfo(String electricityMeterInfo) {
        this.electricityMeterInfo = electricityMeterInfo;
    }

    public int getEmptyCellNum() {
        return emptyCellNum;
    }

    public void setEmptyCellNum(int emptyCellNum) {
        this.emptyCellNum = emptyCellNum;
    }

    public int getFullyChargedCount() {
        return fullyChargedCount;
    }

    public void setFullyChargedCount(int fullyChargedCount) {
        this.fullyChargedCount = fullyChargedCount;
    }

    /**
     * A plain int with no range check. Because 0 is both the default and a storable reading, an
     * unset value cannot be told apart from a real 0.
     */
    public int getGsmRssi() {
        return gsmRssi;
    }

    public void setGsmRssi(int gsmRssi) {
        this.gsmRssi = gsmRssi;
    }

    public Object getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(Object hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastReportTime() {
        return lastReportTime;
    }

    public void setLastReportTime(String lastReportTime) {
        this.lastReportTime = lastReportTime;
    }

    /**
     * lat and lon are primitive doubles that default to 0.0, while wgsLat and wgsLon are Object.
     * The class does not convert between the two pairs.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Both voltage fields are strings, so any numeric comparison needs parsing first, which this
     * class does not do.
     */
    public String getNominalVoltage() {
        return nominalVoltage;
    }

    public void setNominalVoltage(String nominalVoltage) {
        this.nominalVoltage = nominalVoltage;
    }

    public Object getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(Object phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Object getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(Object propertyId) {
        this.propertyId = propertyId;
    }

    public Object getPropertyInfoEntity() {
        return propertyInfoEntity;
    }

    public void setPropertyInfoEntity(Object propertyInfoEntity) {
        this.propertyInfoEntity = propertyInfoEntity;
    }

    public Object getShopId() {
        return shopId;
    }

    public void setShopId(Object shopId) {
        this.shopId = shopId;
    }

    public Object getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(Object snapshot) {
        this.snapshot = snapshot;
    }

    public String getSpecificationCode() {
        return specificationCode;
    }

    public void setSpecificationCode(String specificationCode) {
        this.specificationCode = specificationCode;
    }

    public String getSpecificationVoltage() {
        return specificationVoltage;
    }

    public void setSpecificationVoltage(String specificationVoltage) {
        this.specificationVoltage = specificationVoltage;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getUeSn() {
        return ueSn;
    }

    public void setUeSn(String ueSn) {
        this.ueSn = ueSn;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getWgsLat() {
        return wgsLat;
    }

    public void setWgsLat(Object wgsLat) {
        this.wgsLat = wgsLat;
    }

    public Object getWgsLon() {
        return wgsLon;
    }

    public void setWgsLon(Object wgsLon) {
        this.wgsLon = wgsLon;
    }

    /**
     * Returns the stored list itself, null until set. Because it is List<?>, elements come out as
     * Object and need a cast.
     */
    public List<?> getCellList() {
        return cellList;
    }

    public void setCellList(List<?> cellList) {
        this.cellList = cellList;
    }

    /**
     * Same wildcard typing as cellList: elements can be read without a cast only as Object, and
     * through this reference only null can be added.
     */
    public List<?> getChargeProductList() {
        return chargeProductList;
    }

    public void setChargeProductList(List<?> chargeProductList) {
        this.chargeProductList = chargeProductList;
    }
}
