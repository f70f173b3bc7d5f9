/*
 * Styles one tab title as the pager selection changes. Selecting a title runs the fragment's scale
 * animation, then makes the text 18 sp, bold and white. Deselecting returns it to 15 sp and not
 * bold. Leave and enter do nothing, so the size changes in one step rather than following the
 * swipe.
 */
package com.selnelin.fdsh.plate.brand.main.fragment

import android.graphics.Color
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleChangeListener(private val fragment: BrandMainFragment, private val titleView: TextView) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(index: Int, totalCount: Int) {
        fragment.startAnimator(titleView)
        titleView.textSize = 18f
        titleView.paint?.isFakeBoldText = true;
        titleView.setTextColor(Color.parseColor("#ffffff"))
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        titleView.textSize = 15f;
        titleView.paint?.isFakeBoldText = false;
        titleView.setTextColor(Color.parseColor("#FFFFFF"))
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
    }
}
