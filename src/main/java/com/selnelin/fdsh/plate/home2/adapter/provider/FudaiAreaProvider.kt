/*
 * Binds one home-list row that shows four promotional zones filled from HomeStyle.fuDaiAreaData,
 * where entry i fills zone i+1 and entries after the fourth are ignored. convert first blanks
 * every image, text and container click and hides the zone-3 divider. It then fills each zone only
 * when the list is long enough for its index, and fills that zone's goods, prices and click only
 * when the entry's goods list is non-empty. Each zone shows just the first and last goods of its
 * list. A tap on a filled zone logs a tracking event of its own and hands the entry's click
 * Function to FunctionDispatcher with the provider's context.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.placeholderOptions
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class FudaiAreaProvider : BaseItemProvider<HomeStyle>() {
    /**
     * The multi-provider adapter picks this provider for rows whose item type equals this value,
     * so it has to differ from the types of the other providers in the same adapter; the ones
     * shown here use 2, 4, 7 and 13.
     */
    override val itemViewType: Int = 8
    override val layoutId: Int = R.layout.holder_home2_fudai_area_item

    /**
     * The four zone handlers differ only in the event name they log, and none of them reads view.
     * A null function is forwarded as a null code and a null model.
     */
    private fun onFreeZoneClick(provider: FudaiAreaProvider, function: Function?, view: View) {
        EventTracker.onEvent("main_fd_zone_free")
        FunctionDispatcher.getInstance().dispatchStyle(
            provider.context,
            function?.functionCode,
            function?.functionModel
        )
    }

    private fun onTreasureZoneClick(provider: FudaiAreaProvider, function: Function?, view: View) {
        EventTracker.onEvent("main_fd_zone_treasure")
        FunctionDispatcher.getInstance().dispatchStyle(
            provider.context,
            function?.functionCode,
            function?.functionModel
        )
    }

    private fun onSpikeZoneClick(provider: FudaiAreaProvider, function: Function?, view: View) {
        EventTracker.onEvent("main_fd_zone_spike")
        FunctionDispatcher.getInstance().dispatchStyle(
            provider.context,
            function?.functionCode,
            function?.functionModel
        )
    }

    private fun onTimeLimitZoneClick(
        provider: FudaiAreaProvider,
        function: Function?,
        view: View
    ) {
        EventTracker.onEvent("main_fd_zone_timelimit")
        FunctionDispatcher.getInstance().dispatchStyle(
            provider.context,
            function?.functionCode,
            function?.functionModel
        )
    }

    /**
     * Every view is looked up on each bind and then reset below before anything is filled. Zones
     * are checked in order, and each one tests the list length again on its own.
     */
    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val fudaiLogo = helper.getView<ImageView>(R.id.item_home_fudai_iv_logo)
        val fudaiTip = helper.getView<TextView>(R.id.item_home_fudai_tip)
        val area1Container = helper.getView<ConstraintLayout>(R.id.item_home_fudai_cl_area1)
        val area1Image1 = helper.getView<ImageView>(R.id.fudai_area1_iv_image1)
        val area1Image2 = helper.getView<ImageView>(R.id.fudai_area1_iv_image2)
        val area1Goods1Iv = helper.getView<RoundedImageView>(R.id.fudai_area1_iv_goods1)
        val area1Goods2Iv = helper.getView<RoundedImageView>(R.id.fudai_area1_iv_goods2)
        val area1Goods1Price = helper.getView<TextView>(R.id.fudai_area1_tv_goods_price1)
        val area1Goods2Price = helper.getView<TextView>(R.id.fudai_area1_tv_goods_price2)

        val area2Container = helper.getView<ConstraintLayout>(R.id.item_home_fudai_cl_area2)
        val area2Image1 = helper.getView<ImageView>(R.id.fudai_area2_iv_image1)
        val area2Image2 = helper.getView<ImageView>(R.id.fudai_area2_iv_image2)
        val area2Goods1Iv = helper.getView<RoundedImageView>(R.id.fudai_area2_iv_goods1)
        val area2Goods2Iv = helper.getView<RoundedImageView>(R.id.fudai_area2_iv_goods2)
        val area2Goods1Price = helper.getView<TextView>(R.id.fudai_area2_tv_goods_price1)
        val area2Goods2Price = helper.getView<TextView>(R.id.fudai_area2_tv_goods_price2)

        val area3Container = helper.getView<ConstraintLayout>(R.id.item_home_fudai_cl_area3)
        val area3Icon = helper.getView<ImageView>(R.id.fudai_area3_iv_icon)
        val area3Text1 = helper.getView<TextView>(R.id.fudai_area3_tv_text1)
        val area3Text2 = helper.getView<TextView>(R.id.fudai_area3_tv_text2)
        val area3Line = helper.getView<View>(R.id.fudai_area3_view_line)
        val area3Goods1Iv = helper.getView<RoundedImageView>(R.id.fudai_area3_iv_goods1)
        val area3Goods2Iv = helper.getView<RoundedImageView>(R.id.fudai_area3_iv_goods2)
        val area3Goods1Price = helper.getView<TextView>(R.id.fudai_area3_tv_goods1_price1)
        val area3Goods2Price = helper.getView<TextView>(R.id.fudai_area3_tv_goods2_price1)

        val area4Container = helper.getView<ConstraintLayout>(R.id.item_home_fudai_cl_area4)
        val area4Icon = helper.getView<ImageView>(R.id.fudai_area4_iv_icon)
        val area4Text = helper.getView<TextView>(R.id.fudai_area4_tv_text)
        val area4Goods1Iv = helper.getView<RoundedImageView>(R.id.fudai_area4_iv_goods1)
        val area4Goods2Iv = helper.getView<RoundedImageView>(R.id.fudai_area4_iv_goods2)
        val area4Goods1Sale = helper.getView<TextView>(R.id.fudai_area4_tv_goods1_sale)
        val area4Goods2Sale = helper.getView<TextView>(R.id.fudai_area4_tv_goods2_sale)

        // The logo has no placeholder. The tip text is fixed and does not depend on item.
        fudaiLogo.loadPngUrlNoPlaceholder(item.fudaiImage)
        fudaiTip.text = "惊喜好货 低至0元"

        // The list may be null; every zone tests isNullOrEmpty before indexing, so a null list
        // leaves all four zones cleared.
        val areaData = item.fuDaiAreaData
        // Views are cleared first so a recycled holder shows nothing from its previous item.
        listOf(area1Image1, area1Image2, area2Image1, area2Image2, area3Icon, area4Icon,
            area1Goods1Iv, area1Goods2Iv, area2Goods1Iv, area2Goods2Iv,
            area3Goods1Iv, area3Goods2Iv, area4Goods1Iv, area4Goods2Iv
        ).forEach { it.setImageDrawable(null) }
        listOf(area1Goods1Price, area1Goods2Price, area2Goods1Price, area2Goods2Price,
            area3Goods1Price, area3Goods2Price, area3Text1, area3Text2, area4Text,
            area4Goods1Sale, area4Goods2Sale
        ).forEach { it.text = null }
        listOf(area1Container, area2Container, area3Container, area4Container)
            .forEach { it.setOnClickListener(null) }
        // The divider stays hidden unless zone 3 is filled, which needs at least three entries.
        area3Line.visibility = View.GONE
        // The title and subtitle images load as soon as one entry exists, even when its goods list
        // is empty. In that case the goods slots, prices and click stay cleared, so the container
        // does nothing when tapped.
        if (!areaData.isNullOrEmpty()) {
            area1Image1.loadPngUrl(areaData[0].titleImage)
            area1Image2.loadPngUrl(areaData[0].subtitleImage)
            // A null goods list is treated like an empty one and skips the goods block.
            val goods = areaData[0].goodsList ?: emptyList()
            if (goods.isNotEmpty()) {
                // The two slots take index 0 and the last index. With one goods item both slots
                // show it; with three, indices 0 and 2 are shown and the middle one never appears.
                area1Goods1Iv.loadRoundedUrl(goods[0].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                )
                area1Goods2Iv.loadRoundedUrl(goods[goods.size - 1].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                )
                // SpanUtils style calls apply to the segment appended just before them, so only
                // the price segment is bold. The second argument of setFontSize makes the size
                // count in sp.
                val fistGoods = SpanUtils.with(area1Goods1Price)
                    .append("惊喜价").setFontSize(10, true)
                    .append("¥${goods[0].itemEndPrice}").setFontSize(11, true)
                    .setBold()
                // create() builds the spans and sets the result as the text of the TextView passed
                // to with().
                fistGoods.create()

                val secondGoods = SpanUtils.with(area1Goods2Price)
                    .append("惊喜价").setFontSize(10, true)
                    .append("¥${goods[goods.size - 1].itemEndPrice}").setFontSize(11, true)
                    .setBold()
                secondGoods.create()

                // The click Function is read now, so the listener keeps the entry of this bind; it
                // replaces the null listener set above.
                val function = areaData[0].click
                area1Container.setOnClickListener {
                    onFreeZoneClick(this, function, it)
                }
            }
        }

        // Zone 2 reads index 1 and needs at least two entries; with fewer, its views stay
        // cleared.
        if (!areaData.isNullOrEmpty() && areaData.size >= 2) {
            // Zone 2 fills in the same way as zone 1 but with entry 1 and its own price label.
            area2Image1.loadPngUrl(areaData[1].titleImage)
            area2Image2.loadPngUrl(areaData[1].subtitleImage)
            val goods = areaData[1].goodsList ?: emptyList()
            if (goods.isNotEmpty()) {
                area2Goods1Iv.loadRoundedUrl(goods[0].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                    )
                area2Goods2Iv.loadRoundedUrl(goods[goods.size - 1].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                    )

                // The label at 10sp and the bold price at 11sp give the same layout as zone 1,
                // with only the label text differing.
                val fistGoods = SpanUtils.with(area2Goods1Price)
                    .append("夺宝价").setFontSize(10, true)
                    .append("¥${goods[0].itemEndPrice}").setFontSize(11, true)
                    .setBold()
                fistGoods.create()

                val secondGoods = SpanUtils.with(area2Goods2Price)
                    .append("夺宝价").setFontSize(10, true)
                    .append("¥${goods[goods.size - 1].itemEndPrice}").setFontSize(11, true)
                    .setBold()
                secondGoods.create()

                val function = areaData[1].click
                area2Container.setOnClickListener {
                    onTreasureZoneClick(this, function, it)
                }
            }
        }

        // Zone 3 needs three entries and uses an icon with title and subtitle text in place of
        // title images. Showing the divider here undoes the hide done at the start of the bind.
        if (!areaData.isNullOrEmpty() && areaData.size >= 3) {
            area3Icon.loadPngUrl(areaData[2].icon)
            area3Text1.text = areaData[2].title
            area3Text2.text = areaData[2].subtitle
            area3Line.show()
            val goods = areaData[2].goodsList ?: emptyList()
            if (goods.isNotEmpty()) {
                area3Goods1Iv.loadRoundedUrl(goods[0].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                    )
                area3Goods2Iv.loadRoundedUrl(goods[goods.size - 1].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                    )

                // Each price line has four segments: a red currency sign at 9sp, the red end price
                // at 11sp, a space, and the grey original price at 9sp. setStrikethrough follows
                // the last append, so only the original price is struck through.
                val fistGoods = SpanUtils.with(area3Goods1Price)
                    .append("¥").setFontSize(9, true).setForegroundColor(Color.parseColor("#F2223B"))
                    .append(goods[0].itemEndPrice).setForegroundColor(Color.parseColor("#F2223B")).setFontSize(11, true)
                    .append(" ")
                    .append("¥${goods[0].itemPrice}").setForegroundColor(Color.parseColor("#999999")).setFontSize(9, true)
                    .setStrikethrough()
                fistGoods.create()

                // The same four-segment line is built for the last goods item, so with one goods
                // item both lines are identical.
                val secondGoods = SpanUtils.with(area3Goods2Price)
                    .append("¥").setFontSize(9, true).setForegroundColor(Color.parseColor("#F2223B"))
                    .append(goods[goods.size-1].itemEndPrice).setForegroundColor(Color.parseColor("#F2223B")).setFontSize(11, true)
                    .append(" ")
                    .append("¥${goods[goods.size-1].itemPrice}").setForegroundColor(Color.parseColor("#999999")).setFontSize(9, true)
                    .setStrikethrough()
                secondGoods.create()

                val function = areaData[2].click
                area3Container.setOnClickListener {
                    onSpikeZoneClick(this, function, it)
                }
            }
        }

        // Zone 4 needs four entries and shows only a title text with its icon. Under the goods it
        // shows today's sale counts in place of prices.
        if (!areaData.isNullOrEmpty() && areaData.size >= 4) {
            area4Icon.loadPngUrl(areaData[3].icon)
            area4Text.text = areaData[3].title
            val goods = areaData[3].goodsList ?: emptyList()

            if (goods.isNotEmpty()) {
                area4Goods1Iv.loadRoundedUrl(goods[0].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                    )
                area4Goods2Iv.loadRoundedUrl(goods[goods.size - 1].itemPic,
                    5.dpToPxInt(),
                    placeholderOptions()
                    )

                // The count is put into the text as is, with no formatting, so the first and last
                // goods each show their own todaySale value.
                area4Goods1Sale.text = "已抢${goods[0].todaySale}件"
                area4Goods2Sale.text = "已抢${goods[goods.size-1].todaySale}件"

                // As in the other zones, the click is captured per bind, and the listener is set
                // only when goods exist.
                val function = areaData[3].click
                area4Container.setOnClickListener {
                    onTimeLimitZoneClick(this, function, it)
                }

            }
        }
    }


}
