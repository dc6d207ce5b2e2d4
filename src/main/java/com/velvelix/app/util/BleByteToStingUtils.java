/*
 * Rebuilds text from Bluetooth LE packets in one shared static buffer. get reads framed packets
 * that start with 0xd0 then either 0xb0 (split across packets, with total count in byte 2 and
 * index in byte 3) or 0xc0 (complete in one packet), and checks a trailing two-byte CRC from
 * CrcUtil. getDataString instead joins raw chunks from a 0xd0 start byte until the buffer ends in
 * 0xff, within two seconds. Both methods reset and append the same buffer, so a call to one
 * changes data the other has pending.
 */
package com.velvelix.app.util;

import android.util.Log;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.velvelix.app.entity.BaseBLeBean;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BleByteToStingUtils {

    /**
     * Holds payload bytes across calls until a message completes; it is cleared on a first packet,
     * on completion or on a timeout.
     */
    private static byte[] all = new byte[]{};

    public static String get(byte[] value1) {
        byte[] value = value1;
        // Four header bytes plus two CRC bytes leave no payload in a packet of six bytes or fewer,
        // so those return "".
        if (value.length > 6) {

            if (value[0] == (byte) 0xd0 && value[1] == (byte) 0xb0) {
                //看最大包数
                if (value[3] == (byte) 0x01) {
                    //第一包 清空数据
                    all = new byte[]{};
                }
                boolean crcOk = false;
                // Signed byte comparison: an index larger than the total is neither stored nor
                // able to finish the message.
                if (value[3] < value[2] || value[3] == value[2]) {
                    byte[] crc = new byte[2];
                    byte[] trueData = new byte[value.length - 2];
                    // Payload sits between the header and the CRC, so a 20-byte packet carries 14
                    // bytes, indexes 4 to 17.
                    byte[] all1 = new byte[value.length - 6];
                    System.arraycopy(value, value.length - 2, crc, 0, 2);
                    System.arraycopy(value, 0, trueData, 0, value.length - 2);
                    byte[] crc16 = CrcUtil.getCrc16(trueData);
                    // The packet's last two bytes must match the computed CRC in the same order,
                    // otherwise the payload is dropped.
                    if (crc[0] == crc16[0] && crc16[1] == crc[1]) {
                        System.arraycopy(value, 4, all1, 0, value.length - 6);
                        all = BaseBLeBean.concat(all, all1);
                        crcOk = true;
                    }
                }
                // The final index returns whatever was collected and resets the buffer; if this
                // packet's CRC failed it returns an empty string.
                if (value[3] == value[2]) {
                    String s = crcOk ? new String(all) : "";
                    all = new byte[]{};
                    return s;
                }


            } else if (value[0] == (byte) 0xd0 && value[1] == (byte) 0xc0) {
                byte[] crc = new byte[2];
                byte[] trueData = new byte[value.length - 2];
                byte[] all1 = new byte[value.length - 6];
                System.arraycopy(value, value.length - 2, crc, 0, 2);
                System.arraycopy(value, 0, trueData, 0, value.length - 2);
                byte[] crc16 = CrcUtil.getCrc16(trueData);
                if (crc[0] == crc16[0] && crc16[1] == crc[1]) {
                    System.arraycopy(value, 4, all1, 0, value.length - 6);
                    // A single-packet frame is decoded directly and leaves the shared buffer
                    // untouched.
                    String s = new String(all1);
                    return s;
                }
            }
        }
        return "";
    }

    private static long startTime;

    public static synchronized String getDataString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // A leading 0xd0 byte starts a new message and restarts the two-second window.
        if (bytes[0] == (byte) 0xd0) {  //拼接开始的前缀
            startTime = System.currentTimeMillis();  //记录当前时间戳
            all = new byte[]{};  //第一次拼接 清空值
        }

        Log.d("aaaaaaa", "开始时间" + startTime);
        long endTime = System.currentTimeMillis();
        Log.d("aaaaaaa", "当前时间" + endTime);
        long time = endTime - startTime;  //求时间戳差
        Log.d("aaaaaaa", "数值" + time);
        Log.d("aaaaaaa", "包的长度" + bytes.length);

        // For example, a chunk arriving 2500 ms after the start byte clears the buffer and returns
        // null.
        if (time < 2000) {
            //拼接 若这2秒内有数据可拼接
            all = BaseBLeBean.concat(all, bytes); //有前缀就开始拼接
            Log.d("aaaaa", "拼接" + Arrays.toString(all));

            // Until the joined bytes end in 0xff, each call appends and returns null.
            if (all[0] == (byte) 0xd0 && all[all.length - 1] == (byte) 0xff) { //拼接的前缀==0xd0  后面的结尾==0xff 拼接完成
                try {
                    // Strips the start and end markers, so [0xd0, 'a', 'b', 0xff] decodes to "ab".
                    byte[] all1 = new byte[all.length - 2];  //新建出来一个去掉前缀和后缀的包
                    System.arraycopy(all, 1, all1, 0, all.length - 2); // 丢弃第一位 和最后一位
                    String s = new String(all1, StandardCharsets.UTF_8);  //拼接的包文本转化
                    Log.d("aaaaa", "拼接完成" + Arrays.toString(all));
                    Log.d("aaaaa", "拼接完成str" + Arrays.toString(all1));
                    return s;
                } catch (Exception e) {
                    Log.d("aaaaa", "转化报错");
                    return null;
                }
            }
        } else {
            //超过2秒拼接为空，2秒超时
            all = new byte[]{};
            Log.d("aaaaa", "超过一秒返回空");
            return null;
        }
        return null;
    }

    //判断数据是否为json
    public static boolean isValidJson(String json) {
        try {
            // Only JsonSyntaxException counts as invalid; any other exception propagates to the
            // caller.
            JsonParser.parseString(json);
            return true;
        } catch (JsonSyntaxException e) {
            // 如果不能解析为 JSON，那么不是有效的 JSON 格式
            return false;
        }
    }

}
