/*
 * Binds the home-list row of view type 6, a horizontal strip of activity images taken from
 * HomeStyle.data. Each bind does three things: it sets the row background from bgColor, sizes the
 * inner RecyclerView from the first image's aspect ratio, and replaces the inner adapter's list.
 * The adapter and layout manager are created only when the RecyclerView has none yet. Taps go to
 * the optional listener and are tracked with EventTracker.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.utils.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.plate.home2.adapter.ActivityImageAdapter
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.widget.recyclerview.MultiLinearLayoutManager

class HomeActivityItemProvider(private val mListener: OnActivityClickListener?) :
    BaseItemProvider<HomeStyle>() {
    /**
     * Read once on first use. Row heights are derived from this full screen width in pixels.
     */
    private val screenWidth by lazy { com.blankj.utilcode.util.ScreenUtils.getScreenWidth().toFloat() }
    override val itemViewType: Int = 6
    override val layoutId: Int = R.layout.item_home_activity_list

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        helper.getView<RecyclerView>(R.id.item_home_rv_activity_image).also {
            val color = item.bgColor
            // A colour without a leading '#' gets one prefixed so Color.parseColor accepts it. If
            // parsing fails, the exception is only printed and the background keeps whatever it
            // had before.
            if (color.isNotBlank()) {
                try {
                    val colorX = if (!color.startsWith("#")) "#$color" else color
                    helper.itemView.setBackgroundColor(Color.parseColor(colorX))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                helper.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            if (item.data.isNotEmpty()) {
                val data = item.data[0]
                // Each image gets an equal share of the screen width, and the height follows the
                // first image's ratio. For example, width 1080 with three 300x150 images gives 360
                // * 150 / 300 = 180 px.
                var recHeight =
                    ((screenWidth / item.data.size) * data.imageHeight / data.imageWidth)

                // A zero image width or height makes this infinity, NaN or zero, so the height
                // falls back to 83 dp.
                if (!recHeight.isFinite() || recHeight <= 0) {
                    recHeight = dpToPxFloat(83f)
                }
                it.setViewHeight(recHeight.toInt())
            } else {
                it.setViewHeight(dpToPxInt(83))
            }

            // Recycled views keep their adapter, so setup and the click listener are attached once
            // per RecyclerView. Later binds only replace the list.
            var adapter = it.adapter
            if (adapter == null) {
                adapter = ActivityImageAdapter()
                val rvLayoutManager = MultiLinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)

                rvLayoutManager.setScrollEnabled(true)
                it.layoutManager = rvLayoutManager
                it.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    (adapter as ActivityImageAdapter).getItem(position).apply {
                        mListener?.onActivityClick(this)
                        EventTracker.trackEvent(
                            "main_activity_zone",
                            EventTracker.buildParams(id, name)
                        )
                    }
                }
            }

            (adapter as ActivityImageAdapter).setList(item.data)
        }
    }

    interface OnActivityClickListener {
        fun onActivityClick(item: Function)
    }
}
