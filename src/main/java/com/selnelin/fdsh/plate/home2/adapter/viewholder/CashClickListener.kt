/*
 * Click handler for the whole cash order card: once the login check passes, it sends the card's
 * click function code and model to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.View
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.home.ItemHomeFirstOrder

class CashClickListener(val holder: ItemOrderCashViewBinder.ViewHolder,
                        val order: ItemHomeFirstOrder) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing is dispatched unless ensureLoggedIn returns true.
        if (FunctionDispatcher.getInstance().ensureLoggedIn(holder.context)) {
            FunctionDispatcher.getInstance().dispatchStyle(holder.context, order.click.functionCode, order.click.functionModel)
        }
    }
}
