package com.selnelin.fdsh.widget.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shares space px out as equal gaps between the spanCount columns of a grid, with no gap at the
 * outer edges, so every column keeps the same width.
 */
class SpaceItemDecoration(
    private val space: Int,
    context: Context,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 1 || space <= 0) return
        val gap = space / (spanCount - 1)
        val column = position % spanCount
        outRect.left = column * gap / spanCount
        outRect.right = gap - (column + 1) * gap / spanCount
    }
}
