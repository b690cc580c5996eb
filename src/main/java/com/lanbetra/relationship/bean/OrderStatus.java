package com.lanbetra.relationship.bean;

/**
 * The server's state of an order: status 1 once it is paid, 0 while unpaid.
 */
public class OrderStatus {
    private String order_id;
    private int status;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
