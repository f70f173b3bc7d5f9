/*
 * Pairs a keyword string with an order number read from the order_number key.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class PayOrder {

    /**
     * keyword has no SerializedName, so it binds to a JSON key spelled keyword.
     */
    private String keyword;
    @SerializedName("order_number")
    private String orderNumber;

    public String getKeyword() {
        return keyword;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    /**
     * Both values print quoted, so a missing keyword shows as keyword='null'.
     */
    @Override
    public String toString() {
        return "PayOrder{" +
                "keyword='" + keyword + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                '}';
    }
}
