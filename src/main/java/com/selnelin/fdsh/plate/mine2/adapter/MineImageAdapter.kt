/*
 * Adapts a list of Function entries to a youth banner, with one full-size ImageView per page.
 * onCreateHolder builds that view in code, and onBindView fills it from the entry at each
 * position.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.isLegal
import com.selnelin.fdsh.utils.GlideUtils
import com.youth.banner.adapter.BannerAdapter

class MineImageAdapter(list: List<Function>): BannerAdapter<Function, MineImageAdapter.BannerViewHolder>(list) {

    /**
     * Keeps the constructor list as a public property, in addition to passing it to BannerAdapter.
     */
    val items = list

    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent.context)
        imageView.run {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            // FIT_XY stretches the image to fill the whole page and ignores its aspect ratio.
            scaleType = ImageView.ScaleType.FIT_XY
        }

        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: Function, position: Int, size: Int) {
        // The entry's name becomes the view's accessibility description.
        holder.imageView.contentDescription = data.name
        // The image loads only when isLegal accepts the view's context. The
        // contentDescription is set either way.
        if (holder.imageView.context.isLegal()) {
            GlideUtils.loadImageFast(data.image,holder.imageView)
        }
    }

}
