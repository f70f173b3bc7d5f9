/*
 * Binds an ItemHomeFirstOrder to a cash order card with a background image, a horizontal inner
 * list fed by OrderCashAdapter, and two click paths. The holder wires its RecyclerView to the
 * adapter once, when it is constructed. Each bind swaps in the item's datas and attaches new
 * CashClickListener and CashItemClickListener instances that capture this item, so a tap on the
 * card or on any inner row sends the same click action.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.ItemHomeFirstOrder
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.plate.home2.adapter.OrderCashAdapter
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2
import me.drakeet.multitype.ItemViewBinder

class ItemOrderCashViewBinder : ItemViewBinder<ItemHomeFirstOrder, ItemOrderCashViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.holder_home2_order_cash_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ItemHomeFirstOrder) {
        holder.bg.loadPngUrl(item.image)
        // setNewData replaces the list, so a recycled holder shows only the current item's rows.
        holder.adapter.setNewData(item.datas)
        holder.container.setOnClickListener(CashClickListener(holder, item))
        holder.adapter.setOnItemClickListener(CashItemClickListener(holder, item))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: ConstraintLayout = itemView.findViewById(R.id.item_home_cash_cl_container)
        val bg: ImageView = itemView.findViewById(R.id.item_home_cash_iv_bg)
        val recycler: RecyclerView = itemView.findViewById<RecyclerViewInViewPager2>(R.id.item_home_cash_rv)

        val adapter by lazy { OrderCashAdapter() }

        val context: Context = itemView.context

        /**
         * Reading adapter here forces the lazy value, so the adapter exists as soon as the holder
         * is constructed.
         */
        init {
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = adapter
        }
    }
}
