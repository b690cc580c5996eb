// Stand-in for the unpublished thirdparty.sdk.core launcher: there is nothing behind it here, so
// it does nothing.
package thirdparty.sdk.core;

import android.content.Context;

public class SdkLauncher {
    public static void setDebug(boolean debug) {
    }

    public static void init(Context context) {
    }
}
