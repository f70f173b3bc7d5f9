/*
 * Scales a pager title between 0.85 and full size as the indicator moves, after the base
 * SimplePagerTitleView has handled the same callback.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

//可缩放的指示器标题
class ScalePagerTitleView(private val context: Context) : SimplePagerTitleView(context) {
    private val minScale = 0.85f
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // At enterPercent 0.5 the scale is 0.85 + 0.15 * 0.5 = 0.925, and it reaches 1.0 at 1.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, enterPercent, leftToRight)
        // Mirrors onEnter: the scale is 1.0 at 0 and falls to 0.85 at 1.
        scaleX = 1.0f + (minScale - 1.0f) * enterPercent
        scaleY = 1.0f + (minScale - 1.0f) * enterPercent
    }
}
