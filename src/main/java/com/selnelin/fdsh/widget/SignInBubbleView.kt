/*
 * Shows one sign-in task as a bubble. The secondary constructor inflates the layout, binds it and
 * passes the bean to notifyData, which sets the claim icon, coin background and texts from it.
 * startAnim and stopAnim run an endless up-and-down bob on translationY, and detaching cancels it.
 */
package com.selnelin.fdsh.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.LayoutBubbleViewBinding
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show

class SignInBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutBubbleViewBinding
    private var animator: ObjectAnimator? = null
    /**
     * Last bean given to notifyData; its translationX and translationY are copied onto each new
     * bean.
     */
    var data: SignInTaskBean? = null
    constructor(context: Context, item: SignInTaskBean) : this(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_bubble_view, this)
        // binding is set only here, so the binding calls in notifyData need this constructor to
        // have run.
        binding = LayoutBubbleViewBinding.bind(findViewById<LinearLayout>(R.id.sign_in_task_group1))
        notifyData(item)
    }

    private fun startFloatAnimation() {
        // Cancelling first keeps a single animator per bubble when startAnim is called repeatedly.
        animator?.cancel()
        val offsetY = dpToPxFloat(5f)
        animator = ObjectAnimator.ofFloat(
            this,
            "translationY",
            translationY,
            translationY - offsetY
        ).apply {
            // Each run picks 1000 to 1200 ms, so bubbles started together drift out of step.
            duration = (1000..1200).random().toLong() // 随机时间
            repeatCount = ValueAnimator.INFINITE
            // With INFINITE repeats, REVERSE moves between the current translationY and 5dp above
            // it and back, until cancelled.
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // startAnim builds a fresh animator after this, so a reattached bubble only bobs again
        // once startAnim is called.
        animator?.cancel()
        animator = null
    }

    fun notifyData(data: SignInTaskBean?) {
        data ?: return
        this.data?.also {
            data.translationX = it.translationX
            data.translationY = it.translationY
        }
        this.data = data
        // Status 1 shows the claim icon. Status 0 gets the normal coin background, and any other
        // value gets the finished one.
        if (data.status == 1) {
            binding.bubbleViewIvReceive.show()
        } else binding.bubbleViewIvReceive.hide()
        if (data?.status == 0) {
            binding.bubbleViewTvTaskCoin.setBackgroundResource(R.drawable.ic_bubble_task_normal)
        } else {
            binding.bubbleViewTvTaskCoin.setBackgroundResource(R.drawable.ic_bubble_task_finish)
        }
        if (data?.luckCoin.isNotBlank()) {
            binding.bubbleViewTvTaskCoin.text = data?.luckCoin.toString()
            binding.bubbleViewTvTaskCoin.show()
        }
        if (data?.name.isNotBlank()) {
            // With name "Walk" and limit "3/5" the label reads "Walk(3/5)"; a blank limit adds
            // nothing.
            val limit = if (data?.limit.isNotBlank()) "(${data?.limit})" else ""
            binding.bubbleViewTvTaskText.text = "${data?.name}$limit"
            binding.bubbleViewTvTaskText.show()
        }
        requestLayout()
    }

    fun startAnim() {
        startFloatAnimation()
    }

    fun stopAnim() {
        // Cancels but keeps the animator, which the next startAnim replaces.
        animator?.cancel()
    }
}
