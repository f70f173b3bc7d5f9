/*
 * Binds one GoodsItem into a row of a ranked goods list for a MultiType adapter, writing its rank
 * badge, image, title, sales figure, prices and earnings lines into views the ViewHolder looks up
 * once. Two inputs shape each row: the adapter position, which gives the rank number and a
 * distinct badge and card background for the top three, and nowSaleType, fixed at construction,
 * which picks the sales count shown and the icon before the title. The mutable userInfo field is
 * read on every bind to choose which estimate fields fill the two earnings lines. Taps go to the
 * optional listener together with the row's main image view.
 */
package com.selnelin.fdsh.plate.rank.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.gone
import com.selnelin.fdsh.ext.visible

/**
 * nowSaleType defaults to 1; a null or any value other than 1, 2 or 3 matches no branch of the
 * sales-count when, so saleCount and titleStart are then not written by this binder.
 */
class HotRankChildViewBinder(val listener: OnItemClickListener?,
                             val nowSaleType:Int? = 1
): ItemViewBinder<GoodsItem, HotRankChildViewBinder.ViewHolder>() {
    /**
     * Read on each bind; null selects the fallback that shows agentEstimate and colonelEstimate.
     * Assigning it does nothing by itself to rows already on screen, which keep their text until
     * they are bound again.
     */
    var userInfo: UserInfo? = null


    /**
     * Each child view is found once when the holder is created so binding only writes to fields;
     * these are non-null types, so an id missing from item_hot_rank makes construction throw.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mainImage: ImageView = itemView.findViewById(R.id.item_hot_rank_image_main)
        val itemType: ImageView = itemView.findViewById(R.id.item_hot_rank_item_type)
        val labelContainer: ConstraintLayout = itemView.findViewById(R.id.label_container)
        val titleStart: ImageView = itemView.findViewById(R.id.item_hot_rank_title_start)
        val label: TextView = itemView.findViewById(R.id.item_hot_rank_label)
        val saleCount: TextView = itemView.findViewById(R.id.item_hot_rank_sale_count)
        val title: TextView = itemView.findViewById(R.id.item_hot_rank_title)
        val shareEarn: TextView = itemView.findViewById(R.id.hot_rank_item_share_earn)
        val updateEarn: TextView = itemView.findViewById(R.id.hot_rank_item_update_earn)
        val price: TextView = itemView.findViewById(R.id.hot_rank_item_price)
        val endPrice: TextView = itemView.findViewById(R.id.hot_rank_item_end_price)
        val coupon: TextView = itemView.findViewById(R.id.hot_rank_item_coupon)
        val container:ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.container)
        val endQuickLayout:LinearLayout = itemView.findViewById<LinearLayout>(R.id.end_quick_ll)

    }


    override fun onBindViewHolder(holder: ViewHolder, item: GoodsItem) {

        // The rank is the 0-based adapter position plus one, e.g. position 0 shows 1 and position
        // 99 shows 100. When the holder has no position, bindingAdapterPosition is -1, so the
        // label reads 0 and the default styling applies.
        val index = holder.bindingAdapterPosition
        holder.label.text = (index + 1).toString()

        // Positions 99 and up give three-digit ranks and get 8 sp text; the else branch restores
        // 10 sp, since a recycled holder may still carry the smaller size.
        if (index >= 99) {
            holder.label.textSize = 8f
        } else {
            holder.label.textSize = 10f
        }
        // Positions 0 to 2 each get their own badge drawable and label color, and their card
        // background is a per-rank drawable only when nowSaleType is 2 or 3. Every branch sets
        // both the badge and the card background, so a holder reused from a top-three row does not
        // keep that look.
        when (index) {
            0 -> {
                // 第一名
                holder.label.setTextColor(-0x107ee5)
                holder.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag1)

                when (nowSaleType) {
                    2 -> {
                        holder.container.setBackgroundResource(R.drawable.corner10_ffffff_ffea75)
                    }
                    3 ->{
                        holder.container.setBackgroundResource(R.drawable.corner10_ffffff_ffea75)
                    }
                    else -> {
                        holder.container.setBackgroundResource(R.drawable.ripple_corner8_white_dddddd)
                    }
                }


            }
            1 -> {
                // 第二名
                holder.label.setTextColor(-0x8a766b)
                holder.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag2)
                when (nowSaleType) {
                    2 -> {
                        holder.container.setBackgroundResource(R.drawable.corner10_ffffff_9bc3e0)
                    }
                    3 -> {
                        holder.container.setBackgroundResource(R.drawable.corner10_ffffff_9bc3e0)
                    }
                    else -> {
                        holder.container.setBackgroundResource(R.drawable.ripple_corner8_white_dddddd)
                    }
                }

            }
            2 -> {
                // 第三名
                holder.label.setTextColor(-0x1e96c7)
                holder.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag3)
                when (nowSaleType) {
                    2 -> {
                        holder.container.setBackgroundResource(R.drawable.corner10_ffffff_fdbfa2)
                    }
                    3 -> {
                        holder.container.setBackgroundResource(R.drawable.corner10_ffffff_fdbfa2)
                    }
                    else -> {
                        holder.container.setBackgroundResource(R.drawable.ripple_corner8_white_dddddd)
                    }
                }
            }
            else -> {
                holder.label.setTextColor(Color.GRAY)
                holder.labelContainer.setBackgroundResource(R.drawable.icon_hot_rank_item_tag4)
                holder.container.setBackgroundResource(R.drawable.ripple_corner8_white_dddddd)
            }
        }

        // The image gets 8 dp rounded corners, converted to pixels for the screen density, with
        // the shared RGB565 placeholder options.
        holder.mainImage.loadRoundedUrl(
                item.itemPic,
                8.dpToPxInt(),
                placeholderRgb565Options()
        )

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the full
        // itemTitle.
        holder.title.text = if (TextUtils.isEmpty(item.itemShortTitle)) {
            item.itemTitle
        } else {
            item.itemShortTitle
        }

        // Each sale type shows a different field: itemSale2 for 1, todaySale for 2 and
        // yesterdaysale for 3. All use the same span pattern: a white 12 dp prefix, then the count
        // padded with spaces in bold white 14 dp, then a 12 dp unit. create() writes the result
        // into saleCount.
        when(nowSaleType){

            1-> {
                SpanUtils.with(holder.saleCount)
                        .append("近2小时成交").setLineHeight(2)
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .append(" ${item.itemSale2} ")
                        .setFontSize(14.dpToPxInt())
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setForegroundColor(Color.WHITE)
                        .append("件")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .setLineHeight(2).create()

                holder.titleStart.setImageResource(R.drawable.icon_hot_rank_item_title_start)
            }
            2->{
                SpanUtils.with(holder.saleCount)
                        .append("全天已疯抢").setLineHeight(2)
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .append(" ${item.todaySale} ")
                        .setFontSize(14.dpToPxInt())
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setForegroundColor(Color.WHITE)
                        .append("件")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .setLineHeight(2).create()

                holder.titleStart.setImageResource(R.drawable.icon_quick_rank_item_start)

            }
            3->{
                // Only type 3 touches endQuickLayout. It is shown when downType is positive and
                // hidden when it is zero or negative.
                if(item.downType > 0){
                    holder.endQuickLayout.show()

                }else{
                    holder.endQuickLayout.hide()
                }


                SpanUtils.with(holder.saleCount)
                        .append("昨日已成交")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .append(" ${item.yesterdaysale} ")
                        .setFontSize(14.dpToPxInt())
                        .setTypeface(Typeface.DEFAULT_BOLD)
                        .setForegroundColor(Color.WHITE)
                        .append("件")
                        .setFontSize(12.dpToPxInt())
                        .setForegroundColor(Color.WHITE)
                        .setLineHeight(2).create()

                holder.titleStart.setImageResource(R.drawable.icon_yesterday_rank_item_start)

            }
        }



        // A shopType of "B" or "1" shows the ic_tm icon; any other value, null included, shows
        // ic_tb.
        when (item.shopType) {
            "B", "1" -> {
                // 天猫
                holder.itemType.setImageResource(R.drawable.ic_tm)
            }
            else -> {
                holder.itemType.setImageResource(R.drawable.ic_tb)
            }
        }

        holder.endPrice.text = item.itemEndPrice
        // The original price gets a ¥ prefix and is struck through. Assigning flags replaces the
        // paint's whole flag set with strike-through plus anti-aliasing.
        holder.price.text = "¥" + item.itemPrice
        holder.price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

        holder.coupon.text = "${item.couponMoney}元"
        // apply returns its non-null receiver, so the elvis branch runs only when userInfo is
        // null. isColonel "0" shows agentEstimate and offers colonelEstimate as the upgrade
        // figure. "1" shows colonelEstimate and offers advancedColonelEstimate. Any other value
        // shows advancedColonelEstimate.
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
            holder.shareEarn.text = "预估返 ¥$earn"
            holder.updateEarn.text = "升级返 ¥$updateEarn"
            // Visibility is set on every path, including the null-user branch. A holder whose
            // upgrade line was hidden for another isColonel value would otherwise stay hidden
            // after rebinding.
            if("0" == isColonel || "1" == isColonel){
                visible(holder.shareEarn)
                visible(holder.updateEarn)
            }else{
                visible(holder.shareEarn)
                gone(holder.updateEarn)
            }

        }?:let{
            visible(holder.shareEarn)
            visible(holder.updateEarn)
            holder.shareEarn.text = "预估返 ¥${item.agentEstimate}"
            holder.updateEarn.text = "升级返 ¥${item.colonelEstimate}"

        }

        // The click listener is replaced on every bind, so it captures this row's item rather than
        // one bound earlier to the same holder. A null listener makes taps do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(holder.mainImage, item)
        }


    }

    /**
     * The layout is inflated with attachToRoot false, because RecyclerView adds the view to parent
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_rank, parent, false)

        return ViewHolder(view)
    }

    /**
     * As a fun interface it accepts a Kotlin lambda. It receives the row's main image view and the
     * bound item.
     */
    fun interface OnItemClickListener {
        fun onItemClick(imageView: ImageView, goodsItem: GoodsItem)
    }
}
