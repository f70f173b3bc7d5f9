/*
 * Carries the system contact details: Gson reads wx_number and qrcode into camel-case fields
 * through @SerializedName, and a missing key leaves its field null.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 系统联系人信息
 */
public class ContractInfo {
    /**
     * Without this mapping Gson would look for wxNumber and never fill it.
     */
    @SerializedName("wx_number")
    private String wxNumber;
    @SerializedName("qrcode")
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }

    @Override
    public String toString() {
        return "ContractInfo{" +
                "qrCode='" + qrCode + '\'' +
                ", wxNumber='" + wxNumber + '\'' +
                '}';
    }
}
