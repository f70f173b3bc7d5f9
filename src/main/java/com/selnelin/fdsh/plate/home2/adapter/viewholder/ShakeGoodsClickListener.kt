/*
 * Click handler for the more icon on the shake-goods card: after the login check succeeds, it
 * sends the card's click function code and model to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.View
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.home.ItemHomeShakeGoods

class ShakeGoodsClickListener(val holder: ItemShakeGoodsViewBinder.ViewHolder,
                              val goods: ItemHomeShakeGoods) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(holder.context)) {
            // goods.click is read at tap time from the item captured at bind time.
            val click = goods.click
            FunctionDispatcher.getInstance().dispatchStyle(holder.context, click.functionCode, click.functionModel)
        }
    }
}
