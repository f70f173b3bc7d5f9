package com.selnelin.fdsh.plate.user

import android.text.Editable
import android.text.TextWatcher

/**
 * TextWatcher whose three callbacks do nothing, so a listener overrides only the one it needs.
 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {}
}
