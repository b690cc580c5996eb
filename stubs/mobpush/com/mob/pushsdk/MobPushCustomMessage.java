// Stand-in for MobPush's custom (silent) message.
package com.mob.pushsdk;

public class MobPushCustomMessage {
    private String messageId;
    private String content;

    public String getMessageId() {
        return messageId;
    }

    public String getContent() {
        return content;
    }
}
