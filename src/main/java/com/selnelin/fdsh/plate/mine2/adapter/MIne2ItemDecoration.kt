package com.selnelin.fdsh.plate.mine2.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * Spacing of the mine list: every card keeps 8dp from the screen edges (the binders size their
 * content to the screen width minus 16dp) and 8dp from the card below it.
 */
class MIne2ItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = 8.dpToPxInt()
        outRect.left = space
        outRect.right = space
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.bottom = if (position in 0 until count - 1) space else 0
    }
}
