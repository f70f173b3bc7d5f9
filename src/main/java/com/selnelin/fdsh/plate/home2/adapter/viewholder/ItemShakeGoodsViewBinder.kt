/*
 * Binds an ItemHomeShakeGoods card that shows a row of stacked buyer avatars, a sale count in
 * gradient colors and a horizontal goods list. The inner RecyclerView of every holder from one
 * binder uses a single RecycledViewPool, so row views can move between cards of this type. Each
 * bind resets avatar visibility, rebuilds the styled sale text, replaces the list data and
 * attaches new listeners that carry the current item. A tap on a goods row starts JitterActivity
 * through ShakeGoodsItemClickListener, and a tap on the more icon sends the card's click action.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.ItemHomeShakeGoods
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2
import com.selnelin.fdsh.plate.home2.adapter.ShakeGoodsAdapter
import com.selnelin.fdsh.widget.recyclerview.RecyclerViewInViewPager2
import me.drakeet.multitype.ItemViewBinder

class ItemShakeGoodsViewBinder : ItemViewBinder<ItemHomeShakeGoods, ItemShakeGoodsViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val itemView = inflater.inflate(R.layout.holder_home2_shake_goods_parent_item, parent, false)
        val holder = ViewHolder(itemView)
        holder.recycler.setRecycledViewPool(viewPool)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, itemWorth: ItemHomeShakeGoods) {

        val buyPersonImages = itemWorth.buyPersonImages
        if (buyPersonImages.isNullOrEmpty().not()) {
            holder.stackAvatar.show()
            // The more icon shows only when there are more than 4 images, the same limit passed to
            // setMaxCount next: 5 images show it, 4 do not.
            holder.avatarMore.visibility = if (itemWorth.buyPersonImages.size > 4) View.VISIBLE else View.GONE
            holder.stackAvatar.setMaxCount(4)
            holder.stackAvatar.setSpace(0.6f)
            holder.stackAvatar.setData(itemWorth.buyPersonImages)
        } else {
            // Both views are hidden here because a recycled holder may still show a previous
            // card's avatars.
            holder.avatarMore.hide()
            holder.stackAvatar.hide()
        }

        // The count text gets a horizontal gradient that spans density × 13 × 5 pixels and repeats
        // past that width; at density 3 the span is 195 px. The trailing text is grey.
        SpanUtils.with(holder.sale)
            .append("${itemWorth.shakeSale}人")
            .setShader(LinearGradient(
                0f, 0f, holder.context.resources.displayMetrics.density * 13f * 5f, 0f,
                intArrayOf(Color.parseColor("#FE5096"), Color.parseColor("#4A54FE")),
                null, Shader.TileMode.REPEAT
            ))
            .append("已购买")
            .setForegroundColor(Color.parseColor("#999999"))
            .create()

        holder.adapter.setNewData(itemWorth.datas)
        holder.adapter.setOnItemClickListener(ShakeGoodsItemClickListener(holder, itemWorth))
        holder.goodsMore.setOnClickListener(ShakeGoodsClickListener(holder, itemWorth))
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sale = itemView.findViewById<TextView>(R.id.item_shake_goods_tv_sale)
        val recycler = itemView.findViewById<RecyclerViewInViewPager2>(R.id.item_shake_goods_rv)
        val avatarMore = itemView.findViewById<ImageView>(R.id.item_shake_avatar_iv_more)
        val stackAvatar = itemView.findViewById<StackAvatarView2>(R.id.item_shake_stack_avatar)
        val goodsMore = itemView.findViewById<ImageView>(R.id.item_shake_goods_iv_more)
        val adapter by lazy { ShakeGoodsAdapter() }
        val context = itemView.context

        init {
            recycler.layoutManager = LinearLayoutManager(recycler.context, LinearLayoutManager.HORIZONTAL, false)
            recycler.adapter = adapter
        }
    }

    /**
     * This is lazy, so the pool is created on the first onCreateViewHolder call even though it is
     * declared after that method.
     */
    private val viewPool by lazy { RecyclerView.RecycledViewPool() }

}
