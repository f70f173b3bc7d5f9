/*
 * Binds a GoodsItem as a fixed-width card in the horizontal goods list of a hot-search row. The
 * card shows an image, a title, the final price, a struck-through original price and an estimated
 * rebate chosen by the user's isColonel value. The outer binder sets userInfo right after creating
 * this binder, and taps report the card's position and item to ItemListener.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemHotSearchHolderBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.utils.ScreenUtils

class ItemHotSearchChildAdapter(
    val listener: ItemListener,
) : ItemViewBinder<GoodsItem, ItemHotSearchChildAdapter.ViewHolder>() {

    var userInfo: UserInfo? = null

    class ViewHolder(val binding: ItemHotSearchHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        val mScreenWidth = ScreenUtils.screenWidth(holder.itemView.context)
        val cardParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        /**
         * Three cards share the screen width minus 25dp, with integer division dropping any
         * remainder. For example, a 1080px screen at density 3 gives (1080 - 75) / 3 = 335px per
         * card.
         */
        cardParams.width = (mScreenWidth - 25.dpToPxInt()) / 3
        holder.binding.cardView.layoutParams = cardParams

        holder.binding.imageMain.loadRoundedUrl(
            item.itemPic,
            5.dpToPxInt(),
            placeholderRgb565Options()
        )
        /**
         * With no userInfo the agent estimate is shown. Otherwise "0" picks agentEstimate, "1"
         * picks colonelEstimate, and any other value picks advancedColonelEstimate.
         */
        userInfo?.apply {
            val estimate = when (isColonel) {
                //普通用户
                "0" -> item.agentEstimate
                //普通团长
                "1" -> item.colonelEstimate
                //高级团长
                else -> item.advancedColonelEstimate
            }
            holder.binding.tvEstimate.text = "预估返 ¥${estimate}"
        } ?: kotlin.run {
            holder.binding.tvEstimate.text = "预估返 ¥${item.agentEstimate}"
        }

        //标题
        holder.binding.tvTitle.text = item.itemShortTitle

        /**
         * The currency sign at 12dp and the end price at 18dp are built as one spanned text in the
         * same red.
         */
        SpanUtils.with(holder.binding.tvPrice)
            .append("￥")
            .setFontSize(12.dpToPxInt())
            .setForegroundColor(Color.parseColor("#F2223B"))
            .append(item.itemEndPrice)
            .setFontSize(18.dpToPxInt())
            .setForegroundColor(Color.parseColor("#F2223B"))
            .create()

        //原始价
        holder.binding.tvOriginalPrice.text = "¥" + item.itemPrice
        /**
         * This OR-s the strike-through flag into the existing paint flags, keeping the others.
         */
        holder.binding.tvOriginalPrice.paint.flags = holder.binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        /**
         * The position is read at click time, so it reflects the card's current place in the inner
         * list.
         */
        holder.itemView.setOnClickListener {
            listener.onGoodsClick(holder.bindingAdapterPosition, item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): ViewHolder {
        val binding = ItemHotSearchHolderBinding.inflate(inflater, container, false)
        return ViewHolder(binding)
    }

    interface ItemListener {
        fun onGoodsClick(position: Int, item: GoodsItem)
    }
}
