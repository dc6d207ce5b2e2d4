/*
 * Receives callbacks from the Getui push SDK and relays two of them over RxBus. Pass-through
 * payloads are posted as strings under GetuiIntentCode. Each notification arrival posts a fixed
 * refresh event under RefreshMessageCode. The client id is kept in the static GETUICID, and the
 * remaining callbacks only log or do nothing.
 */
package com.velvelix.app.service;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.velvelix.app.base.rxbus.RxBus;
import com.velvelix.app.base.rxbus.RxbusEventBaen;
import com.velvelix.app.base.rxbus.RxbusEventConstant;

public class GetuiIntentService extends GTIntentService {
    /**
     * Holds an empty string until onReceiveClientId first runs; it lives only in memory, so it
     * starts empty again in a new process.
     */
    public static String GETUICID = "";

    public GetuiIntentService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d("GetuiIntentService", "msg:" + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 透传消息的处理

        byte[] payload = msg.getPayload();
        // A null payload is only logged, and no event is posted for it.
        if (payload == null) {
            Log.e(TAG, "receiver payload = null");
        } else {
            // The bytes are turned into a String with the platform default charset before being
            // posted.
            RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.GetuiIntentCode, new String(payload)));
        }

        Log.d("GetuiIntentService", "msg:" + msg);
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        // 个推cid信息
        GETUICID=clientid;
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GetuiIntentService", "msg:" + cmdMessage);

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // 通知到达
        RxBus.getDefault().post(new RxbusEventBaen(RxbusEventConstant.RefreshMessageCode,"RefreshMessageStr"));
        Log.d("GetuiIntentService", "msg:" + msg);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d("GetuiIntentService", "msg:" + msg);

    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // 在线状态，不做处理
    }
}
