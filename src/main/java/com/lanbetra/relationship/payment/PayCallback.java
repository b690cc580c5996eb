package com.lanbetra.relationship.payment;

import com.lanbetra.relationship.bean.PayOrder;

/**
 * Receives the billing side's report on an order.
 */
public interface PayCallback {
    void onPayResult(PayOrder order, PayStatus status);
}
