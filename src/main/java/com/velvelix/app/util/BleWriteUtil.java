package com.velvelix.app.util;

import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.velvelix.app.core.App;

/**
 * Writes one framed command to the cabinet in pieces of at most 150 bytes. Each piece goes out
 * only after the previous one succeeds, since a write fails while another is pending; a failed
 * piece ends the command.
 */
public class BleWriteUtil {

    private static final int PIECE_SIZE = 150;

    public static void write(BleDevice gattDevice, byte[] data) {
        write(gattDevice, data, 0);
    }

    private static void write(BleDevice gattDevice, byte[] data, int start) {
        if (start >= data.length) {
            return;
        }
        byte[] piece = new byte[Math.min(PIECE_SIZE, data.length - start)];
        System.arraycopy(data, start, piece, 0, piece.length);
        BleManager.getInstance().write(gattDevice, App.serviceUuid, App.writeUuid, piece, false, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                Log.d("aaaaa", "发送数据成功");
                write(gattDevice, data, start + PIECE_SIZE);
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.d("aaaaa", "发送数据失败");
            }
        });
    }
}
