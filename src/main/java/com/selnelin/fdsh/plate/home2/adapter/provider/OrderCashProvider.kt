/*
 * Binds a row with a title, a subtitle, a background image and a horizontal list of
 * siginRedpaperData shown through OrderCashAdapter. The RecyclerView's adapter is created on the
 * first bind and reused after that, with only its data and item click replaced on each bind.
 * Tapping the container and tapping any list entry both dispatch the same row-level
 * HomeStyle.click, so which entry was tapped has no effect.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.home2.adapter.OrderCashAdapter

class OrderCashProvider : BaseItemProvider<HomeStyle>() {
    /**
     * This item type has to be unique among the providers registered with the same adapter.
     */
    override val itemViewType: Int = 7
    override val layoutId: Int = R.layout.holder_home2_order_cash_item


    /**
     * A null click is forwarded as a null code and a null model.
     */
    private fun onCashContainerClick(provider: OrderCashProvider, homeStyle: HomeStyle, view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(provider.context, homeStyle.click?.functionCode, homeStyle.click?.functionModel)
    }

    /**
     * The adapter, view and position arguments are ignored; the handler matches the container
     * click exactly.
     */
    private fun onCashItemClick(provider: OrderCashProvider, homeStyle: HomeStyle, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        FunctionDispatcher.getInstance().dispatchStyle(provider.context, homeStyle.click?.functionCode, homeStyle.click?.functionModel)
    }

    /**
     * A bind sets the texts, image and container click fresh, then reuses or creates the list
     * adapter.
     */
    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val cashContainer = helper.getView<ConstraintLayout>(R.id.item_home_cash_cl_container)
        val cashIv = helper.getView<ImageView>(R.id.item_home_cash_iv_bg)
        val cashRv = helper.getView<RecyclerView>(R.id.item_home_cash_rv)
        val tvTitleFist = helper.getView<TextView>(R.id.item_home_cash_tv_title1)
        val tvTitleSec = helper.getView<TextView>(R.id.item_home_cash_tv_title2)

        tvTitleFist.text = item.title
        tvTitleSec.text = item.subtitle
        // The background loads without a placeholder.
        cashIv.loadPngUrlNoPlaceholder(item.firstOrderImage)


        cashContainer.setOnClickListener {
            onCashContainerClick(this, item, it)
        }

        // The RecyclerView keeps its adapter across rebinds, so layout manager and scroll listener
        // are attached only on first bind; attaching them on each bind would stack scroll
        // listeners. The item click is reset on every bind, so it uses the item bound last.
        var adapter: OrderCashAdapter? = cashRv.adapter as OrderCashAdapter?
        if (adapter == null) {
            adapter = OrderCashAdapter()
            cashRv.layoutManager = LinearLayoutManager(cashRv.context, RecyclerView.HORIZONTAL, false)
            cashRv.adapter = adapter
            cashRv.addOnScrollListener(SimpleRvGlideListener(cashRv.context))
        }
        // This listener replaces the previous one, so it captures the item of this bind.
        adapter.setOnItemClickListener { ada, view, position ->
            onCashItemClick(this, item, ada, view, position)
        }

        // setList replaces the adapter's whole list with this item's data.
        adapter.setList(item.siginRedpaperData)

    }


}
