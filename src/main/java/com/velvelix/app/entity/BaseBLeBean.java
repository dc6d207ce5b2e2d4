/*
 * Builds byte frames for sending. getCmdDataByte joins the version, type, allNum, currentNum and
 * data fields in that order, then appends the first two bytes that CrcUtil.getCrc16 computes over
 * those joined bytes. getDate wraps raw bytes between 0xd0 and 0xff. The static concat does all of
 * the joining.
 */
package com.velvelix.app.entity;

import com.velvelix.app.util.CrcUtil;

public class BaseBLeBean {

    private byte[] version = new byte[]{(byte) 0xd0};
    private byte[] type = new byte[]{(byte) 0xc0};
    private byte[] allNum = new byte[]{(byte) 1};
    private byte[] currentNum = new byte[]{(byte) 1};
    private byte[] data = new byte[]{};
    private byte[] crc = new byte[]{};

    public byte[] getType() {
        return type;
    }

    public void setType(byte[] type) {
        this.type = type;
    }

    public byte[] getAllNum() {
        return allNum;
    }

    public void setAllNum(byte[] allNum) {
        this.allNum = allNum;
    }

    public byte[] getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(byte[] currentNum) {
        this.currentNum = currentNum;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Sums the lengths first, then copies each array in argument order into one buffer. It returns
     * null when no arrays are given, and a null element throws NullPointerException.
     */
    public static <T> byte[] concat(byte[]... a) {
        if (a == null || a.length == 0) {
            return null;
        }

        byte[] aa = null;

        int iAll = 0;
        for (int i = 0; i < a.length; i++) {
            iAll += a[i].length;
        }
        aa = new byte[iAll];
        int currentPos = 0;
        for (int i = 0; i < a.length; i++) {
            System.arraycopy(a[i], 0, aa, currentPos, a[i].length);
            currentPos += a[i].length;
        }
        return aa;
    }

    /**
     * With the defaults and empty data, the frame is d0 c0 01 01 plus two CRC bytes, six bytes in
     * all. The crc field keeps the whole getCrc16 result from the last call.
     */
    public byte[] getCmdDataByte() {
        byte[] dd = concat(version, type, allNum, currentNum, data);

        crc = CrcUtil.getCrc16(dd);
        byte[] crc8 = new byte[2];
        crc8[0] = crc[0];
        crc8[1] = crc[1];
        byte[] bb = concat(version, type, allNum, currentNum, data, crc8);

        return bb;
    }

    /**
     * For {01, 02} this returns d0 01 02 ff.
     */
    public static byte[] getDate(byte[] bsBytes) {
        byte[] dd = concat(new byte[]{(byte) 0xd0}, bsBytes, new byte[]{(byte) 0xff});
        return dd;
    }


}
