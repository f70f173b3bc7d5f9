/*
 * Models a signed trade result parsed by Gson. A sign and its sign_type sit beside a nested
 * AlipayTradeAppPayResponse that holds the trade fields. Getters and setters read and replace
 * fields with no checks. Each toString prints every field of its class, and the outer one nests
 * the inner response's text inside its own.
 */
package com.selnelin.fdsh.entity;

import com.google.gson.annotations.SerializedName;

public class AliPayResult {
    private String sign;
    @SerializedName("sign_type")
    private String signType;
    /**
     * Unannotated, so Gson reads it from the key result; it stays null when that key is absent.
     */
    private AlipayTradeAppPayResponse result;


    public AlipayTradeAppPayResponse getResult() {
        return result;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public void setResult(AlipayTradeAppPayResponse result) {
        this.result = result;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    @Override
    public String toString() {
        return "AliPayResult{" +
                "sign='" + sign + '\'' +
                ", signType='" + signType + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * Declared static, so Gson can create it without an enclosing AliPayResult instance.
     */
    public static class AlipayTradeAppPayResponse {
        /**
         * Every field of the response is a String, including amounts and times, so any numeric or
         * date handling must parse these values first.
         */
        private String code;
        private String msg;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("out_trade_no")
        private String outTradeNo;
        @SerializedName("trade_no")
        private String tradeNo;
        /**
         * Read from total_amount and stored as text; no numeric conversion or rounding happens in
         * this class.
         */
        @SerializedName("total_amount")
        private String totalAmount;
        @SerializedName("seller_id")
        private String sellerId;
        private String charset;
        /**
         * Stored as the raw string from the JSON with no date parsing, so its format is whatever
         * the payload sent.
         */
        private String timestamp;

        public String getAppId() {
            return appId;
        }

        public String getCharset() {
            return charset;
        }

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        /**
         * Null fields print as the text null, which makes missing keys visible in the output.
         */
        @Override
        public String toString() {
            return "AlipayTradeAppPayResponse{" +
                    "code='" + code + '\'' +
                    ", msg='" + msg + '\'' +
                    ", appId='" + appId + '\'' +
                    ", outTradeNo='" + outTradeNo + '\'' +
                    ", tradeNo='" + tradeNo + '\'' +
                    ", totalAmount='" + totalAmount + '\'' +
                    ", sellerId='" + sellerId + '\'' +
                    ", charset='" + charset + '\'' +
                    ", timestamp='" + timestamp + '\'' +
                    '}';
        }
    }
}
