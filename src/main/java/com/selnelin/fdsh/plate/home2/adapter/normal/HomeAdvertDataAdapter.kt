/*
 * Backs a banner carousel of Function items, drawing each item's image into a full-size
 * NiceImageView. onBindView loads the image only when the view's context passes isLegal. It passes
 * true as the last argument of loadPngUrlNoPlaceholder only when imageType equals "apng".
 * setNewData replaces the list and redraws.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.placeholderOptions
import com.selnelin.fdsh.ext.isLegal
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.widget.imageview.NiceImageView
import com.youth.banner.adapter.BannerAdapter

/**
 * Home轮播图数据适配器
 */
class HomeAdvertDataAdapter(imageUrls: List<Function>?) : BannerAdapter<Function, HomeAdvertDataAdapter.ImageHolder>(imageUrls) {
    var contentDescription = "AdvertData-Banner-轮播图"

    override fun onBindView(holder: ImageHolder, item: Function, position: Int, size: Int) {
        if (holder.imageView.context.isLegal()) {
            holder.imageView.loadPngUrlNoPlaceholder(item.image, placeholderOptions().centerCrop(), "apng" == item.imageType)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = NiceImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.contentDescription = contentDescription
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return ImageHolder(imageView)
    }

    /**
     * Replaces the list reference with data rather than copying it. A null argument keeps the
     * current items, but the banner is still told to redraw.
     */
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
