// Stand-in for Getui's GTTransmitMessage (com.igexin.sdk.message): a transparent (data) message.
package com.igexin.sdk.message;

/**
 * Stub PushManager sets messageId to a random UUID per delivery.
 */
public class GTTransmitMessage {
    private final String messageId;
    private final byte[] payload;

    public GTTransmitMessage(String messageId, byte[] payload) {
        this.messageId = messageId;
        this.payload = payload;
    }

    public String getMessageId() {
        return messageId;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "GTTransmitMessage{messageId=" + messageId + ", payload=" + (payload == null ? 0 : payload.length) + " bytes}";
    }
}
