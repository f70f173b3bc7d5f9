/*
 * Binds one shop group in the cart: the brand title, coupon and venue link, an expiry countdown, a
 * shop checkbox, and a nested list of goods shown by a fresh ShopCarChildAdapter. On its first
 * bind a shop's goods are normalized: every goods item is deselected, and the goods of a shop
 * whose live_status is not 1 are marked invalid. The selection state lives in the beans. Checking
 * the shop pushes that state down to the valid goods, and ChildItemListener folds child checks
 * back into the shop checkbox. Row events go to OnItemListener, mostly tagged with the shop's
 * position and live_id.
 */
package com.selnelin.fdsh.plate.brand.shopcart.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.brand.ShopCarBean
import com.selnelin.fdsh.entity.brand.ShopCarChildBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.widget.CountDownDayTextView

class ShopCarListAdapter : BaseRecyclerViewAdapter<ShopCarBean, BaseViewHolder>(R.layout.item_shop_car_list) {
    var listener: OnItemListener? = null

    /**
     * Positions are shop-row positions, except in onAmountChanged, which receives the child row
     * position.
     */
    interface OnItemListener {
        fun onCheckChanged(position: Int, bean: ShopCarBean)
        fun onCleanClicked(position: Int, goodsId: String)
        fun onLabelClicked(bean: ShopCarChildBean, liveId: String)
        fun onCountdownTick(position: Int, time: Long)
        fun onAmountChanged(position: Int, liveId: String, bean: ShopCarChildBean)
    }

    override fun bindItem(helper: BaseViewHolder, position: Int, bean: ShopCarBean?) {
        val checkBox = helper.getView<CheckBox>(R.id.shop_car_cb)
        val rvGoods = helper.getView<RecyclerView>(R.id.shop_car_goods_rv)
        val tvBrand = helper.getView<TextView>(R.id.shop_car_brand_tv)
        val tvCouponText = helper.getView<TextView>(R.id.coupon_text)
        val tvTime = helper.getView<CountDownDayTextView>(R.id.shop_car_time_cddt)
        val tvGoToVenue = helper.getView<TextView>(R.id.goVenue_tv)
        val tvCouponLabel = helper.getView<TextView>(R.id.coupon_label)


        // Each bind builds a new child adapter and layout manager; child state survives only
        // through bean.goods.
        val adapter = ShopCarChildAdapter()
        rvGoods.layoutManager = LinearLayoutManager(rvGoods.context)
        rvGoods.adapter = adapter

        // A live_status of 0 marks the shop as expired, which stops the countdown, shows fixed
        // text, hides the coupon views and disables the checkbox.
        if (bean?.live_status == 0) {
            checkBox.isEnabled = false
            checkBox.setButtonDrawable(R.drawable.shop_car_no_select)
            tvTime.stopCountDown()
            tvTime.text = "已失效"
            tvTime.setTextColor(Color.parseColor("#ff2b44"))
            hide(tvCouponLabel)
            hide(tvGoToVenue)
            hide(tvCouponText)
        } else {
            // Coupon views appear only for a non-blank coupon; the venue link also needs
            // need_collect equal to 1, and null counts as 0.
            if (bean?.coupon.isNotBlank) {
                tvCouponText.text = bean?.coupon ?: ""
                tvCouponLabel.visible()
                if (bean?.need_collect ?: 0 == 1) tvGoToVenue.visible() else hide(tvGoToVenue)
                tvCouponText.visible()
            } else {
                hide(tvCouponLabel)
                hide(tvGoToVenue)
                hide(tvCouponText)
            }
            checkBox.isChecked = bean?.isSelected ?: false
            checkBox.isEnabled = true
            checkBox.setButtonDrawable(R.drawable.checkbox_shop_car)
            // The countdown is configured only while isCheckInit is false.
            if (bean != null && !bean.isCheckInit) {
                tvTime.setTextColor(Color.parseColor("#999999"))
                tvTime.setNormalText("已失效")
                        .setCountDownClickable(false)
                        .setIsShowComplete(true)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener(CountDownListener(bean, this, position))
                // The countdown starts only when both times are present; for example, end_time
                // 1000 and now_time 940 start it at 60.
                bean.end_time?.toLong()?.let { endTime ->
                    bean.now_time?.toLong()?.let { nowTime -> tvTime.startCountDown(endTime - nowTime) }
                }
            }
        }
        bean?.brand?.run {
            // Prefixes the brand name with a centered icon and a space.
            SpanUtils.with(tvBrand).appendImage(R.drawable.icon_brand_shop, SpanUtils.ALIGN_CENTER).append(" $this").create()
        }
        if (bean != null) {
            // isInit makes this a one-time step, so later binds keep the user's selections. For
            // example, with live_status 0 and three goods, all three become product_status 0 and
            // unselected.
            if (!bean.isInit) {
                bean.isInit = true
                bean.goods?.apply {
                    for (index in 0 until size) {
                        if (bean.live_status != 1) bean.goods!![index].product_status = 0
                        bean.goods!![index].isSelected = false
                    }
                }
            }
        }
        // This runs after normalization so the child rows see the updated status and selection.
        adapter.setNewData(bean?.goods ?: emptyList())

        //始终监听,若全部选中,则需要标注
        checkBox.setOnClickListener {
            //点击checkBox后,将isCheck值暂存到bean中
            bean?.isSelected = checkBox.isChecked
            // Only valid goods follow the shop checkbox; for example, statuses [1, 0, 1] with the
            // box checked give selections [true, false, true].
            bean?.goods?.apply {
                for (index in 0 until size) {
                    if (this[index].product_status != 0) this[index].isSelected = checkBox.isChecked
                }
            }
            // Rebinds the child list so its checkboxes show the new selection.
            adapter.setNewData(bean?.goods ?: emptyList())
            bean?.apply { listener?.onCheckChanged(position, bean) }
        }
        // The listener captures this bind's bean, shop position and checkbox, linking child events
        // to this shop.
        adapter.listener = ChildItemListener(bean, this, position, checkBox)
        tvGoToVenue.setOnClickListener {
            // Dispatches only when end_time is set, passing the shop's live_id as the keyword.
            if (bean?.end_time != null) {
                FunctionDispatcher.getInstance().dispatchStyle(context, "B11073", Function.FunctionModel().apply {
                    keyword = bean.live_id
                })
            }
        }
    }

