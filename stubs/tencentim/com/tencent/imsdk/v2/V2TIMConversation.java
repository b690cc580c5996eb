// Stand-in for Tencent IM's conversation.
package com.tencent.imsdk.v2;

/**
 * Nothing sets these fields, so every getter gives null or 0.
 */
public class V2TIMConversation {
    private String conversationID;
    private String groupID;
    private String showName;
    private Object lastMessage;
    private int unreadCount;

    public String getConversationID() {
        return conversationID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public Object getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
