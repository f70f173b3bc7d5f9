/*
 * Sends a click on a sign-in bubble to the fragment's task handling with the bubble's data, and
 * ignores the click when the bubble holds no data.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.view.View
import com.selnelin.fdsh.widget.SignInBubbleView

internal class BubbleClickListener(
    private val bubble: SignInBubbleView,
    private val fragment: DailyGiftFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        bubble.data?.also {
            // For status 1 the fragment first resets its bubble parameters, then the task click is
            // handled with false.
            if (it.status == 1) {
                fragment.initBubbleViewParams()
            }
            fragment.handleTaskClick(it, false)
        }
    }
}
