/*
 * Item-click handler for the shake-goods list. When the login check passes, it starts
 * JitterActivity with the tapped position, a fixed category name, cid -1 and the card's full goods
 * list.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.home.ItemHomeShakeGoods
import com.selnelin.fdsh.plate.jitter.activity.JitterActivity

class ShakeGoodsItemClickListener(val holder: ItemShakeGoodsViewBinder.ViewHolder,
                                  val goods: ItemHomeShakeGoods) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (FunctionDispatcher.getInstance().ensureLoggedIn(holder.context)) {
            val intent = Intent(holder.context, JitterActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("cidName", "今日上新")
            intent.putExtra("cid", -1)
            // putParcelableArrayListExtra takes an ArrayList, so datas is cast and must be an
            // ArrayList of GoodsItem at runtime.
            intent.putParcelableArrayListExtra("datas", goods.datas as ArrayList<GoodsItem>)
            holder.context.startActivity(intent)
        }
    }
}