    private class CountDownListener(private val bean: ShopCarBean, private val adapter: ShopCarListAdapter, private val position: Int) : CountDownDayTextView.OnCountDownTickListener {
        override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {
        }

        override fun onTick(time: Long, formatTime: String?, countDownDayTextView: CountDownDayTextView?) {
            // Raising now_time each tick keeps end_time minus now_time equal to the time left, so
            // a later bind restarts from there.
            bean.now_time?.let { bean.now_time = it + 1 }
            // Shows the formatted remaining time followed by an expiry suffix.
            countDownDayTextView?.text = "${formatTime}后失效"
            // Forwards the remaining time tagged with the shop position.
            adapter.listener?.onCountdownTick(position, time)
        }
    }

    /**
     * Turns child-row events into shop-level events, adding the shop's position, live_id and
     * checkbox state.
     */
    private class ChildItemListener(
        private val bean: ShopCarBean?,
        private val adapter: ShopCarListAdapter,
        private val position: Int,
        private val box: CheckBox
    ) : ShopCarChildAdapter.onItemListener {
        override fun onGoodsClicked(position: Int, item: ShopCarChildBean) {
            // Opens the goods with its product_id, plus the shop's live_id as content, or an empty
            // string when there is no shop bean.
            FunctionDispatcher.getInstance().dispatchStyle(adapter.context, "B11074", Function.FunctionModel().apply {
                keyword = item.product_id
                content = bean?.live_id ?: ""
            })
        }

        override fun onCleanClicked(position: Int, goodsId: String) {
            // The qualified position is the shop position, not the child index passed in.
            adapter.listener?.onCleanClicked(this@ChildItemListener.position, goodsId)
        }

        override fun onLabelClicked(position: Int, item: ShopCarChildBean) {
            // Label events need the shop's live_id; without it they are dropped.
            bean?.live_id?.run { adapter.listener?.onLabelClicked(item, this) }
        }

        override fun onAmountChanged(position: Int, item: ShopCarChildBean) {
            // Here the child position is forwarded unchanged, together with the live_id.
            bean?.live_id?.run { adapter.listener?.onAmountChanged(position, this, item) }
        }

        override fun onCheckChanged(position: Int, item: ShopCarChildBean) { //当item中有一个没有勾选，取消店铺选项
            // Mirrors the child's selection into the shop's goods list at that child index.
            bean?.goods?.get(position)?.isSelected = item.isSelected
            bean?.goods?.apply {
                // The first valid but unselected goods unchecks the shop, reports it and returns.
                // Otherwise each pass marks the shop checked; for example, [selected, invalid,
                // selected] leaves it checked.
                for (index in 0 until size) {
                    if (bean.goods!![index].product_status != 0 && !bean.goods!![index].isSelected) {
                        box.isChecked = false
                        bean.isSelected = false
                        adapter.listener?.onCheckChanged(this@ChildItemListener.position, bean)
                        return
                    }
                    box.isChecked = true
                    bean.isSelected = true
                }
                // Reached only when no valid goods are unselected; with an empty goods list the
                // checkbox is left unchanged but still reported.
                adapter.listener?.onCheckChanged(this@ChildItemListener.position, bean)
            }
        }
    }
}
