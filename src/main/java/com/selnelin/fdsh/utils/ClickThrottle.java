/*
 * Accepts a click only when at least 500 ms have passed since the previous click, rejected ones
 * included, keeping one timestamp in a static field shared by every caller in the process.
 */
package com.selnelin.fdsh.utils;

/**
 * 防重复点击工具类
 * 用于控制按钮的快速连续点击，避免重复触发操作
 */
public class ClickThrottle {
    
    // 记录上次点击时间
    private static long lastClickTime = 0;
    
    // 点击间隔时间（毫秒）
    private static final int CLICK_INTERVAL_MS = 500;
    
    /**
     * 判断点击是否有效
     * @return true-允许点击，false-间隔太短，忽略本次点击
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        
        // 首次点击或者距离上次点击已经超过设定的间隔时间
        if (lastClickTime == 0 || currentTime - lastClickTime >= CLICK_INTERVAL_MS) {
            lastClickTime = currentTime;
            return true;
        }
        
        // 点击间隔太短，忽略本次点击，但仍刷新点击时间
        lastClickTime = currentTime;
        // Because a rejected click still moves the timestamp, taps 400 ms apart are all rejected
        // after the first; the next one is accepted only after a 500 ms pause.
        return false;
    }
}
