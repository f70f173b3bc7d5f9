/*
 * Binds a privilege function card sized to half the screen width minus a fixed gutter, showing its
 * image, title and subtitle. On tap it hands the whole Function to the onPrivilegeClick listener.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemPrivilegeItemBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setBottomMargin
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.utils.ScreenUtils

class ItemPrivilegeBannerViewBinder(val listener:onPrivilegeClick):
    ItemViewBinder<Function, ItemPrivilegeBannerViewBinder.ViewHolder>()
{
    // 使用ViewBinding的ViewHolder
    class ViewHolder(item: ItemPrivilegeItemBinding) : RecyclerView.ViewHolder(item.root) {
        val binding = item
    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // 使用ViewBinding绑定Item布局文件，并创建ViewHolder实例
        val binding = ItemPrivilegeItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder,  item: Function) {
        val screenWidth = ScreenUtils.screenWidth(holder.itemView.context)
        // The width is recomputed on every bind; for example, a 1080px screen with 46.dpToPxInt()
        // at 138px gives (1080 - 138) / 2 = 471px per card.
        val itemWidth = ((screenWidth) -(46.dpToPxInt())) / 2
        // These fresh params carry no margins, so the bottom margin is applied only after they are
        // set; doing the two steps in the other order would lose it.
        val layoutParams = ConstraintLayout.LayoutParams(itemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        holder.binding.container.layoutParams = layoutParams

        GlideUtils.loadImageFast(item.image, holder.binding.privilegeImage)
        holder.binding.name.text = item.title
        holder.binding.content.text = item.sub_title
        holder.binding.container.setBottomMargin(9.dpToPxInt())

        holder.itemView.setOnClickListener {
            listener.onFunctionClick(item)
        }
    }

    interface onPrivilegeClick {
        fun onFunctionClick(item: Function)
    }
}
