/*
 * Every entry point ends in android.util.Log. The debug-style names write at level d, the
 * error-style names at e, and logNotification and logInfo at i. Each takes an optional tag that
 * defaults to DEFAULT_TAG, and the top-level functions hand their calls to the LogUtils object, so
 * Java and Kotlin callers share one tag.
 */
package com.selnelin.fdsh.ext

import android.util.Log

/**
 * The app's log: messages go to logcat under the given tag.
 */
object LogUtils {

    private const val DEFAULT_TAG = "fdsh"

    @JvmStatic
    fun defaultTag(): String = DEFAULT_TAG

    @JvmStatic
    fun tag(): String = DEFAULT_TAG

    /**
     * JvmOverloads gives Java callers a one-argument form that uses DEFAULT_TAG. Calling toString
     * on a null msg gives the text null.
     */
    @JvmStatic
    @JvmOverloads
    fun log(msg: Any?, tag: String = DEFAULT_TAG) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun debug(msg: Any?, tag: String = DEFAULT_TAG) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun logError(msg: Any?, tag: String = DEFAULT_TAG) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun error(msg: Any?, tag: String = DEFAULT_TAG) = logError(msg, tag)

    @JvmStatic
    @JvmOverloads
    fun logE(msg: Any?, tag: String = DEFAULT_TAG) = logError(msg, tag)

    @JvmStatic
    @JvmOverloads
    fun logNotification(msg: Any?, tag: String = DEFAULT_TAG) {
        Log.i(tag, "notification: $msg")
    }

    /**
     * The body of an HTTP response, in pieces short enough for logcat.
     */
    @JvmStatic
    @JvmOverloads
    fun printBody(body: String?, tag: String = DEFAULT_TAG) {
        val text = body ?: "null"
        // chunked(3000) splits the text into pieces of at most 3000 chars, so a 7000-char body
        // logs as 3000, 3000 and 1000. An empty body gives no pieces and logs nothing.
        text.chunked(3000).forEach { Log.d(tag, it) }
    }

    /**
     * A file handed to the media scanner.
     */
    @JvmStatic
    fun scanFile(path: String?) {
        Log.d(DEFAULT_TAG, "scan file: $path")
    }
}

fun log(msg: Any?, tag: String = LogUtils.defaultTag()) = LogUtils.log(msg, tag)

@JvmName("logThis")
fun Any?.log(tag: String = LogUtils.defaultTag()) = LogUtils.log(this, tag)

fun logError(msg: Any?, tag: String = LogUtils.defaultTag()) = LogUtils.logError(msg, tag)

fun String.logError(tag: String = LogUtils.defaultTag()) = LogUtils.logError(this, tag)

/**
 * The only top-level helper that calls Log itself instead of going through LogUtils.
 */
fun logInfo(msg: Any?, tag: String = LogUtils.defaultTag()) {
    Log.i(tag, msg.toString())
}

fun logTag(msg: Any?, tag: String) = LogUtils.log(msg, tag)

fun Any?.logWithTag(tag: String) = LogUtils.log(this, tag)

fun loge(msg: Any?, tag: String = LogUtils.defaultTag()) = LogUtils.logError(msg, tag)

fun printErrorLog(msg: Any?, tag: String = LogUtils.defaultTag()) = LogUtils.logError(msg, tag)

fun errorPrinterKt(msg: Any?, tag: String = LogUtils.defaultTag()) = LogUtils.logError(msg, tag)
