// Stand-in for MobPush's notification message.
package com.mob.pushsdk;

import java.util.HashMap;

public class MobPushNotifyMessage {
    /**
     * Nothing in this stub fills these fields, so each getter gives null or 0 and the extras map
     * stays empty, unlike MobPush, which hands over delivered messages filled in.
     */
    private String mobNotifyId;
    private String messageId;
    private String title;
    private String content;
    private int channel;
    private final HashMap<String, String> extrasMap = new HashMap<>();

    public String getMobNotifyId() {
        return mobNotifyId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getChannel() {
        return channel;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
