/*
 * Binds each top-level category to a titled section that holds a three-column grid of its
 * subcategories. Tapping a subcategory opens a detail screen chosen by how many children it has.
 * Up to eight children go to an image screen, more go to a text screen, and a missing child list
 * goes to an empty screen.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.SuperCategory
import com.selnelin.fdsh.plate.home.activity.SuperCateChildEmptyActivity
import com.selnelin.fdsh.plate.home.activity.SuperCateChildImageActivity
import com.selnelin.fdsh.plate.home.activity.SuperCateChildTextActivity

class SortRightParentAdapter : BaseRecyclerViewAdapter<SuperCategory, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_super_sort_right_parent_item) {
    override fun bindItem(holder: BaseViewHolder, position: Int, item: SuperCategory?) {
        holder.setText(R.id.item_sort_content_tv_title, item?.nameLevelOne ?: "")
        val recyclerView: RecyclerView = holder.getView(R.id.item_sort_content_rv)
        // A new grid adapter and layout manager are created on every bind, so the grid never shows
        // the previous section's children. A null child list is bound as empty.
        val mAdapter = CategoryGridImageAdapter()
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = mAdapter
        mAdapter.setNewData(item?.childData ?: emptyList())

        mAdapter.setOnItemClickListener { adapter, view, pos ->
            this.openCategory(mAdapter, adapter, view, pos)
        }
    }

    private fun openCategory(mAdapter: CategoryGridImageAdapter, adapter: BaseRecyclerViewAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // The children are copied into an ArrayList for the data_child parcelable list extra. For
        // example, 8 children open the image screen, 9 open the text screen, and an empty but
        // non-null list also opens the image screen.
        if (item.childData != null) {
            val items: MutableList<SuperCategory.ChildDataBeanX.ChildDataBean> = ArrayList()
            for (bean in item.childData) {
                items.add(bean)
            }
            if (item.childData.size <= 8) {
                view.context.startActivity(
                    Intent(view.context, SuperCateChildImageActivity::class.java)
                        .putExtra("data_title", item.nameLevelTwo)
                        .putParcelableArrayListExtra("data_child", ArrayList(items))
                )
            } else {
                view.context.startActivity(
                    Intent(view.context, SuperCateChildTextActivity::class.java)
                        .putExtra("data_title", item.nameLevelTwo)
                        .putParcelableArrayListExtra("data_child", ArrayList(items))
                )
            }
        } else {
            // With no child list, the subcategory itself is sent as data_child, so the empty
            // screen receives a single object, not a list.
            view.context.startActivity(
                Intent(view.context, SuperCateChildEmptyActivity::class.java)
                    .putExtra("data_title", item.nameLevelTwo)
                    .putExtra("data_child", item)
            )
        }
    }
}
