package com.selnelin.fdsh.common

import android.util.Log

fun String?.showError() = ToastUtils.showError(this)

fun String?.showInfo() = ToastUtils.showInfo(this)

@JvmName("showErrorText")
fun showError(msg: String?) = ToastUtils.showError(msg)

@JvmName("showInfoText")
fun showInfo(msg: String?) = ToastUtils.showInfo(msg)

/**
 * Logs [msg] under this text as the tag.
 */
fun String.log(msg: String) {
    Log.d(this, msg)
}
