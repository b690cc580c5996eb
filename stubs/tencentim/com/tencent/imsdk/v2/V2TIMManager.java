// Stand-in for Tencent IM's V2TIMManager: there is no IM service here, so nobody is ever logged
// in and calls that need a login answer with an error.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    /** The error code of every IM call here: no IM service, so no login. */
    public static final int ERR_NO_IM_SERVICE = -1;
    public static final String NO_IM_SERVICE = "no IM service here";

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (callback != null) callback.onError(ERR_NO_IM_SERVICE, NO_IM_SERVICE);
    }
}
