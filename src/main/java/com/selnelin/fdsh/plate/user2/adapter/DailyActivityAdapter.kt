/*
 * Binds a row of image tiles whose size comes from the constructor: a design height scaled to the
 * screen width, and a width split evenly among columnCount columns. Each bind loads the Function's
 * image and forwards taps to the OnItemListener with the bound item.
 */
package com.selnelin.fdsh.plate.user2.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.utils.ScreenUtils
import kotlin.math.ceil

class DailyActivityAdapter constructor(private val height: Int, private val columnCount: Int, private val itemListener: OnItemListener)
    : BaseRecyclerViewAdapter<Function, BaseViewHolder>(R.layout.item_daily_gift_activity) {


    override fun bindItem(helper: BaseViewHolder, position: Int, item: Function?) {

        val container: ConstraintLayout = helper.getView(R.id.container)
        val activityIvChild: ImageView = helper.getView(R.id.activity_child_iv)
        // height is given against a 750-wide design and scaled to the screen width
        val itemHeight = ceil(ScreenUtils.getScreenWidth(context).toDouble() * height / 750).toInt()
        // 22 dp is taken off the screen width before integer division, e.g. (1080 - 66) / 2 = 507
        // at density 3; columnCount must be non-zero, since integer division by zero throws.
        val width = (ScreenUtils.getScreenWidth(context) - 22.dpToPxInt()) / columnCount

        container.setViewHeight(itemHeight)
        container.setViewWidth(width)

        // A null item or image still calls the loader, with an empty string.
        activityIvChild.loadPngUrl(item?.image?:"")
        // Taps on a null item do nothing.
        helper.itemView.setOnClickListener { item?.let { itemListener.onItemClick(it)  }}

    }

    interface OnItemListener {
        fun onItemClick(item: Function)
    }
}
