// Stand-in for QiYu's SDK options.
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;

/**
 * Unicorn here only stores these options; the real SDK applies them.
 */
public class YSFOptions {
    public boolean isPullMessageFromServer;
    public int pullMessageCount;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public InputPanelOptions inputPanelOptions;
    public SDKEvents sdkEvents;
}
