/*
 * Works like SurpriseTaskInnerDelegate on the same layout, but h spans the full screen width minus
 * 48 dp instead of half of it. Taps still go to FunctionDispatcher with the item's functionCode
 * and functionModel.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemWelfareSurpriseTaskInnerBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.utils.GlideUtils

class SurpriseTaskInnerDelegate1 : ItemViewDelegate<Function, SurpriseTaskInnerDelegate1.ViewHolder>() {

    class ViewHolder(val binding: ItemWelfareSurpriseTaskInnerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The size is computed once per holder from the screen width at creation and is not
         * recomputed on bind.
         */
        init {
            //左右边距，各 24 dp
            val width: Int = ScreenUtils.getScreenWidth() - dpToPxInt(48)
            // Multiplying before dividing keeps integer precision. With a 1080 px screen and 48 dp
            // at 144 px, width is 936 and height is 936 * 156 / 750 = 194, truncated from 194.688.
            val height: Int = width * 156 / 750
            val layoutParams = binding.h.layoutParams
            binding.h.layoutParams = layoutParams.apply {
                this.width = width;
                this.height = height
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemWelfareSurpriseTaskInnerBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        GlideUtils.loadImageWithDefaultPlaceholder(item.image, holder.binding.i)
        holder.binding.i.setOnClickListener { FunctionDispatcher.getInstance().dispatchStyle(holder.itemView.context, item.functionCode, item.functionModel) }
    }
}
