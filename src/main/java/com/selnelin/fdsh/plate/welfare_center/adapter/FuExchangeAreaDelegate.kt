/*
 * Binds a LuckyCoinExchange.Data into an exchange card with image, title, redemption count, cash
 * and original price, and lucky-coin cost; taps report the item id to listener, a no-op by
 * default.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemFuExchangeAreaBinding
import com.selnelin.fdsh.entity.LuckyCoinExchange
import com.selnelin.fdsh.utils.GlideUtils

class FuExchangeAreaDelegate(val listener: (id: String) -> Unit = {}) :
    ItemViewDelegate<LuckyCoinExchange.Data, FuExchangeAreaDelegate.ViewHolder>() {


    override fun onBindViewHolder(holder: ViewHolder, item: LuckyCoinExchange.Data) {
        holder.binding.apply {
            // Reassigned on every bind so a recycled card reports the id of the item it now shows.
            mItemLayout.setOnClickListener {
                listener.invoke(item.id)
            }
            GlideUtils.loadRoundedCornerImage(item.image, mIcon, 8)

            mTitle.text = item.itemTitle ?: ""
            mUserCount.text = "已有${item.sell}人兑换成功"
            mCashPrice.text = "￥${item.exchangePrice}元"
            mMinPrice.text = "￥${item.itemPrice}元"
            // Assigning flags replaces the paint's existing ones, so anti-aliasing is set together
            // with the strike-through on the original price.
            mMinPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            mFuPrice.text = item.needLuckCoin ?: ""
            // The check compares strings, so only exactly "0" picks tag_0; "0.00" or null falls to
            // tag_1, and one of the two branches always sets a background.
            if (item.exchangePrice == "0") {
                mCashPriceBg.setBackgroundResource(R.drawable.ic_fu_exchange_tag_0)
            } else {
                mCashPriceBg.setBackgroundResource(R.drawable.ic_fu_exchange_tag_1)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val binding = ItemFuExchangeAreaBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemFuExchangeAreaBinding) : RecyclerView.ViewHolder(binding.root)

}
