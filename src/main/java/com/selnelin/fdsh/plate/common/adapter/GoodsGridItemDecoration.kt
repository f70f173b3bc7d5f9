/*
 * Adds spacing around GoodsItem cells in a two-column staggered grid fed by a MultiTypeAdapter.
 * Other item types and other adapters get no offsets. Horizontal insets are split so the outer
 * edges and the centre gap are equal, and only the first row of goods gets a top inset.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt

class GoodsGridItemDecoration : RecyclerView.ItemDecoration() {

    private val spacing = 8.dpToPxInt()

    private val spanCount = 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val adapter = parent.adapter
        if (adapter is MultiTypeAdapter) {
            if (adapter.items.getOrNull(position) !is GoodsItem) {
                return
            }

            val layoutParams = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
            val spanIndex = layoutParams.spanIndex

            if (spanIndex == -1) {
                return
            }

            // With spacing 16px, column 0 gets left 16 and right 8, and column 1 gets left 8 and
            // right 16, so the centre gap is also 16.
            outRect.left = spacing - (spanIndex * spacing) / spanCount
            outRect.right = ((spanIndex + 1) * spacing) / spanCount

            // Goods may follow other item types, so the first row is counted from the first
            // GoodsItem index rather than from zero.
            val realPosition = adapter.items
                .indexOfFirst { it is GoodsItem }
            if (position < realPosition + spanCount) {
                outRect.top = spacing
            }

            outRect.bottom = spacing
        }
    }
}
