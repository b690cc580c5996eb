// Stand-in for ByteDance's Hume channel reader: this build carries no Hume channel block, so the
// channel and its version are empty.
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {
    public static String getChannel(Context context) {
        return "";
    }

    public static String getVersion() {
        return "";
    }
}
