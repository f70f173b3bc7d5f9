/*
 * An AppCompatTextView whose setTypeface override only calls the superclass, so it behaves like
 * its parent; @JvmOverloads supplies the three constructors that view inflation uses.
 */
package com.selnelin.fdsh.widget.textview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MineInviteCodeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setTypeface(tf: Typeface?) {
        super.setTypeface(tf)
    }

}
