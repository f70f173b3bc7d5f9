/*
 * Lays out a horizontal list so that short content is centred and cannot scroll. Lists with fewer
 * items than equalizeThreshold have each child re-measured to an equal share of the padded width.
 * Otherwise, if the children fit in less than that width after layout, they are shifted right by
 * half of the spare space. In both cases onLayoutCompleted sets centered, and
 * canScrollHorizontally and scrollHorizontallyBy then block scrolling until the next layout pass
 * clears the flag.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    @RecyclerView.Orientation orientation: Int = RecyclerView.HORIZONTAL,
    reverseLayout: Boolean = false,
    private val equalizeThreshold: Int = 5
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private var centered = false

    override fun canScrollHorizontally(): Boolean {
        return !centered && super.canScrollHorizontally()
    }

    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        super.measureChildWithMargins(child, widthUsed, heightUsed)
        if (!shouldCenter()) return
        val availableWidth = width - paddingLeft - paddingRight
        if (availableWidth <= 0) return
        // Integer division drops the remainder: 1000 px across 3 items gives 333 px slots, leaving
        // 1 px unused.
        val slotWidth = availableWidth / itemCount
        val innerWidth =
            slotWidth -
                getLeftDecorationWidth(child) -
                getRightDecorationWidth(child) -
                child.layoutParams.let { (it as RecyclerView.LayoutParams).leftMargin } -
                (child.layoutParams as RecyclerView.LayoutParams).rightMargin
        // If decorations and margins use up the whole slot, the measurement from super is kept
        // unchanged.
        if (innerWidth <= 0) return
        child.measure(
            View.MeasureSpec.makeMeasureSpec(innerWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(child.measuredHeight, View.MeasureSpec.EXACTLY)
        )
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Cleared on every pass so that a list which grows past the threshold or overflows can
        // scroll again.
        centered = false
        if (orientation != HORIZONTAL || childCount == 0) return
        if (shouldCenter()) {
            centered = true
            return
        }

        val totalWidth =
            (0 until childCount).fold(0) { acc, index ->
                val child = getChildAt(index) ?: return@fold acc
                val lp = child.layoutParams as RecyclerView.LayoutParams
                acc + getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin
            }

        val availableWidth = width - paddingLeft - paddingRight
        if (totalWidth < availableWidth) {
            // Worked example: with children totalling 600 px in 1000 px of space, every child
            // moves right by 200 px.
            offsetChildrenHorizontal((availableWidth - totalWidth) / 2)
            centered = true
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        return if (centered) 0 else super.scrollHorizontallyBy(dx, recycler, state)
    }

    private fun shouldCenter(): Boolean {
        return orientation == HORIZONTAL &&
            itemCount in 1 until equalizeThreshold
    }
}
