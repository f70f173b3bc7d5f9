// Stand-in for ByteDance's common Logger (h is its shrunk warning call): records nothing.
package com.bytedance.common.utility;

public class Logger {
    public static void h(String tag, String msg, Throwable t) {
    }
}
