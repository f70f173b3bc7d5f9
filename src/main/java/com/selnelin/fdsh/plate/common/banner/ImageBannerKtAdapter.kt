/*
 * Gives the banner library one full-size ImageView per URL and loads each URL into it with Glide
 * when the view is bound. setNewData replaces the URLs in the inherited list in place and rebinds
 * every page.
 */
package com.selnelin.fdsh.plate.common.banner

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.ext.isLegal
import com.youth.banner.adapter.BannerAdapter

/**
 * Adapter for banner images
 */
class ImageBannerKtAdapter(imageUrls: List<String>?) :
    BannerAdapter<String, ImageBannerKtAdapter.ImageHolder>(imageUrls) {
    /**
     * Read only in onCreateHolder, so a new value reaches only views created after the change.
     */
    var contentDescription = "ImageAdapter-Banner-轮播图"
    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder builds bare ImageViews as item views.
         */
        var imageView: ImageView = view as ImageView
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val view = ImageView(parent.context)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // FIT_XY stretches the image to fill the whole view and ignores its aspect ratio.
        view.scaleType = ImageView.ScaleType.FIT_XY
        view.contentDescription = contentDescription
        return ImageHolder(view)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Skip the Glide load when isLegal rejects the view's context.
        if (holder.imageView.context.isLegal()) {
            Glide.with(holder.imageView).load(data).into(holder.imageView)
        }
    }

    fun setNewData(list: List<String>?) {
        // Clears and refills the inherited list instead of replacing it, so a null list leaves the
        // banner empty.
        mDatas.clear()
        if (list != null) {
            mDatas.addAll(list)
        }
        notifyDataSetChanged()
    }
}
