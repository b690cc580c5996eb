// Stand-in for Tencent TUIKit's event bus: subscribers are kept; no IM event is ever raised here.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUICore {
    private static final Map<String, List<ITUINotification>> subscribers = new ConcurrentHashMap<>();

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        subscribers.computeIfAbsent(key + "/" + subKey, k -> new CopyOnWriteArrayList<>()).add(notification);
    }
}
