/*
 * Binds one brand venue row: it sets the row's top spacing, restarts a countdown to the item's end
 * date, loads the brand logo into two image views, and fills two nested horizontal lists (labels
 * and goods) and a stacked avatar strip. Each bind builds new nested adapters and listeners, so a
 * recycled row carries nothing over from its earlier item. Goods clicks and entrance clicks are
 * forwarded through itemListener together with the item's live_id. Nothing is forwarded when
 * live_id or itemListener is null.
 */
package com.selnelin.fdsh.plate.brand.main.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.brand.BrandVenueChildBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.loadUrlRoundedCornersSized
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.commission.widget.StackAvatarView2
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.widget.CountDownDayTextView
import com.selnelin.fdsh.widget.imageview.RoundedImageView

class BrandVenueItemAdapter(isNewPage: Boolean = true) :
    BaseRecyclerViewAdapter<BrandVenueChildBean, BaseViewHolder>(R.layout.item_brand_home_venue_list_item) {

    /**
     * Mutable copy of the constructor flag. It is read on every bind, so changing it only affects
     * rows bound afterwards: true gives a 10dp top margin and false gives none.
     */
    var newPage = isNewPage

    override fun bindItem(helper: BaseViewHolder, position: Int, item: BrandVenueChildBean?) {
        val itemImg = helper.getView<RoundedImageView>(R.id.brand_home_venue_item_itempic_iv)
        val nameText = helper.getView<TextView>(R.id.brand_home_venue_item_name_tv)
        val labelRecyclerView = helper.getView<RecyclerView>(R.id.brand_home_venue_item_label_tv)
        val goodsRecyclerView = helper.getView<RecyclerView>(R.id.brand_home_venue_item_list_rv)
        val bg = helper.getView<RoundedImageView>(R.id.brand_venue_bg)
        val avatarView = helper.getView<StackAvatarView2>(R.id.brand_home_venue_item_avatar)
        val entranceView = helper.getView<TextView>(R.id.brand_home_venue_item_entrance_tv)
        val countDown = helper.getView<CountDownDayTextView>(R.id.brand_home_venue_item_countdown_ct)
        // Both branches set the margin, so a recycled row never keeps the spacing from its
        // previous use.
        if (newPage) {
            helper.itemView.setTopMargin(dpToPxInt(10))
        } else {
            helper.itemView.setTopMargin(0)
        }
        // A recycled row may still count down an earlier item's end, so it is stopped and blanked
        // on every bind.
        countDown.stopCountDown()
        countDown.text = ""
        if (item?.end_date != null) {
            val endTs = item.end_date?.toLongOrNull()
            // Only an end_date that parses as a Long starts a countdown. A missing or non-numeric
            // value leaves the countdown view stopped and blank.
            if (endTs != null) {
                countDown.setNormalText("倒计时控件")
                    .setBeforeIndex(4)
                    .setCountDownClickable(false)
                    .setIsShowComplete(true)
                    .setShowFormatTime(true)
                    .setOnCountDownTickListener(object : CountDownDayTextView.OnCountDownTickListener {
                        // Each tick rewrites the whole text with spans. Days, hours and minutes
                        // are bold and 13dp, and seconds are not shown. Because onTick below is
                        // empty, this callback alone decides what the view displays.
                        override fun onCountDownTick(
                            seconds: Int,
                            minutes: Int,
                            hours: Int,
                            days: Int
                        ) {
                            SpanUtils.with(countDown)
                                .append("限时秒杀 ").setFontSize(dpToPxInt(10))
                                .append(days.toString()).setForegroundColor(Color.parseColor("#1A1A1A")).setFontSize(dpToPxInt(13)).setBold()
                                .append(" 天 ").setFontSize(dpToPxInt(10))
                                .append(hours.toString()).setForegroundColor(Color.parseColor("#1A1A1A")).setFontSize(dpToPxInt(13)).setBold()
                                .append(" 时 ").setFontSize(dpToPxInt(10))
                                .append(minutes.toString()).setForegroundColor(Color.parseColor("#1A1A1A")).setFontSize(dpToPxInt(13)).setBold()
                                .append(" 分").setFontSize(dpToPxInt(10))
                                .create()
                        }

                        override fun onTick(
                            secondsLeft: Long,
                            formatTime: String?,
                            view: CountDownDayTextView?
                        ) {
                        }

                    })
                // end_date is in seconds; the countdown runs on the remaining seconds
                val remainMs = endTs * 1000 - System.currentTimeMillis()
                // Worked example: if endTs is 1000 and the clock reads 940500 ms, then remainMs is
                // 59500 and the countdown starts from 59 seconds, because integer division drops
                // the remainder.
                countDown.startCountDown(remainMs / 1000)
            }
        }
        // A null logo becomes an empty string. The same value feeds both the rounded background
        // and the item image.
        val logo = item?.brand_logo_url ?: ""
        bg.loadUrlRoundedCornersSized(logo, 25, 8)
        itemImg.loadPngUrl(logo)
        nameText.text = item?.brand ?: ""
        val labelList = item?.label ?: listOf()
        // A fresh label adapter and layout manager are set on every bind, replacing whatever a
        // recycled row held.
        val adapter = BrandLibraryLabelAdapter(R.drawable.corner2_color_fff0e2_shape,Color.parseColor("#1A1A1A"))
        labelRecyclerView.layoutManager = LinearLayoutManager(labelRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        labelRecyclerView.adapter = adapter
        labelRecyclerView.isNestedScrollingEnabled = false
        adapter.setNewData(labelList.toMutableList())
        val goodsAdapter = BrandVenueGoodsAdapter()
        // The click is forwarded only when this bind's item has a live_id. itemListener is read at
        // click time, so assigning it after binding still takes effect.
        goodsAdapter.listener = (object : BrandVenueGoodsAdapter.OnItemListener {
            override fun onItemClick(product_id: String) {
                item?.live_id?.let {
                    itemListener?.onGoodsClick(product_id, it)
                }
            }
        })
        goodsRecyclerView.layoutManager =
            LinearLayoutManager(goodsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        goodsRecyclerView.adapter = goodsAdapter
        // Clearing first keeps a recycled row from stacking one more SimpleRvGlideListener on each
        // bind.
        goodsRecyclerView.clearOnScrollListeners()
        goodsRecyclerView.addOnScrollListener(SimpleRvGlideListener(goodsRecyclerView.context))
        goodsRecyclerView.isNestedScrollingEnabled = false
        goodsAdapter.setNewData(item?.goods ?: listOf())
        // Both branches set visibility, so a row reused for an item without notices hides the
        // avatars left over from an earlier item.
        if (item?.notice == null || item.notice!!.isEmpty()) {
            avatarView.hide()
        } else {
            avatarView.show()
            avatarView.setRadius(dpToPxInt(10))
            avatarView.setMaxCount(4)
            avatarView.setSpace(0.6f)
            avatarView.setData(item?.notice ?: listOf())
        }
        // The listener is replaced on each bind and captures this bind's item, so taps use the
        // live_id of the item currently shown.
        entranceView.setOnClickListener {
            item?.live_id?.let {
                itemListener?.onJumpVenue(it)
            }
        }
    }

    /**
     * Shared by all rows and by the goods callbacks created in bindItem. While it is null, clicks
     * are dropped.
     */
    var itemListener : OnItemListener? = null

    /**
     * onGoodsClick pairs the product id reported by the goods adapter with the row's live_id.
     * onJumpVenue receives only the live_id.
     */
    interface OnItemListener {
        fun onGoodsClick(product_id : String,live_id : String)
         fun onJumpVenue(live_id : String)
    }

}
