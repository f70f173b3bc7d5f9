/*
 * Copies the three known keys of the raw result map into fields and ignores any other key. A field
 * stays null when its key is missing or when the map itself is null.
 */
package com.selnelin.fdsh.entity;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map the Alipay SDK hands back after paying: resultStatus, result and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // TextUtils.equals handles null, so a null key matches no branch and is skipped.
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String key = entry.getKey();
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(key, "result")) {
                result = entry.getValue();
            } else if (TextUtils.equals(key, "memo")) {
                memo = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // Gives text such as resultStatus={X};memo={null};result={...}, with a null field printed
        // as null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
