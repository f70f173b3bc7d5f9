/*
 * Fills a container with rows of advert images, one horizontal row per non-empty group in
 * advertDataArray. The images in a row share its width equally. The row height comes from the
 * first image's size and the number of images in the row. Each image click passes its own Function
 * entry to the optional listener.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.home2.fragment.HomeChildFragment

class HomeSingleImageItemProvider(
    private val fragment: HomeChildFragment,
    private val mListener: OnSingleImageClickListener?
) : BaseItemProvider<HomeStyle>() {

    /**
     * Receives the exact Function whose image was tapped.
     */
    interface OnSingleImageClickListener {
        fun onImageClick(bean: Function)
    }

    override val itemViewType: Int = 11

    override val layoutId: Int = R.layout.holder_home2_single_image_item

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val containerLayout = helper.getView<LinearLayout>(R.id.container)
        val advertArrayList = item.advertDataArray
        val context = helper.itemView.context

        // Clearing first stops a recycled holder from keeping the previous item's rows, and it
        // leaves the container empty when there is no data.
        containerLayout.removeAllViews()

        if (advertArrayList == null || advertArrayList.isEmpty()) {
            return
        }

        // Row width is taken as the app screen width, not the container's measured width.
        val maxWidth = ScreenUtils.getAppScreenWidth()

        for (group in advertArrayList) {
            // Skipping empty groups makes group[0] below safe.
            if (group.isEmpty()) continue

            val rowLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
            }

            val count = group.size
            val sample = group[0]
            // Integer math, with the multiplication done first. For example, with width 1080, a
            // first image of 750x300 and 2 items, the height is 1080*300/750 = 432, then 432/2 =
            // 216. With no usable size it is 1080/2 = 540.
            val rowHeight = if (sample.imageWidth > 0 && sample.imageHeight > 0) {
                maxWidth * sample.imageHeight / sample.imageWidth / count
            } else {
                maxWidth / count
            }

            for (item in group) {
                val imageView = ImageView(context).apply {
                    // A width of 0 with weight 1 splits the row equally among the images.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        rowHeight,
                        1.0f
                    )
                    // FIT_XY stretches each image to fill its cell, ignoring its own aspect ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    // A null image URL becomes an empty string, and the checkLock flag is true
                    // only when imageType equals "apng".
                    this.loadPngUrl(item.image.orEmpty(), checkLock = item.imageType == "apng")
                    // The listener is nullable, so clicks do nothing when none was passed.
                    setOnClickListener { mListener?.onImageClick(item) }
                }
                rowLayout.addView(imageView)
            }

            containerLayout.addView(rowLayout)
        }
    }
}
