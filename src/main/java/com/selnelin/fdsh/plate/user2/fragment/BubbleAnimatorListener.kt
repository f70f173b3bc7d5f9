/*
 * Re-arms a sign-in bubble when its animator ends: the bubble is enabled, its own animation
 * restarts and a BubbleClickListener bound to the same fragment takes over its clicks.
 */
package com.selnelin.fdsh.plate.user2.fragment

import android.animation.Animator
import com.selnelin.fdsh.widget.SignInBubbleView

class BubbleAnimatorListener(
    private val bubble: SignInBubbleView,
    private val fragment: DailyGiftFragment
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        bubble.also {
            it.isEnabled = true
            it.startAnim()
            // A new listener is attached each time the animation ends, replacing whatever click
            // listener the view had before.
            it.setOnClickListener(BubbleClickListener(it, fragment))
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
