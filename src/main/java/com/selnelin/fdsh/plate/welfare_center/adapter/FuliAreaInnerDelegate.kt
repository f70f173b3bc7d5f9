/*
 * Binds each Function item to a list cell that shows the item's image and, on tap, passes the
 * item's functionCode and functionModel to FunctionDispatcher. The holder fixes the cell size once
 * in its init, so binding only loads the image and installs the click handler.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemWelfareFuliAreaInnerBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.utils.GlideUtils

/**
 * 福利中心－福利专区内层功能入口
 *
 */
class FuliAreaInnerDelegate : ItemViewDelegate<Function, FuliAreaInnerDelegate.ViewHolder>() {


    /**
     * The image goes into view i, while the holder's init sizes view h; loading here leaves the
     * sizing from creation untouched.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: Function) {
        GlideUtils.loadImageWithDefaultPlaceholder(
            item?.image,
            holder.binding.i
        )

        // A new listener is set on every bind, so a recycled holder always dispatches the item it
        // currently shows, not an earlier one.
        holder.binding.i.setOnClickListener { view ->
            openFunctionEntry(holder,item,view)
        }
    }

    /**
     * Uses the item view's context together with the item's functionCode and functionModel;
     * nothing else from the tap decides where it goes.
     */
    private fun openFunctionEntry(holder: ViewHolder, item: Function, view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(
            holder.itemView.context,
            item.functionCode,
            item.functionModel
        )
    }


    class ViewHolder(val binding: ItemWelfareFuliAreaInnerBinding) :
        RecyclerView.ViewHolder(binding.root){
        init {
            // 按半屏宽度设置图片区域，宽高比 172:123
            val screenWidth = (ScreenUtils.getScreenWidth()-16.dpToPxInt())/2

            // Integer math multiplies before dividing to keep precision. With ScreenUtils.getScreenWidth() = 1080 and
            // 16.dpToPxInt() = 48, the width is (1080-48)/2 = 516 and the height is 516*123/172 =
            // 369.
            val newImageHeight = screenWidth*123/172
            // The params are read, edited and assigned back; the assignment makes the view request
            // a new layout with the new size.
            val layoutParams = binding.h.layoutParams
            layoutParams.width = screenWidth
            layoutParams.height = newImageHeight
            binding.h.layoutParams = layoutParams
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself; parent is still
     * passed so the root's layout params are built for it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemWelfareFuliAreaInnerBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
