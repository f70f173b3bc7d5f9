/*
 * Binds MyOrderChild orders into order-list rows. onBindViewHolder fills the image, title, price,
 * luck coin and count, then uses order_status to pick the status text and which action buttons are
 * visible. For status "0" it starts a countdown on timeCddt whose ticks go to an
 * OrderCountDownListener, and that listener edits the same row binding. Every button click is
 * forwarded to the OnClickListener passed to the constructor.
 */
package com.selnelin.fdsh.plate.check_in.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.databinding.ItemMyOrderBinding
import com.selnelin.fdsh.entity.MyOrderChild
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadRoundedUrl
import com.selnelin.fdsh.ext.show

class MyOrderViewBinderKt(private val clickListener: OnClickListener) :
    ItemViewBinder<MyOrderChild, MyOrderViewBinderKt.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(ItemMyOrderBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MyOrderChild) {
        holder.binding.run {
            // A null or non-numeric pay_amount counts as 0, so null or "0.00" gives "0元兑换", while
            // "12.5" gives "超值兑换".
            if ((item.pay_amount?.toFloatOrNull() ?: 0f) > 0f) tvOrderName.text = "超值兑换"
            else tvOrderName.text = "0元兑换"
            // 商品图 圆角
            val radius = 8.dpToPxInt()
            imageMain.loadRoundedUrl(item.itempic, radius)
            // 更新商品标题
            tvTitle.text = item.itemtitle
            // 商品价格
            tvPrice.text = "价格￥${item.pay_amount}"
            // 更新商品 福气值
            tvGoodvalue.text = "福气值${item.luck_coin}"
            // 数量
            tvCount.text = "数量：${item.number}"
            // Holders are recycled, so a countdown still running from the row's previous order is
            // stopped first. Otherwise its ticks would overwrite this order's status text.
            timeCddt.stopCountDown()
            val countdown = timeCddt // CountDownDayTextView
            // A status other than "-1", "0", "1", "2" or "3" matches no branch, so button
            // visibility and status text keep whatever the recycled holder last showed.
            when(item.order_status) {
                "-1" -> {
                    with(countdown) {
                        text = "交易关闭"
                        setTextColor(Color.parseColor("#999999"))
                    }
                    tvAgainExchange.show()
                    tvState.hide()
                    tvCancelOrder.hide()
                    tvDetermineGoods.hide()
                    tvModifyAddress.hide()
                }
                "0" -> { // 订单有效期剩余xxxxx
                    tvAgainExchange.hide()
                    tvCancelOrder.show()
                    tvDetermineGoods.hide()
                    tvModifyAddress.show()
                    tvState.show()
                    countdown.setTextColor(Color.parseColor("#FF2B44"))
                    // The listener gets this holder's binding so that the zero tick can switch the
                    // buttons to the same layout as status "-1".
                    countdown.setNormalText("交易关闭")
                        .setCountDownClickable(false)
                        .setIsShowComplete(false)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener(OrderCountDownListener(holder.binding))
                    // The remaining time is pay_limit_time minus now_time, for example 1000 - 400
                    // starts a countdown of 600. A null now_time starts no countdown, and a
                    // non-numeric one makes toLong throw.
                    item.now_time?.let {
                        val pay_limit_time: Long = (item.pay_limit_time - it.toLong())
                        countdown.startCountDown(pay_limit_time)
                    }
                }
                // 待发货
                "1" -> {
                    tvAgainExchange.hide()
                    tvCancelOrder.hide()
                    tvDetermineGoods.hide()
                    tvModifyAddress.show()
                    tvState.hide()
                    countdown.setText("待发货")
                    countdown.setTextColor(Color.parseColor("#FF2B44"))
                }
                // 待收货
                "2" -> {
                    tvAgainExchange.hide()
                    tvCancelOrder.hide()
                    tvDetermineGoods.show()
                    tvModifyAddress.hide()
                    tvState.hide()
                    countdown.setText("待收货")
                    countdown.setTextColor(Color.parseColor("#FF2B44"))
                }
                // 交易成功
                "3" -> {
                    tvAgainExchange.show()
                    tvCancelOrder.hide()
                    tvDetermineGoods.hide()
                    tvModifyAddress.hide()
                    tvState.hide()
                    countdown.setText("交易成功")
                    countdown.setTextColor(Color.parseColor("#333333"))
                }
            }
            // 商品点击
            holder.itemView.setOnClickListener { clickListener.onItemClick(item) }
            // 待支付
            tvState.setOnClickListener { clickListener.onPay(item) }
            // 取消订单
            tvCancelOrder.setOnClickListener { clickListener.onCancelOrder(item) }
            // 物流点击
            tvAgainExchange.setOnClickListener { clickListener.onLogisticsClick(item) }
            // 确认收货
            tvDetermineGoods.setOnClickListener { clickListener.onConfirmReceipt(item) }
            // 提醒发货
            tvModifyAddress.setOnClickListener{ clickListener.onRemindShipment(item)}
        }
    }

    class ViewHolder(val binding: ItemMyOrderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The host implements this callback set, and every method receives the MyOrderChild bound to
     * the clicked row.
     */
    interface OnClickListener {
        fun onItemClick(item: MyOrderChild)

        fun onPay(item: MyOrderChild)

        fun onCancelOrder(item: MyOrderChild)

        fun onLogisticsClick(item: MyOrderChild)

        fun onConfirmReceipt(item: MyOrderChild)

        fun onRemindShipment(item: MyOrderChild)
    }
}
