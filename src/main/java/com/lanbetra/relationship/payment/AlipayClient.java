package com.lanbetra.relationship.payment;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.lanbetra.relationship.MyApplication;
import com.lanbetra.relationship.bean.PayOrder;
import com.lanbetra.relationship.net.RxSchedulers;

import io.reactivex.Observable;

/**
 * Alipay payments and authorisation. The SDK's tasks block, so they run on io and report on the
 * main thread. resultStatus 9000 is success, 6001 a cancel.
 */
public class AlipayClient {
    public static AlipayClient createEmpty() {
        return new AlipayClient();
    }

    public boolean checkAlipayInstalled() {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Pays the server's order string (pay_info).
     */
    public void pay(Activity activity, PayOrder order, PayCallback callback) {
        Observable.fromCallable(() -> new PayTask(activity).payV2(order.getPay_info(), true))
                .compose(RxSchedulers.ioToMain())
                .subscribe(result -> {
                    PayStatus status = new PayStatus();
                    String resultStatus = result.get("resultStatus");
                    status.setCode("9000".equals(resultStatus) ? 0 : "6001".equals(resultStatus) ? 3 : 2);
                    callback.onPayResult(order, status);
                });
    }

    /**
     * Asks Alipay for an auth code; result holds the key=value pairs of Alipay's result string
     * (auth_code among them).
     */
    public void authorize(Activity activity, AuthCallback callback) {
        Observable.fromCallable(() -> new AuthTask(activity).authV2("app_id=YOUR_ALIPAY_APP_ID&scope=auth_user", true))
                .compose(RxSchedulers.ioToMain())
                .subscribe(result -> {
                    Bundle values = new Bundle();
                    for (String pair : String.valueOf(result.get("result")).split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) values.putString(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                    String resultStatus = result.get("resultStatus");
                    callback.onResult(Integer.parseInt(resultStatus), resultStatus, values);
                });
    }

    public interface AuthCallback {
        void onResult(int resultCode, String resultStatus, Bundle result);
    }
}
