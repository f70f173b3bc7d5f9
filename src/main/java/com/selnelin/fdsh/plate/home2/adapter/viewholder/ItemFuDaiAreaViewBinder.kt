/*
 * Binds one home-page zone item whose data holds a list of up to four zone entries, filling four
 * fixed card areas of a single inflated layout by list index. The binder creates the holder, the
 * holder looks up every view once, and each bind then writes images, texts and price spans into
 * those views. An area is filled only when the list reaches its index, and its goods row only when
 * that entry has at least two goods. Tapping a filled card passes that entry's click code and
 * model to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.home.ItemHomeFudaiArea
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import me.drakeet.multitype.ItemViewBinder

/**
 *   首页专区，按顺序填充最多四个区域
 */
class ItemFuDaiAreaViewBinder : ItemViewBinder<ItemHomeFudaiArea, ItemFuDaiAreaViewBinder.ViewHolder>() {
    /**
     * The logo and tip are always set. If fuDaiAreaDatas is null, nothing else is written, so the
     * area views of a reused holder keep what an earlier bind put in them.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: ItemHomeFudaiArea) {
        holder.logoImage.loadPngUrl(item.fudaiImage)
        holder.tipText.text = "惊喜好货 低至0元"
        // The datas label names the zone-entry list, so nested run blocks, where this is a goods
        // list, can still reach the entry and its click data.
        item.fuDaiAreaDatas?.run datas@{
            //区域1 整个卡片
            if (isNotEmpty()) {
                // The listener is cleared first so that, when area 1's goods list is null or has
                // fewer than two items, a reused holder gives this card no tap action left from an
                // earlier bind.
                holder.area1Layout.setOnClickListener(null)
                holder.area1Image1.loadPngUrl(this[0].titleImage)
                holder.area1Image2.loadPngUrl(this[0].subtitleImage)
                this[0].goodsList?.run {
                    //区域1 商品列表
                    if (isNotEmpty() && size >= 2) {
                        // Each goods image gets the same 5.dpToPxInt() value; only the first two
                        // goods are shown.
                        holder.area1Goods1Image.loadRoundedUrl(this[0].itemPic, 5.dpToPxInt())
                        holder.area1Goods2Image.loadRoundedUrl(this[1].itemPic, 5.dpToPxInt())
                        // In a SpanUtils chain, each setter styles the segment appended just
                        // before it. Here the label is 10sp and the price is 11sp and bold. For
                        // itemEndPrice 0 the text reads 惊喜价¥0.
                        SpanUtils.with(holder.area1Price1)
                                .append("惊喜价").setFontSize(10, true)
                                .append("¥${this[0].itemEndPrice}").setFontSize(11, true)
                                .setBold().create()
                        SpanUtils.with(holder.area1Price2)
                                .append("惊喜价").setFontSize(10, true)
                                .append("¥${this[1].itemEndPrice}").setFontSize(11, true)
                                .setBold().create()
                        // This is the click of zone entry 0, not of a goods item. Because it is
                        // read at bind time, the listener uses the data of this bind. If click is
                        // null, dispatchStyle receives null for both the code and the model.
                        val click = this@datas[0].click
                        holder.area1Layout.setOnClickListener {
                            FunctionDispatcher.getInstance().dispatchStyle(holder.context, click?.functionCode, click?.functionModel)
                        }
                    }
                }
            }

            //区域2 整个卡片
            if (isNotEmpty() && size >= 2) {
                // Area 2 needs at least two zone entries and reads entry 1. It sets no null
                // listener first, so its listener is replaced only when its goods row is filled.
                holder.area2Image1.loadPngUrl(this[1].titleImage)
                holder.area2Image2.loadPngUrl(this[1].subtitleImage)
                this[1].goodsList?.run {
                    //区域2 商品列表
                    if (isNotEmpty() && size >= 2) {
                        holder.area2Goods1Image.loadRoundedUrl(this[0].itemPic, 5.dpToPxInt())
                        holder.area2Goods2Image.loadRoundedUrl(this[1].itemPic, 5.dpToPxInt())
                        // This follows the same span layout as area 1 with a different label, so
                        // an itemEndPrice of 9.9 shows as 夺宝价¥9.9.
                        SpanUtils.with(holder.area2Price1)
                                .append("夺宝价").setFontSize(10, true)
                                .append("¥${this[0].itemEndPrice}").setFontSize(11, true)
                                .setBold().create()
                        SpanUtils.with(holder.area2Price2)
                                .append("夺宝价").setFontSize(10, true)
                                .append("¥${this[1].itemEndPrice}").setFontSize(11, true)
                                .setBold().create()
                        val click = this@datas[1].click
                        holder.area2Layout.setOnClickListener {
                            FunctionDispatcher.getInstance().dispatchStyle(holder.context, click?.functionCode, click?.functionModel)
                        }
                    }
                }
            }

            //区域3 整个卡片
            if (isNotEmpty() && size >= 3) {
                // Area 3 shows an icon with a title and subtitle instead of the title and subtitle
                // images used by areas 1 and 2. Its divider is shown whenever a third entry
                // exists, even if its goods row is not filled.
                holder.area3Icon.loadPngUrl(this[2].icon)
                holder.area3Text1.text = this[2].title
                holder.area3Text2.text = this[2].subtitle
                holder.area3Line.show()
                this[2].goodsList?.run {
                    //区域3 商品列表
                    if (isNotEmpty() && size >= 2) {
                        holder.area3Goods1Image.loadRoundedUrl(this[0].itemPic, 5.dpToPxInt())
                        holder.area3Goods2Image.loadRoundedUrl(this[1].itemPic, 5.dpToPxInt())
                        // The span puts a red 9sp ¥ before the red 11sp end price, then a space,
                        // then the grey 9sp struck-through itemPrice. With itemEndPrice 9.9 and
                        // itemPrice 29 it reads ¥9.9 ¥29, and only ¥29 is crossed out. The end
                        // price is appended as it is, without a ¥ in the same segment, so the
                        // symbol can be sized apart from the digits.
                        SpanUtils.with(holder.area3Price1)
                                .append("¥").setFontSize(9, true).setForegroundColor(Color.parseColor("#F2223B"))
                                .append(this[0].itemEndPrice).setForegroundColor(Color.parseColor("#F2223B")).setFontSize(11, true).append(" ")
                                .append("¥${this[0].itemPrice}").setForegroundColor(Color.parseColor("#999999")).setFontSize(9, true).setStrikethrough()
                                .create()
                        SpanUtils.with(holder.area3Price2)
                                .append("¥").setFontSize(9, true).setForegroundColor(Color.parseColor("#F2223B"))
                                .append(this[1].itemEndPrice).setForegroundColor(Color.parseColor("#F2223B")).setFontSize(11, true).append(" ")
                                .append("¥${this[1].itemPrice}").setForegroundColor(Color.parseColor("#999999")).setFontSize(9, true).setStrikethrough()
                                .create()
                        val click = this@datas[2].click
                        holder.area3Layout.setOnClickListener {
                            FunctionDispatcher.getInstance().dispatchStyle(holder.context, click?.functionCode, click?.functionModel)
                        }
                    }
                }
            }

            //区域4 整个卡片
            if (isNotEmpty() && size >= 4) {
                // Area 4 needs all four zone entries and shows only an icon and a single title.
                holder.area4Icon.loadPngUrl(this[3].icon)
                holder.area4Text.text = this[3].title
                this[3].goodsList?.run {
                    //区域4 商品列表
                    if (isNotEmpty() && size >= 2) {
                        holder.area4Goods1Image.loadRoundedUrl(this[0].itemPic, 5.dpToPxInt())
                        holder.area4Goods2Image.loadRoundedUrl(this[1].itemPic, 5.dpToPxInt())
                        // Area 4 shows today's sales count in place of a price. A todaySale of 12
                        // gives 已抢12件.
                        holder.area4Sale1.text = "已抢${this[0].todaySale}件"
                        holder.area4Sale2.text = "已抢${this[1].todaySale}件"
                        // This is the same dispatch as the other areas, using zone entry 3's
                        // click.
                        val click = this@datas[3].click
                        holder.area4Layout.setOnClickListener {
                            FunctionDispatcher.getInstance().dispatchStyle(holder.context, click?.functionCode, click?.functionModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * The layout is inflated against the parent for its layout params, but attachToRoot is false
     * because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = inflater.inflate(R.layout.holder_home2_fudai_area_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * All views are looked up once when the holder is built, so binds only assign to fields. Each
     * ID must exist in the inflated layout, or the non-null property types fail on construction.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The item view's context is kept so click listeners can pass it to FunctionDispatcher.
         */
        val context: Context = itemView.context
        val logoImage: ImageView = itemView.findViewById(R.id.item_home_fudai_iv_logo)
        val tipText: TextView = itemView.findViewById(R.id.item_home_fudai_tip)
        val area1Layout: ConstraintLayout = itemView.findViewById(R.id.item_home_fudai_cl_area1)
        val area1Image1: ImageView = itemView.findViewById(R.id.fudai_area1_iv_image1)
        val area1Image2: ImageView = itemView.findViewById(R.id.fudai_area1_iv_image2)
        val area1Goods1Image: ImageView = itemView.findViewById(R.id.fudai_area1_iv_goods1)
        val area1Goods2Image: ImageView = itemView.findViewById(R.id.fudai_area1_iv_goods2)
        val area1Price1: TextView = itemView.findViewById(R.id.fudai_area1_tv_goods_price1)
        val area1Price2: TextView = itemView.findViewById(R.id.fudai_area1_tv_goods_price2)
        val area2Layout: ConstraintLayout = itemView.findViewById(R.id.item_home_fudai_cl_area2)
        val area2Image1: ImageView = itemView.findViewById(R.id.fudai_area2_iv_image1)
        val area2Image2: ImageView = itemView.findViewById(R.id.fudai_area2_iv_image2)
        val area2Goods1Image: ImageView = itemView.findViewById(R.id.fudai_area2_iv_goods1)
        val area2Goods2Image: ImageView = itemView.findViewById(R.id.fudai_area2_iv_goods2)
        val area2Price1: TextView = itemView.findViewById(R.id.fudai_area2_tv_goods_price1)
        val area2Price2: TextView = itemView.findViewById(R.id.fudai_area2_tv_goods_price2)
        val area3Layout: ConstraintLayout = itemView.findViewById(R.id.item_home_fudai_cl_area3)
        val area3Icon: ImageView = itemView.findViewById(R.id.fudai_area3_iv_icon)
        val area3Text1: TextView = itemView.findViewById(R.id.fudai_area3_tv_text1)
        val area3Text2: TextView = itemView.findViewById(R.id.fudai_area3_tv_text2)
        /**
         * This is the area 3 divider that bind makes visible through show(). It is typed as a
         * plain View because only its visibility is changed.
         */
        val area3Line: View = itemView.findViewById(R.id.fudai_area3_view_line)
        val area3Goods1Image: ImageView = itemView.findViewById(R.id.fudai_area3_iv_goods1)
        val area3Goods2Image: ImageView = itemView.findViewById(R.id.fudai_area3_iv_goods2)
        /**
         * Area 3's two price views use goods1 and goods2 IDs, unlike the price1 and price2 IDs of
         * areas 1 and 2.
         */
        val area3Price1: TextView = itemView.findViewById(R.id.fudai_area3_tv_goods1_price1)
        val area3Price2: TextView = itemView.findViewById(R.id.fudai_area3_tv_goods2_price1)
        val area4Layout: ConstraintLayout = itemView.findViewById(R.id.item_home_fudai_cl_area4)
        val area4Icon: ImageView = itemView.findViewById(R.id.fudai_area4_iv_icon)
        val area4Text: TextView = itemView.findViewById(R.id.fudai_area4_tv_text)
        val area4Goods1Image: ImageView = itemView.findViewById(R.id.fudai_area4_iv_goods1)
        val area4Goods2Image: ImageView = itemView.findViewById(R.id.fudai_area4_iv_goods2)
        /**
         * These are area 4's sales-count texts, which take the place of the price views the other
         * areas have.
         */
        val area4Sale1: TextView = itemView.findViewById(R.id.fudai_area4_tv_goods1_sale)
        val area4Sale2: TextView = itemView.findViewById(R.id.fudai_area4_tv_goods2_sale)
    }
}
