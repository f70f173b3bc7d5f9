/*
 * Swaps a logo button and a back-to-top button inside a card by sliding them vertically as the
 * scroll offset crosses a small threshold. The host passes each new scroll offset to onScroll,
 * which compares it with the previous offset to pick a state. Only a change of state starts the
 * paired 200 ms translation animations. Taps on the two images go to whatever OnItemClick is
 * assigned to listener.
 */
package com.selnelin.fdsh.widget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.SizeUtils
import com.selnelin.fdsh.R

class HomeTabToTopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val tag = "HomeOffsetToTopView"
    /**
     * Previous offset passed to onScroll, used to tell downward movement from upward movement.
     */
    private var lastOffset = 0

    private val stateDefault = 1
    private val stateScrolled = 2

    private var currentState = stateDefault
    private var threshold = 10
    private val cardView: CardView
    private val logoView: ImageView
    private val topView: ImageView

    /**
     * Read once in init from the card's measured height; both images travel exactly this distance.
     */
    private var translationDistance = 0f

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_home_tab_to_top, this)
        cardView = findViewById(R.id.home_tab_card_view)
        logoView = findViewById(R.id.home_tab_logo)
        topView = findViewById(R.id.home_tab_top)
        translationDistance = SizeUtils.getMeasuredHeight(cardView).toFloat()

        logoView.setOnClickListener {
            listener?.onLogoClick()
        }
        topView.setOnClickListener {
            listener?.onTopClick()
        }
    }

    override fun detachAllViewsFromParent() {
        super.detachAllViewsFromParent()
        clearAnimation()
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun onScroll(offset: Int) {
        // With threshold 10, offset 5 gives the default state and 50 after 30 gives the scrolled
        // state. Offset 40 after 50, or any negative offset, gives 0, which keeps the current
        // state.
        val newState = if (offset in 0..threshold) {
            stateDefault
        } else if (offset > lastOffset && offset > threshold) {
            stateScrolled
        } else {
            0
        }
        // Skipping when the state is unchanged keeps repeated scroll events from restarting the
        // animations.
        if (newState != 0 && newState != currentState) {
            if (newState == stateScrolled) {
                ObjectAnimator.ofFloat(logoView, "translationY", 0f, -translationDistance).setDuration(200).start()
                ObjectAnimator.ofFloat(topView, "translationY", translationDistance, 0f).setDuration(200).start()
            } else if (newState == stateDefault) {
                ObjectAnimator.ofFloat(logoView, "translationY", -translationDistance, 0f).setDuration(200).start()
                ObjectAnimator.ofFloat(topView, "translationY", 0f, translationDistance).setDuration(200).start()
            }
            currentState = newState
        }
        // Updated on every call, even when the state did not change.
        lastOffset = offset
    }

    interface OnItemClick {
        fun onLogoClick()
        fun onTopClick()
    }

    var listener: OnItemClick? = null
}
