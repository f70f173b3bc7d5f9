/*
 * Restyles one tab title when the navigator selects or deselects it. Selection asks the
 * HomeFragment to animate the text view, then makes the text white and bold. Deselection sets
 * #f9f9f9 and removes the bold.
 */
package com.selnelin.fdsh.plate.home2.fragment

import android.graphics.Color
import android.widget.TextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TitleChangeListener(
    private val fragment: HomeFragment,
    private val view: TextView
) :
    CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        fragment.startAnimator(view)

        view.setTextColor(Color.parseColor("#ffffff"))
        view.paint.isFakeBoldText = true
    }

    override fun onDeselected(index: Int, totalCount: Int) {

        view.setTextColor(Color.parseColor("#f9f9f9"))
        view.paint.isFakeBoldText = false

    }

    /**
     * Swipe progress is ignored, so the style changes only on selection and deselection.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }


}
