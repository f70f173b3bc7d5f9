// Stand-in for ByteDance's AppLog analytics: records nothing.
package com.bytedance.applog;

public class AppLog {
    public static void setUserUniqueID(String id) {
    }
}
