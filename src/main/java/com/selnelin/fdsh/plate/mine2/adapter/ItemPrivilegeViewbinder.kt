/*
 * Binds a PrivateRecommend entry into a fixed-width card in a MultiType list. onCreateViewHolder
 * inflates the view binding. onBindViewHolder sizes the container, loads the image with a colored
 * stroke and forwards taps to the itemListener given at construction.
 */
package com.selnelin.fdsh.plate.mine2.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemPrivilegeRecommendBinding
import com.selnelin.fdsh.entity.mine.PrivateRecommend
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.utils.ScreenUtils

/**
 * des: 个人中心 特权推荐
 */
class ItemPrivilegeViewbinder(val itemListener: OnBannerItemListener): ItemViewBinder<PrivateRecommend, ItemPrivilegeViewbinder.ViewHolder>() {

    interface OnBannerItemListener {
        /**
         * 点击item
         */
        fun onBannerItemClick(item: PrivateRecommend)
    }

    class ViewHolder(item: ItemPrivilegeRecommendBinding) : RecyclerView.ViewHolder(item.root) {
        val mBinding: ItemPrivilegeRecommendBinding = item
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PrivateRecommend) {
        // Card width is the screen width minus 20dp, divided by 1.8, so about 1.8 cards span the
        // screen. For example, if 20dp is 60px on a 1080px screen, the width is (1080-60)/1.8 ≈
        // 566px.
        val x = (ScreenUtils.getScreenWidth(holder.itemView.context)-20.dpToPxInt) / 1.8
        val container = holder.mBinding.container
        // New params are built on every bind, so a recycled holder always gets the width again;
        // the height wraps the content.
        val lp = ConstraintLayout.LayoutParams(x.toInt(), ConstraintLayout.LayoutParams.WRAP_CONTENT)
        container.layoutParams = lp

        // mutate() keeps the stroke change off other views that share the background's drawable
        // state. The cast requires the background to be a GradientDrawable, and Color.parseColor
        // throws if image_bgcolor is not a parsable color string.
        holder.mBinding.image.apply {
            loadPngUrl(item.image)
            (background.mutate() as GradientDrawable).setStroke(1.dpToPxInt, Color.parseColor(item.image_bgcolor))
        }

        // The click listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows.
        holder.itemView.setOnClickListener {
            itemListener.onBannerItemClick(item)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemPrivilegeRecommendBinding.inflate(inflater,parent,false)
        return ViewHolder(binding)
    }


}
