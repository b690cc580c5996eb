package com.lanbetra.relationship.bean;

/**
 * The server's state of an order: pay_status 1 once it is paid.
 */
public class OrderStatus {
    private String order_id;
    private int pay_status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
}
