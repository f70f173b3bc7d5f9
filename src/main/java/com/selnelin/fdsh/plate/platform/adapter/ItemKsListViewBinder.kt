/*
 * Binds a GoodsItem into an ItemKsGoodsBinding row for a multitype RecyclerView adapter: a rounded
 * cover, the shop name, a title led by a drawable, a styled price and two earnings labels. Which
 * estimate fields fill those labels depends on the UserInfo last given to setUserInfo, and null
 * takes the guest branch. Click handlers are rebound on every bind through
 * ViewHolder.bindClickListeners, so they act on the item currently shown.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemKsGoodsBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import me.drakeet.multitype.ItemViewBinder

class ItemKsListViewBinder : ItemViewBinder<GoodsItem, ItemKsListViewBinder.ViewHolder>() {
    /**
     * Stays null until setUserInfo is called. It is read only while binding, so rows already on
     * screen keep their text until they are rebound.
     */
    private var userInfo: UserInfo? = null
    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        holder.binding.apply {
            // 图片
            ksGoodsIconIv.loadRoundedUrl(item.itemPic.orEmpty(), 8.dp)

            // 店名
            ksGoodsBrandTv.text = item.shopName.orEmpty()

            // 商品标题
            SpanUtils.with(ksGoodsTitleTv)
                .appendImage(R.drawable.ic_ks, SpanUtils.ALIGN_CENTER)
                .appendSpace(dp(3))
                .append(item.itemTitle.orEmpty())
                .create()

            // Each setFontSize styles only the segment appended just before it. "抢购价 " gets 11sp,
            // "¥" keeps the view's default size, and the price gets 16sp.
            SpanUtils.with(ksGoodsPriceTv)
                .append("抢购价 ")
                .setFontSize(11, true)
                .append("¥")
                .append(item.itemEndPrice.orEmpty())
                .setFontSize(16, true)
                .create()
            ksGoodsPriceTv.applyGradient("#EFB043", "#FE1149")


            // With isColonel "0" the labels show agentEstimate and colonelEstimate, and with "1"
            // they show colonelEstimate and advancedColonelEstimate. Any other value, null
            // included, shows advancedColonelEstimate alone: the upgrade label is filled but
            // hidden.
            userInfo?.let {
                val earnNum = when (it.isColonel) {
                    "0" -> item.agentEstimate
                    "1" -> item.colonelEstimate
                    else -> item.advancedColonelEstimate
                }
                val upEarnNum = when (it.isColonel) {
                    "0" -> item.colonelEstimate
                    "1" -> item.advancedColonelEstimate
                    else -> item.colonelEstimate
                }
                tvEarn.text = "预估返 ¥$earnNum"
                tvEarnUpdate.text = "升级返 ¥$upEarnNum"
                // Both labels get an explicit show or hide on every bind, because a recycled
                // holder may carry the visibility of an earlier row.
                if ("0" == it.isColonel || "1" == it.isColonel) {
                    tvEarn.show()
                    tvEarnUpdate.show()
                } else {
                    tvEarn.show()
                    tvEarnUpdate.hide()
                }
            } ?: run { // 游客
                tvEarn.show()
                tvEarnUpdate.show()
                tvEarn.text = "预估返 ¥${item.agentEstimate}"
                tvEarnUpdate.text = "升级返 ¥${item.colonelEstimate}"
            }

            // This must run on every bind. The lambdas capture this item, so without it a recycled
            // holder would open the previous row's goods.
            holder.bindClickListeners(item)

        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemKsGoodsBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun setUserInfo(userInfo: UserInfo?) {
        this.userInfo = userInfo
    }

    class ViewHolder(val binding: ItemKsGoodsBinding) : RecyclerView.ViewHolder(binding.root) {
        private fun openGoodsDetail(item: GoodsItem, view: View) {
            GoodsControlHelper.openMultiProdActivity(view.context, item)
        }

        private fun openPromotion(item: GoodsItem, view: View) {
            GoodsControlHelper.openMultiProdActivity(view.context, item, false)
        }

        private fun onRuleClick(view: View) {
            FunctionDispatcher.getInstance().dispatchStyle(view.context, "B11027")
        }

        /**
         * The snap-up button and the whole row both call GoodsControlHelper.openMultiProdActivity,
         * the row with an extra false argument. The upgrade label dispatches a fixed style code.
         */
        fun bindClickListeners(item: GoodsItem) {
            binding.ksGoodsSnapUp.setOnClickListener {
                openGoodsDetail(item, it)
            }
            binding.layout.setOnClickListener {
                openPromotion(item, it)
            }
            binding.tvEarnUpdate.setOnClickListener {
                onRuleClick(it)
            }
        }
    }
}
