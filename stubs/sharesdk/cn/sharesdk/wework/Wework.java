// Stand-in for ShareSDK's WeCom (WeWork) platform (see Platform: no client app here).
package cn.sharesdk.wework;

import cn.sharesdk.framework.Platform;

public class Wework extends Platform {
    public static final String NAME = "Wework";

    @Override
    public String getName() {
        return NAME;
    }
}
