/*
 * Feeds a banner carousel with BrandMainBannerBean items, each shown in its own full-size
 * NiceImageView. onCreateHolder builds that view and gives it the adapter's contentDescription.
 * onBindView then loads the item's image in one of two ways: with a 6dp rounded load when isBrand
 * is set, or as a PNG with an optional corner radius otherwise. setNewData swaps in a new list and
 * redraws every page.
 */
package com.selnelin.fdsh.plate.brand.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.entity.brand.BrandMainBannerBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isLegal
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.priorityRgb565Options
import com.selnelin.fdsh.widget.imageview.NiceImageView
import com.youth.banner.adapter.BannerAdapter

/**
 * <p>描述：品牌Banner</p>
 */
class BrandBannerKtAdapter(
    imageUrls: MutableList<BrandMainBannerBean>?, var isBrand: Boolean = false
) : BannerAdapter<BrandMainBannerBean, BrandBannerKtAdapter.ImageHolder>(imageUrls) {

    /**
     * This is read only in onCreateHolder, so changing it later affects only holders created after
     * the change.
     */
    var contentDescription: String = "ImageAdapter-Banner-轮播图"
    /**
     * This only matters when isBrand is false. When it is false, no radius is set, so a recycled
     * view keeps any radius it already had.
     */
    var roundCorners: Boolean = true

    override fun onBindView(
        holder: ImageHolder,
        item: BrandMainBannerBean,
        position: Int,
        size: Int
    ) {
        // Binding is skipped when the holder's context fails isLegal, so no image load
        // starts for it.
        if (!holder.imageView.context.isLegal()) return
        if (isBrand) {
            holder.imageView.loadRoundedUrl(
                item.image,
                6.dpToPxInt(),
                priorityRgb565Options()
            )
        } else {
            if (roundCorners) holder.imageView.setCornerRadius(10)
            holder.imageView.loadPngUrl(item.image, priorityRgb565Options(), false)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = NiceImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        imageView.contentDescription = contentDescription
        return ImageHolder(imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always wraps a NiceImageView.
         */
        val imageView: NiceImageView = view as NiceImageView
    }


    /**
     * A null list keeps the current data, but the full refresh still runs.
     */
    fun setNewData(mDatas: MutableList<BrandMainBannerBean>?) {
        if (mDatas != null) {
            this.mDatas = mDatas
        }
        this.notifyDataSetChanged()
    }
}
