/*
 * Reserves lineHeight px below each item except the last and paints a filled rectangle in that
 * band, inset from the child's left and right edges. Color.parseColor throws
 * IllegalArgumentException on a string it cannot parse.
 */
package com.selnelin.fdsh.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of lineHeight px in the given colour below every item but the last, inset by
 * marginLeft and marginRight px.
 */
class LineDividerItemDecoration(
    context: Context,
    private val lineHeight: Int,
    private val marginLeft: Float,
    private val marginRight: Float,
    color: String
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = Color.parseColor(color) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, itemCount - 1 is 4, so positions 0 to 3 get the gap and the last gets
        // none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.set(0, 0, 0, lineHeight)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // The rectangle starts at the child's bottom edge, filling the band that
            // getItemOffsets left free.
            val top = child.bottom.toFloat()
            c.drawRect(child.left + marginLeft, top, child.right - marginRight, top + lineHeight, paint)
        }
    }
}
