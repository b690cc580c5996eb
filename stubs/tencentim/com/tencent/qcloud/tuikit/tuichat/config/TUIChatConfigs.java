// Stand-in for TUIChat's settings holder.
package com.tencent.qcloud.tuikit.tuichat.config;

public class TUIChatConfigs {
    private static final TUIChatConfigs CONFIGS = new TUIChatConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIChatConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }
}
