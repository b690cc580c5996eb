// Stand-in for TUIChat's general settings.
package com.tencent.qcloud.tuikit.tuichat.config;

public class GeneralConfig {
    private boolean enableMessageTyping = true;

    public void setEnableMessageTyping(boolean enable) {
        enableMessageTyping = enable;
    }
}
