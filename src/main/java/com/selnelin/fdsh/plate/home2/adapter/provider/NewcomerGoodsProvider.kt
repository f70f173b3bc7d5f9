/*
 * Binds the newcomer welfare block. It picks a tips image by area type, starts a countdown from
 * the item's end and current times, and fills a row of goods cards. A click on the block goes
 * through FunctionDispatcher with the bean's function code and model. The countdown text is drawn
 * by a CountDownTickFormatter, which is attached before startCountDown is called, and the goods
 * cards are rebuilt from scratch on every bind.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.LayoutDailyGiftNewUserGoodsBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.entity.tool.ActivityAreaOneBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.spToPxInt
import com.selnelin.fdsh.utils.ScreenUtils
import com.selnelin.fdsh.widget.CountDownDayTextView

class NewcomerGoodsProvider : BaseItemProvider<HomeStyle>() {

    /**
     * The adapter routes items of type 14 here.
     */
    override val itemViewType: Int
        get() = 14

    override val layoutId: Int
        get() = R.layout.holder_home_newcomer_goods

    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val ivTips: ImageView = helper.getView(R.id.ic_daily_goods_tips_iv)
        val itemWorthCountDown: CountDownDayTextView = helper.getView(R.id.item_worth_count_down)
        val goodsNewUserLl: LinearLayout = helper.getView(R.id.goods_new_user_ll)

        // When userWelfareData is null, nothing here touches the views or the click listener.
        item.userWelfareData?.let { newUserGoods ->
            val isSeckill: Boolean = newUserGoods.user_welfare_area == "seckill"
            if (!isSeckill) {
                ivTips.setImageResource(R.drawable.ic_daily_goods_tips)
            } else {
                ivTips.setImageResource(R.drawable.ic_daily_goods_seckill)
            }

            // finishTime is end_time minus current_time, each taken as 0 when missing or not a
            // whole number. For example, end_time "5000" and current_time "3200" give 1800.
            val startTime: Long = newUserGoods.end_time?.toLongOrNull()?: 0L
            val endTime: Long = newUserGoods.current_time?.toLongOrNull() ?:0L
            val finishTime: Long = startTime - endTime

            // White text and colons on a red background.
            bindCountDown(
                countDownView = itemWorthCountDown,
                prefix = "",
                suffix = "",
                textColor = Color.WHITE,
                bgColor = Color.parseColor("#FF2B44"),
                colonColor = Color.WHITE,
                finishTime = finishTime
            )

            newUserGoods.goods_list?.let {
                fillGoodsList(
                    layout = goodsNewUserLl,
                    list = it,
                    isSeckill = isSeckill
                )
            }

            helper.itemView.setOnClickListener { openFunction(newUserGoods, it) }
        }
    }

    /**
     * 刷新商品列表
     */
    private fun fillGoodsList(
        layout: LinearLayout,
        list: ArrayList<GoodsItem>?,
        isSeckill: Boolean
    ) {
        layout.removeAllViews()
        // Fits three cards across the screen after 52 dp of fixed space. On a 1080 px screen where
        // 52 dp is 156 px, each card is (1080 - 156) / 3 = 308 px wide. One LayoutParams instance
        // is given to every card.
        val width: Int =
            (ScreenUtils.screenWidth(context) - dpToPxInt(52)) / 3
        val layoutParams =
            ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // A null list adds nothing, so the row stays empty after removeAllViews.
        list?.forEach { item ->
            val view: View =
                LayoutInflater.from(context).inflate(
                    R.layout.layout_daily_gift_new_user_goods,
                    null,
                    false
                )
            val binding: LayoutDailyGiftNewUserGoodsBinding = LayoutDailyGiftNewUserGoodsBinding.bind(view)
            view.layoutParams = layoutParams
            // Seckill cards show the end price as a larger number between smaller text. Other
            // cards hide it and show zeroImage instead.
            if (isSeckill) {
                SpanUtils.with(binding.endPrice)
                    .append("到手").setFontSize(spToPxInt(10))
                    .append(item.itemEndPrice).setFontSize(spToPxInt(14))
                    .append("元").setFontSize(spToPxInt(10))
                    .create()
                binding.endPrice.visible()
                binding.zeroImage.hide()
            } else {
                binding.endPrice.hide()
                binding.zeroImage.visible()
            }
            binding.picture.loadRoundedUrl(item.itemPic, dpToPxInt(6))
            binding.title.text = item.itemTitle
            SpanUtils.with(binding.price)
                .append("原价￥${item.itemPrice}")
                .setStrikethrough()
                .create()
            layout.addView(view)
        }
    }

    /**
     * 绑定倒计时组件
     */
    private fun bindCountDown(
        countDownView: CountDownDayTextView,
        prefix: String,
        suffix: String,
        textColor: Int,
        bgColor: Int,
        colonColor: Int,
        finishTime: Long
    ) {
        // Turns off clicks on the countdown and sets its display options before the formatter is
        // attached and the countdown is started with finishTime.
        countDownView.setCountDownClickable(false)
            .setIsShowComplete(true)
            .setShowFormatTime(true)
            .setOnCountDownTickListener(
                CountDownTickFormatter(
                    countDownView = countDownView,
                    prefix = prefix,
                    textColor = textColor,
                    bgColor = bgColor,
                    colonColor = colonColor,
                    suffix = suffix
                )
            )
        countDownView.startCountDown(finishTime)
    }

    private fun openFunction(
        bean: ActivityAreaOneBean,
        view: View
    ) {
        // Uses the clicked view's context rather than the provider's.
        FunctionDispatcher.getInstance().dispatchStyle(
            view.context,
            bean.functionCode,
            bean.functionModel
        )
    }
}
