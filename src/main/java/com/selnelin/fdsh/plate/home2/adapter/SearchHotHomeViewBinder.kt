/*
 * Binds one hot-search card: a header image, the card name and a nested vertical list of
 * SearchHotItem rows drawn by ItemSearchHotChildViewBinder. Each bind builds a new
 * MultiTypeAdapter and child binder, so rows from one card are not reused for another. The card
 * width depends on fullWidth, which should be set before binding. selectedId is rewritten on every
 * bind.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.taobao.windvane.util.ScreenUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.databinding.ItemSearchHotBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.SearchHotBean
import com.selnelin.fdsh.entity.SearchHotItem
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.home.adapter.ItemSearchHotChildViewBinder

/**
 * Renders one hot-search card with a nested list of rows. Clicks on child rows are forwarded to
 * listener together with the id of the card that holds the row.
 */
class SearchHotHomeViewBinder(val listener: OnItemListener) : ItemViewBinder<SearchHotBean, SearchHotHomeViewBinder.ViewHolder>() ,
    ItemSearchHotChildViewBinder.OnItemListener {
    /**
     * When true, each card gets a fixed width of three quarters of the screen; when false, it
     * fills the parent width.
     */
    var fullWidth: Boolean = false
    var selectedId: String = ""

    class ViewHolder(val binding: ItemSearchHotBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemSearchHotBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchHotBean) {
        val adapter = MultiTypeAdapter()
        val items = mutableListOf<Any>()
        // The row listener below captures this value, so a click reports the id of this card
        // rather than the shared selectedId.
        val collectionId = item.id ?: ""
        val viewBinder = ItemSearchHotChildViewBinder(object : ItemSearchHotChildViewBinder.OnItemListener {
            override fun onHotItemClick(id: String?, name: String?, model: Function.FunctionModel?) {
                listener.onItemClick(id, collectionId, name, model)
            }
        })

        if (fullWidth) {
            // The width uses integer arithmetic: a 1080 px screen gives 1080 * 3 / 4 = 810 px.
            val params = ConstraintLayout.LayoutParams(
                ScreenUtil.getScreenWidth() * 3 / 4,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )

            // Only the card at adapter position 0 gets a 12 px left margin. New params are built
            // on every bind, so a recycled holder does not keep that margin at another position.
            if (holder.bindingAdapterPosition == 0) {
                params.leftMargin = 12
            }
            holder.binding.contentLayout.layoutParams = params
        } else {
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            holder.binding.contentLayout.layoutParams = params
        }

        // A null id becomes an empty string. This one field is shared by every card; row clicks
        // use the id of their own card.
        selectedId = item.id ?: ""
        holder.binding.titleImage.loadPngUrl(item.image)
        holder.binding.subtitleText.text = item.name
        holder.binding.searchHotList.layoutManager = LinearLayoutManager(holder.binding.searchHotList.context)
        holder.binding.searchHotList.adapter = adapter
        // The list is attached and the row type registered before any rows are added. The rows
        // arrive below through addAll, followed by notifyDataSetChanged.
        adapter.items = items
        adapter.register(SearchHotItem::class.java, viewBinder)
        // With a null or empty list the card shows no rows, and selectedPosition is left
        // unchanged.
        if (!item.list.isNullOrEmpty()) {
            // The last row is marked as selected: a list of 5 rows gives selectedPosition 4.
            viewBinder.selectedPosition = item.list.size - 1
            items.addAll(item.list)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * This forwards selectedId, which holds the id of the card bound most recently. That may not
     * be the card that owns the clicked row.
     */
    override fun onHotItemClick(id: String?, name: String?, model: Function.FunctionModel?) {
        listener.onItemClick(id, selectedId ,name, model)
    }

    interface OnItemListener {
        fun onItemClick(id: String?, collection: String?, name: String?, model: Function.FunctionModel?)
    }
}
