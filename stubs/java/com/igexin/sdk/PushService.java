// Stand-in for Getui's PushService (com.igexin.sdk): the push channel's service, subclassed by the
// app with an empty body. There is no push server here, so it keeps no connection.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
