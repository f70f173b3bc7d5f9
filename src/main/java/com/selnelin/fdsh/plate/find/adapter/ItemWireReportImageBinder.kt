/*
 * Binds one image URL string per row into a fixed-width cell and reports taps to the listener. The
 * cell width is recomputed on every bind from the screen width. The image is loaded when the
 * string is non-empty and hidden otherwise. Each tap sends the row's adapter position and the
 * single WireReportContentItem given to the constructor, not the string being shown.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemWireReportImageBinding
import com.selnelin.fdsh.entity.WireReportContentItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show

class ItemWireReportImageBinder(
    val listener: OnItemListener,
    val data: WireReportContentItem,
) : ItemViewBinder<String, ItemWireReportImageBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemWireReportImageBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: String) {
        // Roughly 3.2 images fit across the width minus 24dp of padding
        val layoutParams = ConstraintLayout.LayoutParams(((ScreenUtils.getScreenWidth() - 24.dpToPxInt()) / 3.2)
            .toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        holder.mBinding.imageLayout.layoutParams = layoutParams

        when (item.isNotEmpty()) {
            true -> {
                holder.mBinding.ivImage.loadPngUrl(item)

                holder.mBinding.ivImage.show()
            }
            else -> holder.mBinding.ivImage.hide()
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so it reflects moves made after binding.
            // RecyclerView gives NO_POSITION (-1) if the row has been removed.
            listener.onItemClick(holder.bindingAdapterPosition, data)
        }
    }

    class ViewHolder(item: ItemWireReportImageBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemWireReportImageBinding = item
    }

    interface OnItemListener{
        fun onItemClick(position: Int, item: WireReportContentItem)
    }
}
