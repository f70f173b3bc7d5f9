/*
 * Gives each row of a vertical list, laid out by a LinearLayoutManager, spacing from its
 * neighbours but none above the first row or below the last.
 */
package com.selnelin.fdsh.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.ext.dpToPxInt

class SignInConvertItemDecoration: RecyclerView.ItemDecoration() {

    private val itemSpacing = 12.dpToPxInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Other layout managers get no offsets.
        val layoutManager = parent.layoutManager as? LinearLayoutManager ?: return

        val position = parent.getChildAdapterPosition(view)
        val lastElementIndex = layoutManager.itemCount - 1

        // Adjacent offsets add up, so rows sit 2 × 12dp = 24dp apart; a lone item matches 0 first
        // and gets only bottom spacing.
        when (position) {
            0 -> outRect.set(0, 0, 0, itemSpacing)
            lastElementIndex -> outRect.set(0, itemSpacing, 0, 0)
            else -> outRect.set(0, itemSpacing, 0, itemSpacing)
        }
    }
}
