/*
 * Binds one activity entry per row: each bind sets the cell width to the screen width divided by
 * spanCount, loads the entry image, and sends taps on it to FunctionDispatcher with the entry's
 * functionCode and functionModel. The bottom strip holds up to two button images. It is shown only
 * when is_button is "1" and spanCount is 1, and hidden in every other case. spanCount is a plain
 * mutable field read at each bind, so a change reaches only rows bound after it unless the adapter
 * is refreshed.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.platform.VIPActivityChildBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toFloatOrZero
import com.selnelin.fdsh.utils.ScreenUtils

class VIPOrSNActivityAdapter :
    BaseRecyclerViewAdapter<VIPActivityChildBean, BaseViewHolder>(R.layout.item_viporsn_actvity_child) {
    var spanCount =1
    override fun bindItem(holder: BaseViewHolder, position: Int, item: VIPActivityChildBean?) {
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val activityChildIv = holder.getView<ImageView>(R.id.activity_child_iv)
        val bottomLl = holder.getView<LinearLayout>(R.id.bottom_ll)
        val bottomTopIv = holder.getView<ImageView>(R.id.bottom_top_iv)
        val bottomBottomIv = holder.getView<ImageView>(R.id.bottom_bottom_iv)
        // Integer division, so spanCount must not be 0. Example: a 1080 px screen with spanCount 2
        // gives 540 px per cell.
        container.setViewWidth(ScreenUtils.getScreenWidth(context) / spanCount)
        // A null item loads an empty url, and its click handler below then does nothing.
        val image = item?.image ?:""
        activityChildIv.loadPngUrl(image)
        // Both branches set visibility on every bind, because a recycled holder keeps the previous
        // row's shown or hidden strip.
        if (item?.is_button == "1" && spanCount==1){
            bottomLl.show()
            // Only the first two button entries are used. A missing entry hides that image view.
            item.button?.getOrNull(0)?.let { bottomBean ->
                bottomTopIv.show()
                // button width is given relative to a 750 wide design
                bottomTopIv.setViewWidth((ScreenUtils.getScreenWidth(context) * (bottomBean.image_width?.toFloatOrZero() ?: 0f)/750).toInt())
                bottomTopIv.loadPngUrl(bottomBean.button_icon)
                // The listener captures this bottomBean, and rebinding replaces it with the new
                // row's button.
                bottomTopIv.setOnClickListener {
                    FunctionDispatcher.getInstance().dispatchStyle(context, bottomBean.functionCode, bottomBean.functionModel)
                }
            } ?: bottomTopIv.hide()
            item.button?.getOrNull(1)?.let { bottomBean ->
                bottomBottomIv.show()
                // Uses the same 750-based width formula as the first button.
                bottomBottomIv.setViewWidth((ScreenUtils.getScreenWidth(context) * (bottomBean.image_width?.toFloatOrZero() ?: 0f)/750).toInt())
                bottomBottomIv.loadPngUrl(bottomBean.button_icon)
                bottomBottomIv.setOnClickListener {
                    FunctionDispatcher.getInstance().dispatchStyle(context, bottomBean.functionCode, bottomBean.functionModel)
                }
            } ?: bottomBottomIv.hide()
        }else{
            bottomLl.hide()
        }

        // Replaced on every bind. A null functionCode is dispatched as an empty string.
        activityChildIv.setOnClickListener {
            if (item != null) {
                FunctionDispatcher.getInstance().dispatchStyle(context, item.functionCode ?: "", item.functionModel)
            }
        }
    }
}
