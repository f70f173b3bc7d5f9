/*
 * Smoothly scrolls a RecyclerView so that the item at a given adapter position sits centred in the
 * list's visible area, either across or down. Both functions work only from the item's on-screen
 * view, so the target item should already be laid out.
 */
@file:JvmName("RecyclerViewKt")

package com.selnelin.fdsh.ext

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//RecyclerView 居中scroll
fun RecyclerView.scrollHorizontallyToCenter(position: Int) {
    val width = layoutManager?.findViewByPosition(position)?.width
    val rect = Rect().also { getGlobalVisibleRect(it) }
    // The target is the offset that centres the item. With a visible width of 1080 and an item 200
    // wide, the target is (1080 - 200) / 2 = 440. If the item has no view yet, its width counts as
    // 0.
    val target = (rect.right - rect.left - (width ?: 0)) / 2
    // The child index is the adapter position minus the first visible position; other layout
    // managers use 0 as the offset. The scroll distance is the child's left edge minus the target,
    // so a left edge of 700 scrolls by 260 and leaves the item starting at 440.
    val horizontally = (getChildAt(
        position - ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0)
    )?.left ?: 0) - target
    smoothScrollBy(horizontally, 0)
}

//RecyclerView 居中scroll
fun RecyclerView.scrollVerticallyToCenter(position: Int) {
    val height = layoutManager?.findViewByPosition(position)?.height
    val rect = Rect().also { getGlobalVisibleRect(it) }
    // This uses the same centring arithmetic as the horizontal version, using heights and top
    // edges: a visible height of 1600 and an item height of 300 give a target of 650.
    val target = (rect.bottom - rect.top - (height ?: 0)) / 2
    val vertically = (getChildAt(
        position - ((layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0)
    )?.top ?: 0) - target
    smoothScrollBy(0, vertically)
}
