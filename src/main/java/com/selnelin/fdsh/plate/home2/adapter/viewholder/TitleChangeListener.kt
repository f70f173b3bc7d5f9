/*
 * Styles one title of the grid pager's title indicator. A selected title gets white text and calls
 * show() on its icon, a deselected one gets #333333 text and calls hide(). onLeave and onEnter do
 * nothing, so the change happens at once rather than during a swipe.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleChangeListener(private val titleText: TextView, private val titleImg: ImageView) :
    CommonPagerTitleView.OnPagerTitleChangeListener {

    override fun onSelected(index: Int, totalCount: Int) {
        titleText.setTextColor(Color.WHITE)
        titleImg.show()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleText.setTextColor(Color.parseColor("#333333"))
        titleImg.hide()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
