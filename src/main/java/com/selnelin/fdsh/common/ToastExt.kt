package com.selnelin.fdsh.common

import android.util.Log

fun String?.showError() = ToastUtils.showError(this)

fun String?.showInfo() = ToastUtils.showInfo(this)

/**
 * Logs [msg] under this text as the tag.
 */
fun String.log(msg: String) {
    Log.d(this, msg)
}
