// Stand-in for QiYu's session list: no customer-service session exists here.
package com.qiyukf.unicorn.api.pop;

import java.util.Collections;
import java.util.List;

public class POPManager {
    public static List<Session> getSessionList() {
        return Collections.emptyList();
    }
}
