/*
 * Receives ticks from the CountDownDayTextView of a status "0" order row. While time remains, it
 * writes the formatted remaining time into the view. At zero it shows the closed text and switches
 * the row's buttons to the status "-1" layout. onCountDownTick does nothing.
 */
package com.selnelin.fdsh.plate.check_in.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.selnelin.fdsh.databinding.ItemMyOrderBinding
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.widget.CountDownDayTextView

class OrderCountDownListener(private val binding: ItemMyOrderBinding): CountDownDayTextView.OnCountDownTickListener {
    @SuppressLint("SetTextI18n")
    override fun onTick(mCurrentSecond: Long, formatTime: String?, view: CountDownDayTextView?) {
        // Only an exact zero triggers the closed state, so the row changes once, when the count
        // ends.
        if (mCurrentSecond == 0L) {
            view?.text = "交易关闭"
            view?.setTextColor(Color.parseColor("#999999"))
            binding.apply { 
                tvAgainExchange.show()
                tvCancelOrder.hide()
                tvDetermineGoods.hide()
                tvModifyAddress.hide()
                tvState.hide()
            }
        } else {
            view?.text = "订单将于${formatTime}后失效"
        }
    }

    override fun onCountDownTick(second: Int, minute: Int, hour: Int, day: Int) {
    }
}
