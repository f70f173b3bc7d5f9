/*
 * Adds an 8dp top gap, rounded down to px, above each item after the first.
 */
package com.selnelin.fdsh.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 8dp between the rows of the virtual code list.
 */
class VirtualCodeItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0) {
            // At density 2.75 this is 22 px; position 0 and NO_POSITION (-1) get none.
            outRect.top = (8 * parent.resources.displayMetrics.density).toInt()
        }
    }
}
