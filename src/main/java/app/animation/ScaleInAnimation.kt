package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.chad.library.adapter.base.animation.BaseAnimation

/**
 * Change be **scale** from 0.5f to 1f by default.
 *
 * @param from The scale factor start the animation.
 * @return Return an ObjectAnimator array. [ObjectAnimator]
 */
class ScaleInAnimation @JvmOverloads constructor(from: Float = DEFAULT_FROM) : BaseAnimation {

    private val from: Float

    init {
        this.from = from
    }

    /**
     * Scales both axes from `from` to 1 over 300 ms, slowing near the end. Matching settings on X
     * and Y keep the aspect ratio. The default 0.5 starts at half size.
     */
    override fun animators(view: View): Array<Animator> {
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", from, 1f)
        scaleX.duration = 300
        scaleX.interpolator = DecelerateInterpolator()
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", from, 1f)
        scaleY.duration = 300
        scaleY.interpolator = DecelerateInterpolator()
        return arrayOf(scaleX, scaleY)
    }

    companion object {

        private val DEFAULT_FROM = .5f
    }
}
