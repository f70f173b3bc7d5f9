package com.core.util

object ConvertUtil {

    /**
     * The number in [value], or 0 when it holds none.
     */
    @JvmStatic
    fun toLong(value: String): Long = value.trim().toLongOrNull() ?: 0L
}
