/*
 * Backs a banner carousel of plain image URLs. onCreateHolder builds one full-size ImageView per
 * page, and onBindView loads that page's URL into it with Glide. setNewData swaps the whole list
 * and redraws every page.
 */
package com.selnelin.fdsh.plate.home2.adapter.normal

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.selnelin.fdsh.ext.isLegal
import com.youth.banner.adapter.BannerAdapter

/**
 * Home轮播图适配器
 */
class HomeActivityBannerKtAdapter(imageUrls: List<String>?) : BannerAdapter<String, HomeActivityBannerKtAdapter.ImageHolder>(imageUrls) {
    var contentDescription = "ImageAdapter-Banner-轮播图"
    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        // Skips loading when the holder's context fails isLegal, so no Glide request starts
        // for an unusable context.
        if (holder.imageView.context.isLegal()) {
            Glide.with(holder.imageView).load(data).into(holder.imageView)
        }
    }

    /**
     * FIT_XY stretches each image to fill the page, so the image's aspect ratio is not kept.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
            , ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.contentDescription = contentDescription
        return ImageHolder(imageView)
    }

    /**
     * Empties the adapter's own list and copies the new URLs into it, so later changes to
     * bannerData do not show. A null argument leaves the banner empty.
     */
    fun setNewData(bannerData: List<String>?) {
        mDatas.clear()
        if (bannerData != null) {
            mDatas.addAll(bannerData)
        }
        notifyDataSetChanged()
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view as ImageView
    }
}
