/*
 * After the next layout pass, redraws the history labels collapsed to twoLineViewCount entries
 * when they wrap past two lines.
 */
package com.selnelin.fdsh.plate.search.activity

import android.view.ViewTreeObserver
import com.selnelin.fdsh.entity.SearchHistory
import com.selnelin.fdsh.widget.ZFlowLayout

class LineCountListener(
    private val layout: ZFlowLayout,
    private val activity: MainSearchNewActivity,
    private val list: List<SearchHistory>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first so this check runs for one layout pass only.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val lineCount = layout.lineCount
        val twoLineViewCount = layout.twoLineViewCount
        if (lineCount > 2) {
            activity.showCollapsedLabels(list, twoLineViewCount)
        }
    }
}
