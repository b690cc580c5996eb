// Stand-in for the SensorsData SDK's start options: the settings are accepted and not used.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    /**
     * Drops the URL and, in each setter, the setting; SensorsData's SAConfigOptions stores them.
     */
    public SAConfigOptions(String serverUrl) {
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackAppCrash() {
        return this;
    }

    public SAConfigOptions enableTrackPush(boolean enable) {
        return this;
    }

    public SAConfigOptions enableTrackPageLeave(boolean enable) {
        return this;
    }

    public SAConfigOptions enableHeatMap(boolean enable) {
        return this;
    }

    public SAConfigOptions disableSDK(boolean disable) {
        return this;
    }

    public SAConfigOptions enableJavaScriptBridge(boolean enable) {
        return this;
    }

    public SAConfigOptions setNetworkTypePolicy(int policy) {
        return this;
    }
}
