/*
 * NestedScrollView whose touch scrolling can be switched off and on at run time through
 * setScrollingEnabled.
 */
package com.selnelin.fdsh.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockableNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, the short-circuit skips super, so the view neither intercepts nor
        // consumes touches; they stay with its children or go back to the parent.
        return scrollingEnabled && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return scrollingEnabled && super.onTouchEvent(ev)
    }

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }
}
