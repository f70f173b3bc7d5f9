@file:JvmName("StringExtKt")

package com.selnelin.base.ext.util

import android.content.Context
import android.util.Log
import android.widget.Toast

/**
 * True when the text holds at least one character that is not whitespace.
 */
fun String?.isNotSpace(): Boolean = !this.isNullOrBlank()

fun loge(msg: String, tag: String = "BaseFrame") {
    Log.e(tag, msg)
}

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
