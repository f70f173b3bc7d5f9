/*
 * Fills one RecyclerView row of the multitype list with a GoodsItem: rounded picture, shop name,
 * title prefixed by an icon, "券后" price, and a sales line shown only when a sale count exists. The
 * estimate labels tvEarn, tvEarnUpdate and tvShareOne are then chosen from userInfo.isColonel and
 * the item's platform type, with a null userInfo treated like "0". Row clicks go to the injected
 * listener. A tvEarn click opens the share popup and a tvEarnUpdate click dispatches a fixed style
 * code.
 */
package com.selnelin.fdsh.plate.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemDyGoodsChildBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.dp
import com.selnelin.fdsh.ext.applyGradient
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.popup.DyKsSharePopup
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.utils.ViewUtils
import me.drakeet.multitype.ItemViewBinder

class MultiSearchDyViewBinder(
        val listener: OnItemClickListener,
        val isDy: Boolean = false
) : ItemViewBinder<GoodsItem, MultiSearchDyViewBinder.ViewHolder>() {
    /**
     * Read on every bind and set from outside. Rows already on screen keep the labels from the
     * earlier value until they are bound again.
     */
    var userInfo: UserInfo? = null

    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {
        // The corner radius is converted with the dp extension, so it scales with screen density.
        holder.binding.dyGoodsIconIv.loadRoundedUrl(item.itemPic, 5.dp)
        SpanUtils.with(holder.binding.dyGoodsBrandTv).append(item.shopName).create()
        SpanUtils.with(holder.binding.dyGoodsTitleTv).appendImage(R.drawable.ic_dy, SpanUtils.ALIGN_CENTER).appendSpace(3.dp).append(item.itemTitle).create()
        SpanUtils.with(holder.binding.dyGoodsPriceTv).append("券后").setFontSize(12.dp).appendSpace(2.dp).append(item.itemEndPrice).setFontSize(17.dp).create()
        // isDy is fixed when the binder is built, so every row from this binder either gets the
        // gradient or never does.
        if (isDy) {
            holder.binding.dyGoodsPriceTv.applyGradient("#4044F3", "#EB17D1")
        }
        // An empty or null itemSale hides the line. Otherwise a value such as "120" is shown as
        // "120人已购".
        if (TextUtils.isEmpty(item.itemSale)) {
            ViewUtils.gone(holder.binding.dyGoodsPurchaseTv)
        } else {
            ViewUtils.visible(holder.binding.dyGoodsPurchaseTv)
            holder.binding.dyGoodsPurchaseTv.text = item.itemSale + "人已购"
        }
        // The listener is set again on each bind so a recycled holder reports the item it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener {
            listener.onItemClick(item)
        }
        // Estimate labels depend on the user's colonel level
        userInfo?.let {
            // Each branch below, and the null-user block after it, sets the visibility of all
            // three of tvShareOne, tvEarn and tvEarnUpdate. A recycled row therefore never keeps a
            // label from its previous item.
            when (it.isColonel) {
                "0" -> {
                    ViewUtils.gone(holder.binding.tvShareOne)
                    if (!TextUtils.isEmpty(item.agentEstimate)) {
                        ViewUtils.visible(holder.binding.tvEarn)
                        holder.binding.tvEarn.text = "预估返 ¥${item.agentEstimate}"
                    } else {
                        ViewUtils.gone(holder.binding.tvEarn)
                    }
                    if (!TextUtils.isEmpty(item.colonelEstimate)) {
                        ViewUtils.visible(holder.binding.tvEarnUpdate)
                        holder.binding.tvEarnUpdate.text = "升级返 ¥${item.colonelEstimate}"
                    } else {
                        ViewUtils.gone(holder.binding.tvEarnUpdate)
                    }
                }
                "1" -> {
                    // In this branch colonelEstimate becomes the main estimate and
                    // advancedColonelEstimate the upgrade estimate. Third-party platforms instead
                    // show only the advanced estimate in tvShareOne.
                    val platformType = item.platformType
                    ViewUtils.gone(holder.binding.tvShareOne)
                    if (!TextUtils.isEmpty(item.colonelEstimate)) {
                        ViewUtils.visible(holder.binding.tvEarn)
                        holder.binding.tvEarn.text = "预估返 ¥${item.colonelEstimate}"
                    } else {
                        ViewUtils.gone(holder.binding.tvEarn)
                    }
                    if (!GoodsControlHelper.isThirdPartyPlatform(platformType)) {
                        if (!TextUtils.isEmpty(item.advancedColonelEstimate)) {
                            ViewUtils.visible(holder.binding.tvEarnUpdate)
                            holder.binding.tvEarnUpdate.text = "升级返 ¥${item.advancedColonelEstimate}"
                        } else {
                            ViewUtils.gone(holder.binding.tvEarnUpdate)
                        }
                    } else {
                        // This hides tvEarn even though it may have been made visible a few lines
                        // up, so a third-party item ends up showing only tvShareOne.
                        ViewUtils.gone(holder.binding.tvEarn)
                        ViewUtils.gone(holder.binding.tvEarnUpdate)

                        if (!TextUtils.isEmpty(item.advancedColonelEstimate)) {
                            ViewUtils.visible(holder.binding.tvShareOne)
                            holder.binding.tvShareOne.text = "预估返 ¥${item.advancedColonelEstimate}"
                        } else {
                            ViewUtils.gone(holder.binding.tvShareOne)
                        }
                    }
                }
                else -> {
                    // Any isColonel value other than "0" or "1" lands here and shows only the
                    // advanced estimate in tvShareOne.
                    ViewUtils.gone(holder.binding.tvEarn)
                    ViewUtils.gone(holder.binding.tvEarnUpdate)
                    if (!TextUtils.isEmpty(item.advancedColonelEstimate)) {
                        ViewUtils.visible(holder.binding.tvShareOne)
                        holder.binding.tvShareOne.text = "预估返 ¥${item.advancedColonelEstimate}"
                    } else {
                        ViewUtils.gone(holder.binding.tvShareOne)
                    }
                }
            }
        }

        // The let block above is skipped when userInfo is null, so this block supplies the same
        // layout as the "0" branch: agentEstimate as the main estimate and colonelEstimate as the
        // upgrade.
        if (userInfo == null) {
            ViewUtils.gone(holder.binding.tvShareOne)
            if (!TextUtils.isEmpty(item.agentEstimate)) {
                ViewUtils.visible(holder.binding.tvEarn)
                holder.binding.tvEarn.text = "预估返 ¥${item.agentEstimate}"
            } else {
                ViewUtils.gone(holder.binding.tvEarn)
            }
            if (!TextUtils.isEmpty(item.colonelEstimate)) {
                ViewUtils.visible(holder.binding.tvEarnUpdate)
                holder.binding.tvEarnUpdate.text = "升级返 ¥${item.colonelEstimate}"
            } else {
                ViewUtils.gone(holder.binding.tvEarnUpdate)
            }
        }

        // The click listener is attached whether or not tvEarn is visible. The popup's options map
        // to sharePoster types as first to 2, second to 0 and third to 1.
        holder.binding.tvEarn.setOnClickListener {
            PopupUtils.showSharePopup(holder.itemView.context, object : DyKsSharePopup.OnShareItemClick {
                override fun onSecondOption() {
                    GoodsControlHelper.sharePoster(holder.itemView.context, item, 0)
                }

                override fun onThirdOption() {
                    GoodsControlHelper.sharePoster(holder.itemView.context, item, 1)
                }

                override fun onFirstOption() {
                    GoodsControlHelper.sharePoster(holder.itemView.context, item, 2)
                }
            })
        }

        holder.binding.tvEarnUpdate.setOnClickListener {
            // The style code is a fixed string, so every row opens the same target.
            FunctionDispatcher.getInstance().dispatchStyle(it.context, "B11027")
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemDyGoodsChildBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemDyGoodsChildBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        /**
         * The item is typed nullable, but this binder always passes the non-null bound item.
         */
        fun onItemClick(item: GoodsItem?)
    }
}
