/*
 * Supplies the pages of a Banner widget: each page is a NiceImageView that fills the page and
 * stretches the Function's image to fit. When the Function's stroke holds a color string, the page
 * also gets a one-pixel border in that color. Corner rounding is controlled by roundCorners, and
 * setNewData swaps in a new list and redraws.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderOptions
import com.selnelin.fdsh.ext.isLegal
import com.selnelin.fdsh.widget.imageview.NiceImageView
import com.youth.banner.adapter.BannerAdapter

class HomeBannerKtAdapter(imageUrls: List<Function>?) : BannerAdapter<Function, HomeBannerKtAdapter.ImageHolder>(imageUrls) {
    /**
     * This is only read in onCreateHolder, so a change reaches only holders created after it.
     */
    var contentDesc = "ImageAdapter-Banner-轮播图"
    var roundCorners = true

    override fun onBindView(holder: ImageHolder, item: Function, position: Int, size: Int) {
        // If isLegal returns false for the view's context, the whole bind is skipped and the
        // holder keeps whatever it showed before.
        if (holder.imageView.context.isLegal()) {
            if (roundCorners) {
                holder.imageView.setCornerRadius(10)
            }
            holder.imageView.loadPngUrl(item.image, placeholderOptions(), false)
            // Color.parseColor throws for text it cannot parse. Catching here keeps a bad stroke
            // value from breaking the bind, while "#FF0000" gives a red border.
            try {
                if (!item.stroke.isNullOrEmpty()) {
                    holder.imageView.setBorderWidth(1)
                    holder.imageView.setBorderColor(Color.parseColor(item.stroke))
                } else {
                    holder.imageView.setBorderWidth(0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = NiceImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.contentDescription = contentDesc
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    //更新数据
    fun setNewData(mDatas: List<Function>?) {
        // A null list keeps the current data, but the adapter is still notified and redraws.
        if (mDatas != null) {
            this.mDatas = mDatas
        }
        notifyDataSetChanged()
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * onCreateHolder always passes a NiceImageView, so this cast succeeds for holders built by
         * this adapter.
         */
        val imageView: NiceImageView = view as NiceImageView
    }

}
