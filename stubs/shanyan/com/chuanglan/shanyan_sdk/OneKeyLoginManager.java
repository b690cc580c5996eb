// Stand-in for the Chuanglan Shanyan one-key (carrier number) login SDK: there is no carrier
// network here, so starting the SDK, pre-fetching the number and opening the login page all fail
// through their listeners with NO_CARRIER (the SDK's success code is 1022 for these steps).
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    public static final int NO_CARRIER = 1023;
    private static final String NO_CARRIER_MESSAGE = "no carrier network here";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private boolean debug;
    private ShanYanUIConfig authThemeConfig;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(NO_CARRIER, NO_CARRIER_MESSAGE);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) listener.getPhoneInfoStatus(NO_CARRIER, NO_CARRIER_MESSAGE);
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        authThemeConfig = config;
    }

    /** The login page cannot open without a carrier number, so only the open listener answers. */
    public void openLoginAuth(boolean autoFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) openListener.getOpenLoginAuthStatus(NO_CARRIER, NO_CARRIER_MESSAGE);
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    public void removeAllListener() {
    }

    /** The agreement checkbox of the login page; null, as that page never opens here. */
    public CheckBox getPrivacyCheckBox() {
        return null;
    }
}
