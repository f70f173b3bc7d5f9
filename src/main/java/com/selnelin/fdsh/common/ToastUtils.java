/*
 * Shows styled toasts through Toasty using BasicApp's context; success messages go through FToast
 * instead. showError first maps some raw network and parsing exception messages to short Chinese
 * text for users.
 */
package com.selnelin.fdsh.common;

import android.text.TextUtils;
import android.widget.Toast;

import com.selnelin.base.ext.FToast;
import com.selnelin.fdsh.BasicApp;

import es.dmoral.toasty.Toasty;

public class ToastUtils {
    private ToastUtils() {
    }

    /**
     * 显示一条错误消息
     *
     * @param error String
     */
    public static void showError(String error) {

        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(error)) {
            // Checks run in order and the first match wins, e.g. "Unable to resolve host x"
            // becomes 网络好像不顺畅呢; unmatched text is shown unchanged.
            if ("timeout".equals(error)) {
                error = "网络连接超时";
            } else if (error.startsWith("Unable to resolve host")) {
                error = "网络好像不顺畅呢";
            } else if (error.startsWith("Failed to connect to")) {
                error = "请检查您的网络";
            } else if (error.startsWith("java.lang.IllegalStateException") || error.startsWith("Use JsonReader")) {
                error = "数据有误";
            }

            // The trailing true tells Toasty to show its icon.
            Toasty.error(BasicApp.getContext(), error, Toast.LENGTH_SHORT, true).show();
        }
    }

    /**
     * 显示一条警告消息
     *
     * @param warning String
     */
    public static void showWarning(String warning) {
        if (!TextUtils.isEmpty(warning)) {
            Toasty.warning(BasicApp.getContext(), warning, Toast.LENGTH_SHORT, true).show();
        }

    }

    /**
     * 显示一条成功消息
     *
     * @param success String
     */
    public static void showSuccess(String success) {
        // Unlike the other methods there is no empty check, so empty text is left to FToast.
        FToast.success(success);
    }

    /**
     * 显示一条告消息
     *
     * @param info String
     */
    public static void showInfo(String info) {
        if (!TextUtils.isEmpty(info)) {
            Toasty.info(BasicApp.getContext(), info, Toast.LENGTH_SHORT, true).show();
        }
    }
}
