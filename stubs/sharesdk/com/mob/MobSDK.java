// Stand-in for MobTech's MobSDK: there is no Mob service here, so submitting the privacy grant
// result reports a failure.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context, String appKey) {
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onFailure(new IllegalStateException("no Mob service here"));
        }
    }
}
