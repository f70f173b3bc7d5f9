/*
 * Supplies a list-item entry animation that animates the view's "alpha" property from a chosen
 * start value (0 by default) up to 1 over 300 ms at a constant rate.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * Change be **alpha** from 0 to 1 by default.
 */
class FadeInAnimation @JvmOverloads constructor(from: Float = DEFAULT_FROM) : BaseAnimation {

    private val from: Float

    init {
        this.from = from
    }

    override fun animators(view: View): Array<Animator> {
        // A from value of 1 gives no visible change.
        val animator = ObjectAnimator.ofFloat(view, "alpha", from, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }

    companion object {

        private val DEFAULT_FROM = 0f
    }
}
