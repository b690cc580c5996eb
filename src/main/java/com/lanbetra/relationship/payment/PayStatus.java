package com.lanbetra.relationship.payment;

/**
 * What the billing side reported for a payment: 0 paid, 2 failed, 3 cancelled; 1 until it reports.
 */
public class PayStatus {
    private int code = 1;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
