// Stand-in for 7moor's KfStartHelper (com.m7.imkfsdk): starts the customer-service chat. With no
// chat server reachable the start-up fails (see IMChatManager) and no chat screen opens.
package com.m7.imkfsdk;

import com.moor.imkf.IMChatManager;

public class KfStartHelper {
    private static final KfStartHelper INSTANCE = new KfStartHelper();
    private String leftText;

    public static KfStartHelper getInstance() {
        return INSTANCE;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        IMChatManager.getInstance().init(accessId, userName, userId);
    }

    /** Text of the chat screen's back button. */
    public void setChatActivityLeftText(String text) {
        leftText = text;
    }
}
