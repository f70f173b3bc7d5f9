/*
 * Shows a list of image URLs in zoomable PhotoViews, loading each through Glide with a cross-fade.
 * A bitmap can take the place of the first page's URL. The enabled flag and single-click listener
 * are read at bind time, so they affect only pages bound after they are set.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Bitmap
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView

class ImageViewerAdapter : BaseRecyclerViewAdapter<String, BaseViewHolder>(R.layout.holder_image_viewer_item) {

    var bitmap: Bitmap? = null
        set(value) {
            field = value
            notifyItemChanged(0)
        }
    private val requestOptions = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()

    private var enabled = true

    private var onSingleClickListener: OnSingleClickListener? = null

    override fun bindItem(holder: BaseViewHolder, position: Int, item: String?) {
        val photoView = holder.getView<PhotoView>(R.id.image_viewer_photo_view)
        // Position 0 prefers the bitmap; once it is null again, that page falls back to its URL.
        if (position == 0 && bitmap != null) {
            Glide.with(photoView)
                .load(bitmap!!)
                .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                .into(photoView)
        } else {
            Glide.with(photoView)
                .load(item ?: "")
                .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
                .into(photoView)
        }
        photoView.isEnabled = enabled
        photoView.isClickable = enabled

        // The listener is attached only when one is registered. It reports the page's URL, or an
        // empty string for a null item.
        onSingleClickListener?.let {
            photoView.setOnClickListener { view ->
                it.onSingleClick(view, item ?: "")
            }
        }
    }

    fun setItemEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    fun setOnSingleClickListener(onSingleClickListener: OnSingleClickListener) {
        this.onSingleClickListener = onSingleClickListener
    }

    interface OnSingleClickListener {
        fun onSingleClick(view: View, item: String)
    }
}
