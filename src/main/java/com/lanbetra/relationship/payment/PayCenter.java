package com.lanbetra.relationship.payment;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbetra.relationship.ActivityTracker;
import com.lanbetra.relationship.activity.user.LoginManager;
import com.lanbetra.relationship.activity.webview.WebViewActivity;
import com.lanbetra.relationship.bean.BaseResult;
import com.lanbetra.relationship.bean.OrderStatus;
import com.lanbetra.relationship.bean.PayOrder;
import com.lanbetra.relationship.bean.Subscribe;
import com.lanbetra.relationship.enums.LoginStateType;
import com.lanbetra.relationship.enums.PayWay;
import com.lanbetra.relationship.event.BaseEvent;
import com.lanbetra.relationship.net.BaseObserver;
import com.lanbetra.relationship.net.RetrofitClient;
import com.lanbetra.relationship.net.RxSchedulers;
import com.lanbetra.relationship.net.SubscriptionApi;
import com.lanbetra.relationship.session.UserManager;
import com.lanbetra.relationship.util.DialogUtil;
import com.lanbetra.relationship.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * A purchase: the buyer picks a pay way, the server creates the order (pre_payment), WeChat or
 * Alipay takes it, then the server's order status decides. VIP comes only from the server's user,
 * fetched again once an order is paid. The pay pages follow it through BaseEvent: 1048723 while the
 * order is checked, then 3 paid, 6 cancelled or 7 not paid.
 */
public class PayCenter implements PayCallback {
    private static PayCenter instance;
    /**
     * A paid order whose success page is not shown yet: a guest order waits for the forced login.
     */
    private PayOrder paidOrder;

    public static PayCenter getInstance() {
        if (instance == null) {
            instance = new PayCenter();
        }
        return instance;
    }

    public void pay(AppCompatActivity activity, Subscribe subscribe) {
        DialogUtil.showSubscribe(activity, subscribe, payWay -> createOrder(activity, subscribe, payWay));
    }

    private void createOrder(Activity activity, Subscribe subscribe, int payWay) {
        RetrofitClient.getInstance().create(SubscriptionApi.class)
                .prePayment(subscribe.getId(), payWay, subscribe.getOrder_source(), null)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<PayOrder>>() {
                    @Override
                    public void onSuccess(BaseResult<PayOrder> result) {
                        if (payWay == PayWay.WX.value()) {
                            WeChatPay.getInstance().pay(activity, result.getResult(), PayCenter.this);
                        } else {
                            new AlipayClient().pay(activity, result.getResult(), PayCenter.this);
                        }
                    }
                });
    }

    @Override
    public void onPayResult(PayOrder order, PayStatus status) {
        EventBus.getDefault().post(new BaseEvent(1048723));
        RetrofitClient.getInstance().create(SubscriptionApi.class)
                .getOrderStatus(order.getOrder_id())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new BaseObserver<BaseResult<OrderStatus>>() {
                    @Override
                    public void onSuccess(BaseResult<OrderStatus> result) {
                        DialogUtil.dismissWait();
                        if (result.getResult() != null && result.getResult().getStatus() == 1) {
                            paidOrder = order;
                            EventBus.getDefault().post(new BaseEvent(3));
                            onPaid();
                        } else {
                            ToastUtil.showShortCentered(status.getCode() == 3 ? "支付已取消" : "支付未完成");
                            EventBus.getDefault().post(new BaseEvent(status.getCode() == 3 ? 6 : 7));
                        }
                    }

                    @Override
                    public void showMessage(String s) {
                        DialogUtil.dismissWait();
                        super.showMessage(s);
                    }
                });
    }

    private void onPaid() {
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().fetchUserInfo(true);
            openPaySuccessPage();
        } else {
            // A guest order is tied to an account by a login that cannot be skipped.
            LoginManager.getInstance().setLoginState(LoginStateType.FORCED.getValue())
                    .startLogin(ActivityTracker.getInstance().getCurrentActivity());
        }
    }

    public void openPaySuccessPage() {
        if (paidOrder != null) {
            WebViewActivity.start(null, paidOrder.getPaySuccessUrl());
            paidOrder = null;
        }
    }
}
