/*
 * Renders one GoodsItem as a row in a multi-type list: its selection check, rounded image, shop
 * name, platform icon, title, prices, coupon badge, discount, sales count and two earnings labels.
 * onCreateViewHolder inflates the generated binding, and ViewHolder keeps its views.
 * onBindViewHolder then sets every view again for each item, because a recycled holder still shows
 * the last item's state. Which earnings figures appear depends on the current user's isColonel
 * value, read from HttpClientManager at bind time. Clicks go to an optional OnItemClickListener,
 * and a row only gets handlers if a listener was set before it was bound.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.HolderAllPlatformGoodsItemBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.utils.NumberFormatUtil
import com.selnelin.fdsh.utils.ViewUtils

class FavoriteGoodsViewBinder : ItemViewBinder<GoodsItem, FavoriteGoodsViewBinder.ViewHolder> {
    /**
     * Read only inside onBindViewHolder. Setting it later affects only rows bound afterwards.
     * While it is null, this binder attaches no click handlers at all.
     */
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Read on every bind, so a row bound after a login or logout follows the new user.
     */
    private val userInfo: UserInfo?
        get() = HttpClientManager.getInstance().userInfo

    /**
     * Leaves the listener null until setOnItemClickListener is called.
     */
    constructor() : super()

    // 创建时直接设置点击回调
    constructor(listener: OnItemClickListener) : this() {
        this.itemClickListener = listener
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // The parent is given only for layout params; RecyclerView attaches the view itself, so
        // attaching here must stay false.
        val binding = HolderAllPlatformGoodsItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: GoodsItem,
    ) {
        // 多选选择按钮
        holder.checkIcon.setImageResource(
            if (item.isCheck) {
                R.drawable.icon_popup_checked
            } else {
                R.drawable.icon_popup_normal
            }
        )
        // 图片
        holder.shopImage.loadRoundedUrl(item.itemPic, 5.dpToPxInt())
        // 店铺名
        if (!TextUtils.isEmpty(item.shopName)) {
            ViewUtils.visible(holder.shopNameText)
            holder.shopNameText.text = item.shopName
        } else {
            ViewUtils.gone(holder.shopNameText)
        }
        // 平台图标
        holder.shopIcon.setImageResource(GoodsControlHelper.getGoodsIconRes(item))
        //商品标题
        val defSpace = 15.dpToPxInt()
        // The type icon is hidden for every item, so the title opens with a blank gap of 15dp plus
        // one space character.
        holder.goodsTypeIcon.hide()
        SpanUtils.with(holder.titleText).appendSpace(defSpace).append(" ${item.itemTitle}").create()


        // Shows a small "券后 ¥" prefix followed by the end price at the larger size, for example
        // "券后 ¥" then "19.9".
        SpanUtils.with(holder.endPriceText).append("券后 ¥").setFontSize(10, true)
            .append("${item.itemEndPrice}").setFontSize(13, true)
            .create()
        // The original price is struck through. show() is needed in the else branch because a
        // recycled row may still be hidden from a platform "8" item.
        if ("8" == item.platformType) { // 平台类型8不展示原价
            holder.oldPriceText.hide()
        } else {
            SpanUtils.with(holder.oldPriceText).append("原价 ¥${item.itemPrice}").setFontSize(10, true).setStrikethrough()
                .create()
            holder.oldPriceText.show()
        }


        // 优惠券
        if (isNotBlank(item.couponAmount) && item.couponAmount != "0") {
            holder.voucherText.show()
            holder.voucherText.text = "¥" + item.couponAmount
            // 平台类型2使用礼金样式
            when (item.platformType) {
                "2" -> {
                    // The gift style uses a 26dp left text inset, while the voucher style uses
                    // 15dp. Both use a 2dp right inset.
                    holder.voucherText.setTextColor(0xFFF2223B.toInt())
                    holder.voucherText.setBackgroundResource(R.drawable.ic_gif_money)
                    holder.voucherText.setPadding(26.dpToPxInt(), 0, 2.dpToPxInt(), 0)
                }

                else -> {
                    holder.voucherText.setTextColor(0xFFFF2B44.toInt())
                    holder.voucherText.setBackgroundResource(R.drawable.ic_voucher)
                    holder.voucherText.setPadding(15.dpToPxInt(), 0, 2.dpToPxInt(), 0)
                }
            }
        } else if (isNotBlank(item.couponMoney) && item.couponMoney != "0") {
            holder.voucherText.show()
            holder.voucherText.text = "¥" + item.couponMoney
            holder.voucherText.setTextColor(0xFFFF2B44.toInt())
            holder.voucherText.setBackgroundResource(R.drawable.ic_voucher)
            holder.voucherText.setPadding(15.dpToPxInt(), 0, 2.dpToPxInt(), 0)
        } else {
            holder.voucherText.hide()
        }

        // 折扣
        if (isNotBlank(item.discount) && item.discount?.toDoubleOrNull() != 0.0) {
            holder.discountText.show()
            holder.discountText.text = item.discount + "折"
        } else {
            holder.discountText.hide()
        }
        // 销量
        if (isNotBlank(item.itemSale) && item.itemSale != "0") {
            holder.saleText.show()
            holder.saleText.text = "已售" + NumberFormatUtil.formatLargeNumberString(item.itemSale)
        } else {
            holder.saleText.setInvisible()
        }


        // With no user, the labels look the same as for isColonel "0": agentEstimate, then
        // colonelEstimate. For "1", they show colonelEstimate, then advancedColonelEstimate. On a
        // third-party platform, "1" shows only the single rounded colonelEstimate label. Any other
        // value, including null, shows only advancedColonelEstimate. Every branch sets visibility
        // and background on both labels because holders are recycled.
        if (null != userInfo) { // 有用户信息
            // A property with a getter cannot be smart-cast, so !! is needed even after the null
            // check.
            val isColonel = userInfo!!.isColonel
            if ("0" == isColonel) {
                // 预估返
                ViewUtils.visible(holder.shareEarnText)
                ViewUtils.visible(holder.updateEarnText)
                holder.shareEarnText.setBackgroundResource(R.drawable.shape_item_earn_left)
                holder.updateEarnText.setBackgroundResource(R.drawable.shape_item_earn_right)
                holder.shareEarnText.text = "预估返 ¥${item.agentEstimate}"
                holder.updateEarnText.text = "升级返 ¥${item.colonelEstimate}"
            } else if ("1" == isColonel) {
                ViewUtils.visible(holder.shareEarnText)
                if (GoodsControlHelper.isThirdPartyPlatform(item.platformType)) {
                    ViewUtils.gone(holder.updateEarnText)
                    holder.shareEarnText.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                    holder.shareEarnText.text = "预估返 ¥${item.colonelEstimate}"
                } else {
                    ViewUtils.visible(holder.updateEarnText)
                    // 预估返
                    holder.shareEarnText.setBackgroundResource(R.drawable.shape_item_earn_left)
                    holder.updateEarnText.setBackgroundResource(R.drawable.shape_item_earn_right)
                    holder.shareEarnText.text = "预估返 ¥${item.colonelEstimate}"
                    holder.updateEarnText.text = "升级返 ¥${item.advancedColonelEstimate}"
                }
            } else {
                // 仅显示预估返
                ViewUtils.gone(holder.updateEarnText)
                ViewUtils.visible(holder.shareEarnText)
                holder.shareEarnText.setBackgroundResource(R.drawable.shape_item_earn_right_round)
                holder.shareEarnText.text = "预估返 ¥${item.advancedColonelEstimate}"
            }
        } else {
            ViewUtils.visible(holder.shareEarnText)
            ViewUtils.visible(holder.updateEarnText)
            holder.shareEarnText.setBackgroundResource(R.drawable.shape_item_earn_left)
            holder.updateEarnText.setBackgroundResource(R.drawable.shape_item_earn_right)
            holder.shareEarnText.text = "预估返 ¥${item.agentEstimate}"
            holder.updateEarnText.text = "升级返 ¥${item.colonelEstimate}"
        }
        // Copying the field into a local lets the lambdas capture a non-null listener. The
        // position is read when the click happens rather than at bind time, so it follows later
        // moves. It can be RecyclerView.NO_POSITION (-1) once the row has been removed.
        val listener = itemClickListener
        if (null != listener) {
            holder.container.setOnClickListener {
                listener.onItemClick(it, item, holder.adapterPosition)
            }
            holder.checkIcon.setOnClickListener {
                listener.onCheckClick(it, item, holder.adapterPosition)
            }
            holder.shareEarnText.setOnClickListener {
                listener.onEarnClick(it, item, holder.adapterPosition)
            }
            holder.updateEarnText.setOnClickListener {
                // This click bypasses the listener and hands a fixed style code to
                // FunctionDispatcher. It is still attached only when a listener exists.
                FunctionDispatcher.getInstance().dispatchStyle(it.context, "B11027")
            }
        }
    }


    /**
     * Looks up each bound view once per holder, so binds reuse these references.
     */
    class ViewHolder(binding: HolderAllPlatformGoodsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val checkIcon: ImageView = binding.checkImage
        val container: ConstraintLayout = binding.contentLayout

        // 店铺名称
        val shopNameText: TextView = binding.shopNameText

        val shopImage: ImageView = binding.shopImage       //店铺图片
        val titleText: TextView = binding.titleText //商品标题

        val shopIcon: ImageView = binding.shopIconImage          //平台图标
        val goodsTypeIcon: ImageView = binding.goodsTypeImage
        val endPriceText: TextView = binding.endPriceText //券后价
        val oldPriceText: TextView = binding.oldPriceText //原价
        val voucherText: TextView = binding.voucherText //券
        val discountText: TextView = binding.discountText //折扣
        val saleText: TextView = binding.saleText //已售

        val shareEarnText: TextView = binding.shareEarnText
        val updateEarnText: TextView = binding.updateEarnText
    }

    /**
     * Each callback receives the tapped view, the item bound at the time, and the holder's adapter
     * position when tapped.
     */
    interface OnItemClickListener {
        // 点击条目
        fun onItemClick(
            view: View,
            item: GoodsItem,
            position: Int
        )

        // 选择按钮
        fun onCheckClick(
            view: View,
            item: GoodsItem,
            position: Int
        )

        //预估利润
        fun onEarnClick(
            view: View,
            item: GoodsItem,
            position: Int
        )
    }
}
