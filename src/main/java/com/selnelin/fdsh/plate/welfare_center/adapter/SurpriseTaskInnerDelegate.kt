/*
 * Shows Function items as image tiles and sends taps to FunctionDispatcher with the item's
 * functionCode and functionModel. The ViewHolder sets the size of h once, when it is created.
 * onBindViewHolder only loads item.image into i and sets the listener.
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

class SurpriseTaskInnerDelegate : ItemViewDelegate<Function, SurpriseTaskInnerDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemWelfareSurpriseTaskInnerBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The screen width is read only here, so a holder keeps this size on every later bind.
         */
        init {
            //左右边距，各 20 dp
            //图片规格 320*136
            val width: Int = (ScreenUtils.getScreenWidth() - dpToPxInt(40)) / 2
            // 68 / 160 equals 136 / 320, which keeps the image's aspect ratio. With a 1080 px
            // screen and 40 dp at 120 px, width is (1080 - 120) / 2 = 480 and height is 480 * 68 /
            // 160 = 204.
            val height: Int = width * 68 / 160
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
