// Stand-in for Tencent TUIKit's event bus: subscribers are kept; no IM event is ever raised here.
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, List<ITUINotification>> subscribers = new HashMap<>();

    public static synchronized void registerEvent(String key, String subKey, ITUINotification notification) {
        String event = key + "/" + subKey;
        List<ITUINotification> list = subscribers.get(event);
        if (list == null) subscribers.put(event, list = new ArrayList<>());
        list.add(notification);
    }
}
