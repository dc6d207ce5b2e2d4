// Stand-in for 7moor's IMChatManager (com.moor.imkf). The customer-service chat server can't be
// reached from here, so every start-up reports oninitStart and then onInitFailed, on the main thread.
package com.moor.imkf;

import android.os.Handler;
import android.os.Looper;

import com.moor.imkf.listener.InitListener;

public class IMChatManager {
    /** Code passed to onInitFailed: the chat server could not be reached. */
    public static final int INIT_FAILED_UNREACHABLE = -1;
    private static final IMChatManager INSTANCE = new IMChatManager();
    private InitListener initListener;

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void setOnInitListener(InitListener listener) {
        initListener = listener;
    }

    /** Starts the chat SDK for one user (called by KfStartHelper.initSdkChat). */
    public void init(String accessId, String userName, String userId) {
        final InitListener listener = initListener;
        if (listener == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::oninitStart);
        main.post(() -> listener.onInitFailed(INIT_FAILED_UNREACHABLE));
    }
}
