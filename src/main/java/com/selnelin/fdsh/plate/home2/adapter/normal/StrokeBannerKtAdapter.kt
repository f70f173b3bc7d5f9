/*
 * Backs a banner carousel of Function items shown in full-size NiceImageView pages, each of which
 * can be rounded and outlined. onBindView does all per-page work only when the context passes
 * isLegal. It rounds the corners if roundCorners is set and loads item.image with
 * priorityRgb565Options. It then sets a border of width 1 in the color from item.stroke, or clears
 * the border. setNewData swaps the list reference and redraws.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.isLegal
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.priorityRgb565Options
import com.selnelin.fdsh.widget.imageview.NiceImageView
import com.youth.banner.adapter.BannerAdapter

/**
 * Home轮播首页数据适配器
 */
class StrokeBannerKtAdapter(imageUrls: List<Function>?) : BannerAdapter<Function, StrokeBannerKtAdapter.ImageHolder>(imageUrls) {
    var contentDescription = "ImageAdapter-Banner-轮播图"
    /**
     * Read on every bind, so a change applies to pages bound afterwards. Setting it to false does
     * not reset a radius already applied to a recycled view.
     */
    var roundCorners = true

    override fun onBindView(holder: ImageHolder, item: Function, position: Int, size: Int) {
        if (holder.imageView.context.isLegal()) {
            if (roundCorners) {
                holder.imageView.setCornerRadius(10)
            }
            loadPngUrl(holder.imageView, item.image, priorityRgb565Options(), false)
            // Color.parseColor throws on text it cannot read. The exception is printed, and
            // the border width is set back to 0.
            try {
                if (item.stroke.isNotBlank()) {
                    holder.imageView.setBorderWidth(1)
                    holder.imageView.setBorderColor(Color.parseColor(item.stroke))
                } else {
                    // A blank stroke sets the width to 0 on purpose, because holders are recycled
                    // and may still carry a border from an earlier item.
                    holder.imageView.setBorderWidth(0)
                }
            } catch (e: Exception) {
                holder.imageView.setBorderWidth(0)
                e.printStackTrace()
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = NiceImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.contentDescription = contentDescription
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    fun setNewData(data: List<Function>?) {
        if (data != null) {
            mDatas = data
        }
        notifyDataSetChanged()
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: NiceImageView = view as NiceImageView
    }
}
