/*
 * Lays out pendant groups, each as a four-column grid of PendantChildDataBean cells drawn by
 * ItemAvatarHelperImageViewBinder. A tap in any grid records which group and which cell were
 * chosen in this binder's two fields, then passes the group title and the child to the outer
 * ItemListener. On later binds, the group whose position matches the recorded one scrolls its grid
 * to the recorded cell.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemAvatarhelperBinderBinding
import com.selnelin.fdsh.entity.PendantChildDataBean
import com.selnelin.fdsh.entity.PendantContainerDataBean

class ItemAvatarHelperViewBinder (private val listener: ItemListener) :
    ItemViewBinder<PendantContainerDataBean, ItemAvatarHelperViewBinder.ViewHolder>()
{

    /**
     * These fields are shared by every group this binder draws; both start at 0, so before any tap
     * the first group scrolls to its first cell.
     */
    private var selectedParentPosition = 0
    private var selectedChildPosition = 0

    class ViewHolder(itemView: ItemAvatarhelperBinderBinding) :
        RecyclerView.ViewHolder(itemView.root) {
            val binding = itemView
        }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemAvatarhelperBinderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    interface ItemListener {
        fun onChildItemClick(title: String,childData: PendantChildDataBean)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PendantContainerDataBean) {
        // A fresh child binder, adapter and layout manager are built on every bind, so a recycled
        // holder never keeps the previous group's grid.
        val itemAvatarHelperViewBinder = ItemAvatarHelperImageViewBinder(object : ItemAvatarHelperImageViewBinder.ItemListener {
            override fun onAvatarSelected(position: Int, dataBean: PendantChildDataBean) {
                selectedParentPosition = holder.bindingAdapterPosition
                selectedChildPosition = position
                // A null title is passed on as an empty string.
                listener.onChildItemClick(item.title ?: "", dataBean)
            }
        })

        val adapter = MultiTypeAdapter()
        val items = ArrayList<Any>()
        val avatarLayoutManager = GridLayoutManager(holder.itemView.context, 4)

        adapter.items = items
        adapter.register(PendantChildDataBean::class.java, itemAvatarHelperViewBinder)

        holder.binding.apply {
            avatarList.layoutManager = avatarLayoutManager
            avatarList.adapter = adapter

        }

        // With a null image list the new grid stays empty and no scroll happens.
        item.image?.let {
            items.clear()
            items.addAll(it)
            adapter.notifyItemRangeChanged(0, it.size)

            // 通过判断，如果是同一个 ParentItem，那么滚动到选中的 ChildItem
            if(selectedParentPosition == holder.bindingAdapterPosition) {
                holder.binding.avatarList.smoothScrollToPosition(selectedChildPosition)
            }
        }

    }
}
