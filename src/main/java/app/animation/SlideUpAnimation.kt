package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * Change the view slide in from the bottom of the container.
 *
 * @return Return an ObjectAnimator array. [ObjectAnimator]
 */

class SlideUpAnimation : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        // Starts one measured height below its resting place. If the view has not been measured
        // yet, the height is 0 and nothing moves.
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(animator)
    }
}
