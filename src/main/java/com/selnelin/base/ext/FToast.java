/*
 * Shows short Toasty toasts with an icon, using the application context from ApplicationHolder,
 * and silently skips null or empty text. Error texts that match known timeout, host, connection or
 * JSON parse messages are first swapped for short Chinese user-facing messages.
 */
package com.selnelin.base.ext;

import android.text.TextUtils;
import android.widget.Toast;

import com.core.ApplicationHolder;

import es.dmoral.toasty.Toasty;

public class FToast {

    /**
     * The private constructor keeps this class as a holder of static helpers only.
     */
    private FToast() {
    }

    public static void error(String v) {
        if (TextUtils.isEmpty(v)) {
            return;
        }
        // Checks run in order and the first match wins: an exact "timeout", then three prefix
        // tests; any other text is shown unchanged.
        if ("timeout".equals(v)) {
            v = "网络连接超时";
        } else if (v.startsWith("Unable to resolve host")) {
            v = "网络好像不顺畅呢";
        } else if (v.startsWith("Failed to connect to")) {
            v = "请检查您的网络";
        } else if (v.startsWith("java.lang.IllegalStateException") || v.startsWith("Use JsonReader")) {
            v = "数据有误";
        }
        // The final true asks Toasty to draw its error icon beside the text.
        Toasty.error(ApplicationHolder.INSTANCE.getApplicationContext(), v, Toast.LENGTH_SHORT, true).show();
    }

    public static void success(String v) {
        if (TextUtils.isEmpty(v)) {
            return;
        }
        Toasty.success(ApplicationHolder.INSTANCE.getApplicationContext(), v, Toast.LENGTH_SHORT, true).show();

    }

    public static void warning(String v) {
        if (TextUtils.isEmpty(v)) {
            return;
        }
        Toasty.warning(ApplicationHolder.INSTANCE.getApplicationContext(), v, Toast.LENGTH_SHORT, true).show();
    }
}
