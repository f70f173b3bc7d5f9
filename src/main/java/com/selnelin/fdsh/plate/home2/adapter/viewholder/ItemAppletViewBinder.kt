/*
 * Renders one home navigation module as a titled five-column grid of app icons inside an outer
 * multi-type list. onCreateViewHolder inflates the layout, and the holder wires up its grid
 * adapter once. onBindViewHolder then picks the title and, based on row position and data, chooses
 * between the empty page and the content area. It pushes the item's data into the grid adapter and
 * sends edit-button clicks to the listener with both the outer and inner positions.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.HolderAppletModuleItemBinding
import com.selnelin.fdsh.entity.home.HomeNavBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.home2.adapter.ManagerNavImageAdapter

/**
 * 首页应用模块 ItemViewBinder
 */
class ItemAppletViewBinder(private val listener: OnViewClickListener) : ItemViewBinder<HomeNavBean, ItemAppletViewBinder.ViewHolder>() {
    /**
     * Caches the views of the inflated binding so they are not looked up again on every bind.
     */
    class ViewHolder(itemView: HolderAppletModuleItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val contentLayout: LinearLayout = itemView.contentLayout
        val emptyLayout: LinearLayout = itemView.noneLayout
        val titleView: TextView = itemView.titleText
        val recyclerView: RecyclerView = itemView.recyclerView
        val dividerLine: View = itemView.lineView
        val tipView: TextView = itemView.tipText

        val adapter: ManagerNavImageAdapter by lazy { ManagerNavImageAdapter() }

        init {
            recyclerView.run {
                // The grid and its adapter are set up once per holder here, so each bind only
                // swaps data and listeners.
                layoutManager = GridLayoutManager(itemView.root.context, 5)
                adapter = this@ViewHolder.adapter
            }
        }
    }

    interface OnViewClickListener {
        /**
         * 编辑按钮点击事件回调
         *
         * @param view 被点击的编辑按钮
         * @param position ViewHolder.adapterPosition
         * @param childPosition 编辑按钮所在子列表项的 position
         */
        fun onItemViewClick(view: View, position: Int, childPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeNavBean) {
        val adapterPosition = holder.adapterPosition
        // The module named 收藏 gets a fixed display title, and every other module shows its own
        // name.
        if (item.name == "收藏") {
            holder.titleView.text = "我常用的应用"
        } else {
            holder.titleView.text = item.name
        }
        // When data is null nothing below runs, so the views keep whatever state a previous bind
        // left.
        item.data?.also {
            holder.adapter.setEditMode(adapterPosition)
            // Row 0 of the outer list is the only row that can show the empty page.
            if (adapterPosition == 0) {
                // 常用的应用：数据为空时显示空页，并且将内容区的 visibility 设置成 INVISIBLE
                if (item.data.isEmpty()) {
                    // 显示空页，不显示内容区
                    holder.emptyLayout.show()
                    holder.contentLayout.setInvisible()
                } else {
                    // 不显示空页，显示内容区
                    holder.contentLayout.show()
                    holder.emptyLayout.setInvisible()
                    holder.dividerLine.show()
                    holder.tipView.show()
                    holder.adapter.setNewData(item.data)
                }
            } else {
                // 其他模块：显示内容区，隐藏空页
                holder.contentLayout.show()
                holder.emptyLayout.hide()
                holder.adapter.setNewData(item.data)
            }
            // 设置编辑按钮监听
            holder.adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.holder_manager_iv_modify) {
                    listener.onItemViewClick(view, adapterPosition, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = HolderAppletModuleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemView)
    }
}
