package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * Change the view from the left of the container.
 *
 * @param view Animation's target view
 * @return Return an ObjectAnimator array. [ObjectAnimator]
 */

class SlideInLeftAnimation : BaseAnimation {

    override fun animators(view: View): Array<Animator> {
        // Starts a full root-view width to the left, so an item that fits inside the root begins
        // outside it. Before layout the width is 0 and nothing slides.
        val animator = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
