/*
 * Renders an ActivityZoneWrap as one full-width row whose images share the screen width equally.
 * The row is built from plain ImageViews added into the binding's container on every bind. The
 * height of each image follows its declared aspect ratio, and the image loads with Glide. A tap on
 * an image forwards its functionCode and functionModel to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemSplitEquallyImageBinding
import com.selnelin.fdsh.entity.home.ActivityZoneWrap

class SplitEquallyImageDelegate : ItemViewDelegate<ActivityZoneWrap, SplitEquallyImageDelegate.ViewHolder>() {

    class ViewHolder(val binding: ItemSplitEquallyImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemSplitEquallyImageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ActivityZoneWrap) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        holder.binding.container.run {
            // The container is cleared first because holders are recycled; otherwise views from
            // the previous item would remain. An empty list returns only after clearing, which
            // leaves an empty row.
            removeAllViews()
            val list = item.list
            if (list.isEmpty()) return
            // The split assumes the container is as wide as the app screen, since its own width is
            // never measured.
            val contentWidth = ScreenUtils.getAppScreenWidth()
            val itemCount = list.size
            list.forEachIndexed { index, function ->
                val left = contentWidth * index / itemCount
                val right = contentWidth * (index + 1) / itemCount
                val width = right - left
                // 按图片宽高比计算高度，用 Long 运算避免溢出
                val height =
                    if (function.imageWidth > 0 && function.imageHeight > 0) (width.toLong() * function.imageHeight / function.imageWidth).toInt() else width
                addView(ImageView(holder.binding.container.context).apply {
                    layoutParams = ViewGroup.LayoutParams(width, height)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    setOnClickListener {
                        FunctionDispatcher.getInstance()
                            .dispatchStyle(holder.binding.container.context, function.functionCode, function.functionModel)
                    }
                    Glide.with(holder.binding.container.context).load(function.image).into(this)
                })
            }
        }
    }
}
