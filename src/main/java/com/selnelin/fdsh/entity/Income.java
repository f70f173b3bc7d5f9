/*
 * Holds two strings: cashTotal comes from the JSON key "cash_total", and income is matched by its
 * field name. It has plain accessors and does no parsing.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class Income {
    @SerializedName("cash_total")
    private String cashTotal;
    private String income;

    public String getIncome() {
        return income;
    }

    public void setCashTotal(String cashTotal) {
        this.cashTotal = cashTotal;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public String getCashTotal() {
        return cashTotal;
    }
}
