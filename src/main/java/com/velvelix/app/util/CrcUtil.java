/*
 * Computes a CRC-16 checksum in the Modbus form, with start value 0xFFFF and the reflected
 * polynomial 0xA001 applied one bit at a time, and returns it as two bytes with the high byte
 * first.
 */
package com.velvelix.app.util;

public class CrcUtil {
    public static byte[] getCrc16(byte[] bytes) {
        // Empty input skips the loop, so the result is {0xFF, 0xFF}.
        int crc = 0x0000FFFF;
        int polynomial = 0x0000A001;
        int i, j;
        int length = bytes.length;

        for (i = 0; i < length; ++i) {
            crc ^= ((int) bytes[i] & 0x000000FF);
            for (j = 0; j < 8; ++j) {
                if ((crc & 0x00000001) > 0) {
                    crc >>= 1;
                    crc ^= polynomial;
                } else
                    crc >>= 1;
            }
        }
        return intToBytes(crc);
    }

    private static byte[] intToBytes(int intValue) {
        byte[] ret = new byte[2];
        ret[0] = (byte) ((intValue >> 8) & 0xFF);
        ret[1] = (byte) (intValue & 0xFF);
        return ret;
    }

}
