/*
 * Adds horizontal spacing between share images: a 4dp edge on each side of every gap, nothing
 * before the first item and 12dp after the last.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.ext.dpToPxInt

class ShareImageItemDecoration : RecyclerView.ItemDecoration() {

    private val edgeSpacing = 4.dpToPxInt()

    private val lastSpacing = 12.dpToPxInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Index of the last item; with no adapter or no items it is -1, and the method returns
        // without setting offsets.
        val itemCount = (parent.adapter?.itemCount ?: 0) - 1
        if (itemCount < 0) return

        // Branches are checked in order, so a single item, where index 0 is also the last, gets
        // only the first-item offsets. With 3 items, position 0 gets a right edge of 4dp, position
        // 1 gets 4dp on both sides, and position 2 gets 4dp left and 12dp right.
        when (position) {
            0 -> {
                outRect.set(0, 0, edgeSpacing, 0) // 第一个左边无间距，右边4dp
            }
            itemCount -> {
                outRect.set(edgeSpacing, 0, lastSpacing, 0) // 最后一个左边4dp，右边12dp
            }
            else -> {
                outRect.set(edgeSpacing, 0, edgeSpacing, 0) // 中间的左右都 4dp
            }
        }
    }
}
