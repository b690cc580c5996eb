/*
 * Entry activity that the WeChat SDK calls with payment results, forwarding them to the app's
 * WeChatPay singleton. Setup creates the IWXAPI, registers the app id, re-registers on the refresh
 * broadcast, and passes each launching or new intent to handleIntent, which calls onResp here.
 * onResp turns the SDK error code into a PayStatus code, closes the activity, and reports the
 * status with the pending order to WeChatPay's callback.
 */
package com.lanbetra.relationship.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.payment.PayStatus;
import com.lanbetra.relationship.payment.WeChatPay;
import com.lanbetra.relationship.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 用于微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_wx);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // The receiver is unregistered in onDestroy, so registration and removal stay paired over
        // the activity's life.
        registerReceiver(refreshReceiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));

        wxApi.handleIntent(getIntent(), this);
    }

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
        // finish() in onResp only schedules destruction, so the callback there runs before
        // WeChatPay is released here.
        WeChatPay.getInstance().release();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        PushAutoTrackHelper.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent handed to handleIntent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Starts from PayStatus's default code, which is kept for non-payment responses and for
        // any error code other than 0, -1 and -2.
        PayStatus payStatus = new PayStatus();
        try {
            LogUtils.logDebugFormatted("WXPayEntryActivity", "onPayFinish, errCode = %s, errMsg = %s, transaction = %s, openid = %s",
                    resp.errCode, resp.errStr, resp.transaction, resp.openId);
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Maps SDK codes to app codes: 0 becomes 0, -1 becomes 2 and -2 becomes 3.
                switch (resp.errCode) {
                    case 0:
                        payStatus.setCode(0);
                        break;
                    case -1:
                        payStatus.setCode(2);
                        break;
                    case -2:
                        payStatus.setCode(3);
                        break;
                }
            }
        } catch (Exception e) {
            LogUtils.logErrorWithThrowable("WXPayEntryActivity", "=== 支付回调异常 ===", e);
            // An exception while logging or mapping reports code 2, the same code an SDK -1
            // produces.
            payStatus.setCode(2);
        } finally {
            // The finally block runs on every path, so the activity always closes and a registered
            // callback always receives a status with the current order.
            finish();
            if (WeChatPay.getInstance().callback != null) {
                WeChatPay.getInstance().callback.onPayResult(WeChatPay.getInstance().order, payStatus);
            }
        }
    }

}
