// Stand-in for Tencent TUIKit's login: there is no IM service here, so login fails through the
// callback; logout leaves the (never logged-in) user logged out and says so.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (callback != null) callback.onError(V2TIMManager.ERR_NO_IM_SERVICE, V2TIMManager.NO_IM_SERVICE);
    }

    public static void logout(TUICallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
