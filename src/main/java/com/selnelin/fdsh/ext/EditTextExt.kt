/*
 * Kotlin extensions for text widgets: an edit listener that reports only the text after each
 * change, a scrollability check, and string accessors for the current text.
 */
package com.selnelin.fdsh.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

//给EditText添加软件盘输入变化监听
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(
        object : TextWatcher {

            override fun afterTextChanged(editable: Editable?) {
                // A null Editable reaches the callback as an empty string.
                afterTextChanged.invoke(editable?.toString() ?: "")
            }

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })
}

val TextView.canScroll: Boolean
    get() {
        // Laid-out text height minus the visible content height, for example 500 - (300 - 20 - 20)
        // = 240; returns false before layout exists.
        val scrollRange =
            (layout ?: return false).height - (height - compoundPaddingTop - compoundPaddingBottom)
        // A zero range means the text exactly fills the view.
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)
    }
val EditText.getText: String
    get() = text.toString()
val TextView.getText: String
    get() = text.toString()
