/*
 * Small file helpers: a fixed path in the app's files directory, reading a whole file into memory,
 * and closing streams without letting errors escape.
 */
package com.velvelix.app.util;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;

public class FileUtil {

    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }

    //将文件转化成byte[]
    public static byte[] readFile(File file){
        // Returns null when the file cannot be opened; if reading fails after that, the array of
        // file length is returned with only the bytes read so far.
        byte[] buffer = null;
        RandomAccessFile bigFile = null;
        try {
            // 使用随机流读取整个文件
            bigFile = new RandomAccessFile(file, "r");
            // 字节数组的长度就是文件的长度
            buffer = new byte[(int) bigFile.length()];
            bigFile.readFully(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(bigFile);
        }
        return buffer;
    }

    //关闭数据流
    public static void closeQuietly(Closeable closeable) {
        // Accepts null and only prints errors raised while closing.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
