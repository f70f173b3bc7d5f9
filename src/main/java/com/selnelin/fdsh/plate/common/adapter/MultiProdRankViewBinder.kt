/*
 * Binds one product row of a ranked list shown through a MultiType adapter. The holder's adapter
 * position becomes the rank number, and the image, title, coupon, final price and struck-through
 * original price come from the GoodsItem. The estimated rebate text depends on the current user,
 * which is read fresh from HttpClientManager on each bind. Row taps and buy-now taps call the two
 * constructor lambdas, which do nothing by default.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemMultiProdRankListBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.ViewUtils

class MultiProdRankViewBinder(
    val itemClick: (GoodsItem) -> Unit = {},
    val buyNow: (GoodsItem) -> Unit = {}
) : ItemViewBinder<GoodsItem, MultiProdRankViewBinder.ViewHolder>() {

    // User info is read on every bind, so a row bound after a login or logout follows the new user.
    private val userInfo: UserInfo?
        get() = HttpClientManager.getInstance().getUserInfo()

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        return ViewHolder(
            ItemMultiProdRankListBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {

        // The rank shown is this position plus one, so the first row (position 0) reads "1". The
        // number is only computed at bind time, so rows must be rebound after moves for it to stay
        // current.
        val position = holder.bindingAdapterPosition
        val binding = holder.binding

        binding.layout.setOnClickListener { itemClick(item) }
        binding.tvBuyNow.setOnClickListener { buyNow(item) }

        binding.itemRankImageMain.loadRoundedUrl(item.itemPic, dpToPxInt(8))

        binding.tvNum.text = (position + 1).toString()

        binding.itemRankItemType.setImageResource(GoodsControlHelper.getGoodsIconRes(item))

        binding.itemRankTitle.text =
            if (TextUtils.isEmpty(item.itemShortTitle)) item.itemTitle.toString() else item.itemShortTitle

        // A null coupon amount still shows the unit, leaving just "元".
        binding.tvVoucher.text = "${item.couponMoney ?: ""}元"

        binding.itemEndPrice.text = item.itemEndPrice.toString()

        binding.itemPrice.apply {
            // Assigning flags replaces every other paint flag with strike-through plus
            // anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            text = "原价¥${item.itemPrice}"
        }


        // With no logged-in user, or with isColonel "0", the row uses agentEstimate. With "1" it
        // uses colonelEstimate. Any other value, including a null isColonel, uses
        // advancedColonelEstimate. Every branch makes the earn text visible.
        val agentPrice = when {
            userInfo == null -> {
                ViewUtils.visible(binding.itemShareEarn)
                item.agentEstimate
            }

            else -> {
                when (userInfo?.isColonel) {
                    "0" -> {
                        ViewUtils.visible(binding.itemShareEarn)
                        item.agentEstimate
                    }

                    "1" -> {
                        ViewUtils.visible(binding.itemShareEarn)
                        item.colonelEstimate
                    }

                    else -> {
                        ViewUtils.visible(binding.itemShareEarn)
                        item.advancedColonelEstimate
                    }
                }
            }
        }

        binding.itemShareEarn.text = "预估返 ¥${agentPrice}"
    }

    class ViewHolder(val binding: ItemMultiProdRankListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
