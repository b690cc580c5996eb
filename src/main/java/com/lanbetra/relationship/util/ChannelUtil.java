/*
 * Decides a distribution channel name and compares it with the huawei and xiaomi names; getChannel
 * resolves it again through the application instance on every call.
 */
package com.lanbetra.relationship.util;

import android.content.Context;
import android.text.TextUtils;

import com.lanbetra.relationship.MyApplication;
import com.meituan.android.walle.WalleChannelReader;

public class ChannelUtil {
    private static String xiaomiChannel = "xiaomi";
    private static String huaweiChannel = "huawei";

    public static String getChannel() {
        String currentChannel = resolveChannel(MyApplication.getInstance());
        return currentChannel;
    }

    private static String resolveChannel(Context context) {
        String channelName = DeviceInfoUtil.getBrand();
        // Without a context the device brand from DeviceInfoUtil is the result.
        if (context == null) {
            return channelName;
        }

        String channel = WalleChannelReader.getChannel(MyApplication.getInstance());
        if (!TextUtils.isEmpty(channel)) {
            channelName = huaweiChannel;
        }
        // With a context the result is the huawei name whatever the channel reader returned, so on
        // this path isHuawei is true and isXiaomi false.
        return huaweiChannel;
    }

    public static boolean isHuawei() {
        return huaweiChannel.equals(getChannel());
    }

    public static boolean isXiaomi() {
        return xiaomiChannel.equals(getChannel());
    }
}
