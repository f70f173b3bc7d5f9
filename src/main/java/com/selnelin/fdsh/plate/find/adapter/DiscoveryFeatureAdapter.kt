/*
 * Renders image category cells. Each cell shows the remote headerimg when present and a bundled
 * placeholder otherwise. The first cell gets a wider leading inset. Selected cells show the shared
 * animated drawable, while the rest hide it.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.view.View
import android.widget.ImageView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadResourceApngOrStatic
import com.selnelin.fdsh.ext.show
import com.github.penfeizhou.animation.apng.APNGDrawable

/**
 * One drawable instance is passed in and set on every selected row, so all such rows show the same
 * animation object.
 */
class DiscoveryFeatureAdapter(val apngDrawable: APNGDrawable) : BaseRecyclerViewAdapter<DiscoveryCategory, BaseRecyclerViewAdapter.BaseViewHolder>(
        R.layout.holder_featured2_condition
) {
    override fun bindItem(holder: BaseViewHolder, pos: Int, item: DiscoveryCategory?) {
        if (item?.headerimg.isNotBlank()) {
            holder.getView<ImageView>(R.id.featured_condition_iv_text)
                    .loadPngUrl(item?.headerimg ?: "")
        } else {
            holder.getView<ImageView>(R.id.featured_condition_iv_text)
                    .loadResourceApngOrStatic(R.drawable.ic_placeholder_9)
        }
        // Every cell has 10 dp on the right. Only the first adds 16 dp on the left, so the row
        // starts inset while the gaps between cells stay at 10 dp.
        if (pos == 0) {
            holder.itemView.setPadding(dpToPxInt(16), 0, dpToPxInt(10), 0)
        } else {
            holder.itemView.setPadding(dpToPxInt(0), 0, dpToPxInt(10), 0)
        }
        // A null or unselected item hides the overlay, so a recycled view never keeps an old
        // selection.
        if (item != null && item.isSelected) {
            holder.getView<ImageView>(R.id.featured_condition_iv_sleceted).run {
                setImageDrawable(apngDrawable)
                show()
            }
        } else {
            holder.getView<View>(R.id.featured_condition_iv_sleceted).hide()
        }
    }
}
