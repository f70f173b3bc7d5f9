// Stand-in for Baichuan's AlibcLogger: records nothing.
package com.alibaba.baichuan.trade.common.utils;

public class AlibcLogger {
    public static void e(String tag, String msg) {
    }
}
