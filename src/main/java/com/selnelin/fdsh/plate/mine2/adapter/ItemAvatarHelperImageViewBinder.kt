/*
 * Binds one pendant choice in a grid cell: it shows the name and image, marks the cell as chosen
 * from the item's isSelect flag, and reports taps to the ItemListener passed in by its creator.
 * The binder only reads isSelect, so a highlight changes only after the owner updates the flag and
 * the cell is bound again.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemAvatarheleperImageBinding
import com.selnelin.fdsh.entity.PendantChildDataBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadUrlTransformed
import com.selnelin.fdsh.ext.show

class ItemAvatarHelperImageViewBinder(private val listener: ItemListener) :
    ItemViewBinder<PendantChildDataBean, ItemAvatarHelperImageViewBinder.ViewHolder>() {

    class ViewHolder(itemView: ItemAvatarheleperImageBinding) :
        RecyclerView.ViewHolder(itemView.root)
    {
        val binding = itemView
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAvatarheleperImageBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    // 定义事件
    interface ItemListener {
        fun onAvatarSelected(position: Int,dataBean: PendantChildDataBean)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PendantChildDataBean) {
        // A null name shows a fixed placeholder text instead.
        holder.binding.titleText.text = item.name ?: "暂无内容"
        holder.binding.avatarImage.loadUrlTransformed(item.image)

        // Both branches set visibility and text color, because a recycled holder keeps whatever
        // state its last item left.
        if (item.isSelect){
            // 显示 selected_group 布局
            holder.binding.selectedGroup.show()
            holder.binding.titleText.setTextColor(Color.parseColor("#FF2B44"));
        } else {
            // 隐藏 selected_group 布局
            holder.binding.selectedGroup.hide()
            holder.binding.titleText.setTextColor(Color.parseColor("#999999"));
        }

        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at tap time, so it can be RecyclerView.NO_POSITION
            // (-1) if the cell has been removed, while item is the one captured at bind time.
            listener.onAvatarSelected(holder.bindingAdapterPosition,item)
        }

    }
}
