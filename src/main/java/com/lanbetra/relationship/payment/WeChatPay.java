/*
 * Sends a server-prepared order to the WeChat app. One shared instance keeps the order and its
 * callback in public fields while WeChat is open, so the entry activity named above can read them
 * when WeChat answers.
 */
package com.lanbetra.relationship.payment;

import android.app.Activity;

import com.lanbetra.relationship.bean.PayOrder;
import com.lanbetra.relationship.bean.WxOrder;
import com.lanbetra.relationship.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands an order to the WeChat app. WXPayEntryActivity reports WeChat's answer to callback with
 * order, then releases both.
 */
public class WeChatPay {
    private static WeChatPay instance;
    public PayCallback callback;
    public PayOrder order;

    public static WeChatPay getInstance() {
        if (instance == null) {
            instance = new WeChatPay();
        }
        return instance;
    }

    public void pay(Activity activity, PayOrder order, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // Without the WeChat app the method returns before touching the fields, so no result
        // reaches this callback, and any earlier order and callback stay stored.
        if (!api.isWXAppInstalled()) {
            ToastUtil.showShortCentered("请安装微信客户端");
            return;
        }
        // Stored before the request goes out, because WeChat answers after this method has
        // returned.
        this.order = order;
        this.callback = callback;
        api.registerApp("YOUR_WECHAT_APP_ID");
        WxOrder wxOrder = order.getWx_prepay_info();
        // Every request field is copied as-is from the order's prepay info; nothing is computed on
        // this side.
        PayReq req = new PayReq();
        req.appId = wxOrder.getAppid();
        req.partnerId = wxOrder.getPartnerid();
        req.prepayId = wxOrder.getPrepayid();
        req.packageValue = wxOrder.getPackageValue();
        req.nonceStr = wxOrder.getNoncestr();
        req.timeStamp = wxOrder.getTimestamp();
        req.sign = wxOrder.getSign();
        api.sendReq(req);
    }

    public void release() {
        callback = null;
        order = null;
    }
}
