/*
 * Binds a GoodsItem into a commission- or index-ranked list row for a MultiType adapter, reaching
 * its views through the generated ItemCommissionRankBinding. It follows the same steps as
 * HotRankChildViewBinder: rank badge from the adapter position, image, title, shop icon, prices,
 * and earnings lines chosen by userInfo. Here nowSaleType selects between 10 and 4, which decide
 * the figure in the sales line and the backgrounds of the price and coupon blocks. Taps go to a
 * HotRankChildViewBinder.OnItemClickListener with the main image and the item.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.ItemCommissionRankBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.visible

/**
 * nowSaleType defaults to 11, which matches neither branch of the sales when. With that value the
 * sales line, title icon and price/coupon backgrounds are not written by this binder.
 */
class HotRankCommissChildViewBinder(val listener: HotRankChildViewBinder.OnItemClickListener?,
                             val nowSaleType:Int? = 11
): ItemViewBinder<GoodsItem, HotRankCommissChildViewBinder.ViewHolder>() {
    /**
     * Read on each bind to pick the earnings fields. Null shows agentEstimate and colonelEstimate
     * with both lines visible.
     */
    var userInfo: UserInfo? = null


    /**
     * Keeps the generated binding, so views are reached as typed properties with no findViewById
     * calls.
     */
    class ViewHolder(itemView: ItemCommissionRankBinding) : RecyclerView.ViewHolder(itemView.root) {
       val binding = itemView
    }


    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {

        // The label is the position plus one, e.g. position 99 shows 100. Positions 99 and above
        // use 8 sp text and the rest 10 sp, reset on each bind for recycled holders.
        val index = holder.bindingAdapterPosition
        holder.binding.itemHotRankLabel.text = (index + 1).toString()

        if (index >= 99) {
            holder.binding.itemHotRankLabel.textSize = 8f
        } else {
            holder.binding.itemHotRankLabel.textSize = 10f
        }
        // Only the badge drawable and label color vary by rank here. No branch changes the card
        // background.
        when (index) {
            0 -> {
                // 第一名
                holder.binding.itemHotRankLabel.setTextColor(-0x107ee5)
                holder.binding.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag1)


            }
            1 -> {
                // 第二名
                holder.binding.itemHotRankLabel.setTextColor(-0x8a766b)
                holder.binding.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag2)

            }
            2 -> {
                // 第三名
                holder.binding.itemHotRankLabel.setTextColor(-0x1e96c7)
                holder.binding.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag3)
            }
            else -> {
                holder.binding.itemHotRankLabel.setTextColor(Color.GRAY)
                holder.binding.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag4)
            }
        }

        holder.binding.itemHotRankImageMain.loadRoundedUrl(
                item.itemPic,
                8.dpToPxInt(),
                placeholderRgb565Options()
        )

        holder.binding.itemHotRankTitle.text = if (TextUtils.isEmpty(item.itemShortTitle)) {
            item.itemTitle
        } else {
            item.itemShortTitle
        }

        // Type 10 shows tkmoneyCount with a unit suffix after it. Type 4 shows orderCount with no
        // suffix. Each branch also sets its own title icon and a matching left/right background
        // pair for the price block and the coupon.
        when(nowSaleType){

            10->{
                SpanUtils.with(holder.binding.itemHotRankSaleCount)
                        .append("近2小时产佣")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .append(" ${item.tkmoneyCount} ")
                        .setFontSize(14.dpToPxInt())
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setForegroundColor(Color.WHITE)
                        .append("元")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .setLineHeight(2).create()

                holder.binding.itemHotRankTitleStart.setImageResource(R.drawable.icon_commission_rank_item_start)
                holder.binding.hotRankItemPriceLl.setBackgroundResource(R.drawable.bg_commission_left)
                holder.binding.hotRankItemCoupon.setBackgroundResource(R.drawable.bg_commission_right)

            }
            4->{
                SpanUtils.with(holder.binding.itemHotRankSaleCount)
                        .append("出单指数")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .append(" ${item.orderCount} ")
                        .setFontSize(14.dpToPxInt())
                        .setTypeface(Typeface.DEFAULT_BOLD).setLineHeight(2)
                        .setForegroundColor(Color.WHITE)
                        .create()

                holder.binding.itemHotRankTitleStart.setImageResource(R.drawable.icon_index_rank_item_start)
                holder.binding.hotRankItemPriceLl.setBackgroundResource(R.drawable.bg_index_left)
                holder.binding.hotRankItemCoupon.setBackgroundResource(R.drawable.bg_index_right)

            }


        }



        when (item.shopType) {
            "B", "1" -> {
                // 天猫
                holder.binding.itemHotRankItemType.setImageResource(R.drawable.ic_tm)
            }
            else -> {
                holder.binding.itemHotRankItemType.setImageResource(R.drawable.ic_tb)
            }
        }

        // The final price is spanned as a 12 dp currency sign followed by the amount in bold 18
        // dp.
        SpanUtils.with(holder.binding.hotRankItemEndPrice)
            .append("￥")
            .setFontSize(12.dpToPxInt())
            .append(item.itemEndPrice)
            .setFontSize(18.dpToPxInt())
            .setTypeface(Typeface.DEFAULT_BOLD).create()
        // Assigning flags replaces every other paint flag, leaving only strike-through and
        // anti-aliasing on the original price.
        holder.binding.hotRankItemPrice.text = "¥" + item.itemPrice
        holder.binding.hotRankItemPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        holder.binding.hotRankItemCoupon.text = "劵 ￥${item.couponMoney}"
        // The earnings lines use the same mapping as HotRankChildViewBinder. "0" gives
        // agentEstimate and colonelEstimate. "1" gives colonelEstimate and
        // advancedColonelEstimate. Any other value gives advancedColonelEstimate with the upgrade
        // line gone. The elvis branch runs only when userInfo is null.
        userInfo?.apply {
            val earn: String?
            val updateEarn: String?
            when(isColonel){
                "0"->{
                    earn = item.agentEstimate
                    updateEarn = item.colonelEstimate
                }
                "1"->{
                    earn = item.colonelEstimate
                    updateEarn = item.advancedColonelEstimate
                }
                else->{
                    earn =  item.advancedColonelEstimate
                    updateEarn = item.colonelEstimate
                }

            }
            holder.binding.hotRankItemShareEarn.text = "预估返 ¥$earn"
            holder.binding.hotRankItemUpdateEarn.text = "升级返 ¥$updateEarn"
            // Both lines get an explicit visibility on every path, so a recycled row never keeps a
            // hidden upgrade line from an earlier binding.
            if("0" == isColonel || "1" == isColonel){
                visible(holder.binding.hotRankItemShareEarn)
                visible(holder.binding.hotRankItemUpdateEarn)
            }else{
                visible(holder.binding.hotRankItemShareEarn)
                gone(holder.binding.hotRankItemUpdateEarn)
            }

        }?:let{
            visible(holder.binding.hotRankItemShareEarn)
            visible(holder.binding.hotRankItemUpdateEarn)
            holder.binding.hotRankItemShareEarn.text = "预估返 ¥${item.agentEstimate}"
            holder.binding.hotRankItemUpdateEarn.text = "升级返 ¥${item.colonelEstimate}"

        }

        // Rebinding the click each time ties it to the current item. The main image view is passed
        // along, and a null listener ignores taps.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(holder.binding.itemHotRankImageMain, item)
        }


    }

    /**
     * The row is inflated through the generated binding with attachToParent false. The binding's
     * root becomes the holder's itemView.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        val binding = ItemCommissionRankBinding.inflate(inflater,parent,false)

        return ViewHolder(binding)
    }

    fun interface OnItemClickListener {
        fun onItemClick(imageView: ImageView, goodsItem: GoodsItem)
    }

}
