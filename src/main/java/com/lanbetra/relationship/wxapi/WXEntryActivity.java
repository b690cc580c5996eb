/*
 * Entry activity that the WeChat SDK calls back into for sharing and mini-program results.
 * onCreate creates an IWXAPI, registers the app id, listens for the SDK refresh broadcast to
 * re-register, and passes the launching intent to handleIntent. handleIntent dispatches to onReq
 * or onResp here, and onNewIntent does the same for later intents. Requests from WeChat are only
 * logged or answered by opening the app's launcher screen. A mini-program response's extMsg is
 * logged.
 */
package com.lanbetra.relationship.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.lanbetra.relationship.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用于微信分享
 */

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // Unregistered in onDestroy, so these two calls must stay paired.
        registerReceiver(refreshReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
        wxApi.handleIntent(getIntent(), this);
    }

    /**
     * A field initialiser, so it exists before onCreate registers it. Each refresh broadcast
     * re-registers the app id on the same wxApi after the analytics hook sees the broadcast.
     */
    BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(refreshReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent returns the new intent, not the one that created
        // the activity.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onGetMessageFromWXReq(WXMediaMessage wxMediaMessage) {
        // Brings up the app through its own package's launch intent.
        startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
    }

    @Override
    public void onReq(BaseReq arg0) {
        // The type check and the instanceof test guard the cast; other request types are ignored.
        if (arg0.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX
                && arg0 instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req req = (ShowMessageFromWX.Req) arg0;
            Log.e("WXEntryActivity", "extInfo = " + req.message.messageExt);
        }
    }

    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Returns early for a null message, null media or any media other than an app-extend
        // object, so the cast below sees only that type.
        if (msg == null || msg.mediaObject == null
                || !(msg.mediaObject instanceof WXAppExtendObject)) {
            return;
        }

        WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only mini-program launch responses are handled, and the cast relies on this type check.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
            LogUtils.logWarning("extraData:" + extraData);
        }
    }


}
