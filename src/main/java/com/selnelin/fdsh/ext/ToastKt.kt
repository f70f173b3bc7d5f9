/*
 * Shows Android toasts from a Context, taking either a string or a string resource and a duration
 * that defaults to short. The resource forms resolve the text with getString, and the short forms
 * fix the duration.
 */
package com.selnelin.fdsh.ext

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Context.showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, content, duration).show()
}

fun Context.showShortToast(content: String) = showToast(content, Toast.LENGTH_SHORT)

fun Context.showToastRes(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    showToast(getString(id), duration)
}

fun Context.showShortToastRes(@StringRes id: Int) = showToastRes(id, Toast.LENGTH_SHORT)

/**
 * The Any receiver plays no part here; it only lets code in any class call the helper, while the
 * toast is shown from the given context.
 */
inline fun Any.showShortToastResFrom(context: Context, @StringRes id: Int) {
    context.showShortToastRes(id)
}

inline fun Any.showShortToastFrom(context: Context, content: String) {
    context.showShortToast(content)
}

inline fun Any.showToastResFrom(context: Context, @StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.showToastRes(id, duration)
}


inline fun Any.showToastFrom(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) {
    context.showToast(content, duration)
}
