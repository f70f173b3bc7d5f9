/*
 * Item-click handler for the inner cash list that sends the card's own click action after the
 * login check, the same action CashClickListener sends.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.home.ItemHomeFirstOrder

class CashItemClickListener(val holder: ItemOrderCashViewBinder.ViewHolder,
                            val order: ItemHomeFirstOrder) : OnItemClickListener {
    /**
     * adapter, view and position are not read, so every row in the list leads to one destination.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(holder.context)) {
            FunctionDispatcher.getInstance().dispatchStyle(holder.context, order.click.functionCode, order.click.functionModel)
        }
    }
}
