// Stand-in for ByteDance's common Logger: records nothing.
package com.bytedance.common.utility;

public class Logger {
    public static void e(String tag, String msg, Throwable t) {
    }
}
