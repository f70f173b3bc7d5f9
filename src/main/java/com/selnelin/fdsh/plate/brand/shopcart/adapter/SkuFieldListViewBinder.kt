/*
 * Renders one SKU attribute group per row: a title from sku_name and a nested, wrapping list of
 * option labels built from sku_content. Initial checks come from skuValue split on ";" when it is
 * not blank; otherwise the first option is checked. On this binder's first bind of an item, the
 * option beans are stored in sku_handle_content and reused after that. A label click makes that
 * option the only checked one, refreshes the inner list and reports the group to the outer
 * listener.
 */
package com.selnelin.fdsh.plate.brand.shopcart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemSkuFieldListBinding
import com.selnelin.fdsh.entity.brand.SkuKvChildBean
import com.selnelin.fdsh.entity.brand.SkuKvItemBean
import com.selnelin.fdsh.ext.isNotBlank
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * item类型
 */
class SkuFieldListViewBinder(val skuValue: String? = "") :
    ItemViewBinder<SkuKvChildBean, SkuFieldListViewBinder.ViewHolder>() {


    /**
     * Receives the row position, the group name and the item after a label is clicked; while it is
     * null, the selection only changes locally.
     */
    var listener: onItemListener? = null
        private set

    /** Items this binder (one per popup) has already built option beans for. */
    private val builtItems = ArrayList<SkuKvChildBean>()

    interface onItemListener {
        fun OnCheckClick(position: Int, sku_name: String, bean: SkuKvChildBean)
    }


    fun setOnItemListener(listener: onItemListener?) {
        this.listener = listener
    }

    /**
     * viewHolder
     */
    class ViewHolder(val binding: ItemSkuFieldListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建viewHolder
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup,
    ): ViewHolder {
        return ViewHolder(ItemSkuFieldListBinding.inflate(inflater, parent, false))
    }

    /**
     * 绑定item数据
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SkuKvChildBean) {
        // A new inner adapter and backing list are made on every bind, and the click handler below
        // captures these, so it refreshes the adapter that this bind installed.
        val adapter = MultiTypeAdapter()
        val items: ArrayList<Any> = ArrayList<Any>()
        holder.binding.skuNameTv.text = item.sku_name
        val sku_field = ArrayList<SkuKvItemBean>()
        // Beans are rebuilt on every bind but are kept only the first time (see the identity check
        // below); a null sku_content gives an empty list.
        item.sku_content?.forEachIndexed { index, s ->
            val it = SkuKvItemBean()
            it.fieldName = s
            // Matching is exact: with skuValue "Red;XL", an option named XL is checked and one
            // named L is not, and every listed option found in this group is checked.
            if (skuValue.isNotBlank) {
                it.fieldName?.let { text ->
                    skuValue!!.split(";").forEach { selectedItem ->
                        if (selectedItem == text) {
                            it.isCheck = true
                        }
                    }
                }
            } else {
                // With no preselection, options [S, M, L] get checks [true, false, false]; an
                // empty list checks nothing.
                it.isCheck = index == 0
            }
            sku_field.add(it)
        }
        // The built beans are stored on the item on this binder's first bind of it and reused on
        // later binds, so clicks change the same objects the inner adapter shows.
        if (builtItems.none { it === item }) {
            builtItems.add(item)
            item.sku_handle_content = sku_field
        }
        adapter.register(SkuKvItemBean::class.java, SkuFieldItemViewBinder().apply {
            setOnItemListener(object : SkuFieldItemViewBinder.OnItemListener {
                override fun onItemClick(position: Int) {
                    // Single select: clicking position 2 of three options leaves the checks as
                    // [false, false, true].
                    item.sku_handle_content?.forEachIndexed { index, skuKvItemBean ->
                        skuKvItemBean.isCheck = index == position
                    }
                    items.clear()
                    item.sku_handle_content?.let { items.addAll(it) }
                    adapter.notifyDataSetChanged()
                    item.sku_name?.let {
                        // This is reported only when sku_name is not null, and the row position is
                        // read when the click happens.
                        this@SkuFieldListViewBinder.listener?.OnCheckClick(holder.bindingAdapterPosition, it, item)
                    }
                }
            })
        })
        holder.binding.skuContentRy.apply {
            layoutManager = FlexboxLayoutManager(context)
            this.adapter = adapter
        }
        items.clear()
        item.sku_handle_content?.let { items.addAll(it) }
        // The adapter and the click handler share this list object, which is why a click refills
        // it in place before notifying.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
