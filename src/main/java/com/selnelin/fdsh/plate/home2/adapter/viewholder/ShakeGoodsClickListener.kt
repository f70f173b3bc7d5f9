package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.View
import com.selnelin.fdsh.common.FunctionRouter
import com.selnelin.fdsh.entity.home.ItemHomeShakeGoods

/**
 * The "more" icon routes to the row's click target, but only after checkLogin returns true.
 */
class ShakeGoodsClickListener(val holder: ItemShakeGoodsViewBinder.ViewHolder,
                              val goods: ItemHomeShakeGoods) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (FunctionRouter.getInstance().checkLogin(holder.context)) {
            val click = goods.click
            FunctionRouter.getInstance().route(holder.context, click.functionCode, click.functionModel)
        }
    }
}
