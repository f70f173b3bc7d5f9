/*
 * Binds MPlaceGoods items to RecyclerView rows. Each bind loads the picture and fills the name,
 * discount, share money, final price and a struck-through tag price. Taps are forwarded to the
 * listener given at construction.
 */
package com.selnelin.fdsh.plate.brand.mplace.adpater

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemMPlaceGoodsBinding
import com.selnelin.fdsh.entity.brand.MPlaceGoods
import com.selnelin.fdsh.ext.loadPngUrl

/**
 * The default listener does nothing, so rows ignore taps unless a caller supplies one.
 */
class ItemMPlaceGoodsViewBinder(val listener: (data: MPlaceGoods) -> Unit = {}) :
    ItemViewBinder<MPlaceGoods, ItemMPlaceGoodsViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(
            ItemMPlaceGoodsBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MPlaceGoods) {
        holder.binding.itemPic.loadPngUrl(item.picture)
        holder.binding.itemTitle.text = item.name
        holder.binding.discount.text = item.discount
        // share_money is shown as its plain toString text, with no currency sign, unlike the tag
        // price below.
        holder.binding.profit.text = item.share_money.toString()
        holder.binding.endPrice.text = item.price
        holder.binding.price.text = "¥${item.tag_price}"
        // flags is combined, not assigned, so strike-through is added to the existing flags on this paint
        // and the tag price shows crossed out.
        holder.binding.price.apply {
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }


        // The listener is set again on each bind, so it always receives the item currently shown
        // in the holder.
        holder.itemView.setOnClickListener {
           listener.invoke(item)
        }
    }

    class ViewHolder(val binding: ItemMPlaceGoodsBinding) : RecyclerView.ViewHolder(binding.root)
}
