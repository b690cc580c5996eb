// Stand-in for ShareSDK's base of the WeChat callback activity: WeChat is not installed here, so
// no message from it ever arrives and these hooks are never called.
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
