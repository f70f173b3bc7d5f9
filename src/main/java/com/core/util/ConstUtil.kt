package com.core.util

object ConstUtil {

    /**
     * The units DateUtil converts milliseconds into.
     */
    enum class TimeUnit {
        MSEC, SEC, MIN, HOUR, DAY
    }
}
