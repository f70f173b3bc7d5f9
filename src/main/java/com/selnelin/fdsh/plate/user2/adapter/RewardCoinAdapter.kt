/*
 * Binds each ProgressBean to a reward cell. Every cell's width is the screen width, less dp_64,
 * divided by columnCount. The ll_1 and ll_2 views are shown only at the first position and at
 * position columnCount - 1. The status text's color, background and enabled state follow the
 * bean's status code, and taps on the status text are passed to OnItemListener.
 */
package com.selnelin.fdsh.plate.user2.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.tool.ProgressBean
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show

class RewardCoinAdapter(private val columnCount: Int, private val listener: OnItemListener) :
    BaseRecyclerViewAdapter<ProgressBean, BaseViewHolder>(R.layout.item_reward_coin) {

    override fun bindItem(holder: BaseViewHolder, position: Int, bean: ProgressBean?) {
        val container = holder.getView<ConstraintLayout>(R.id.container)
        val ll1 = holder.getView<LinearLayout>(R.id.ll_1)
        val ll2 = holder.getView<LinearLayout>(R.id.ll_2)
        val rewardCoinTv = holder.getView<TextView>(R.id.reward_coin_tv)
        val rewardStatusTv = holder.getView<TextView>(R.id.reward_status_tv)

        val layoutParams: ViewGroup.LayoutParams = container.layoutParams
        // Each cell gets an equal share of ScreenUtils.getScreenWidth() less dp_64; e.g. 1080 - 192 = 888 px over 4
        // columns gives 222 px.
        val width = ScreenUtils.getScreenWidth() - container.context.resources.getDimension(R.dimen.dp_64).toInt()
        // Integer division drops any remainder pixels, and a columnCount of zero throws
        // ArithmeticException here.
        layoutParams.width = width / columnCount
        container.layoutParams = layoutParams

        if (position == 0) {
            ll1.show()
        } else {
            ll1.hide()
        }

        if (columnCount - 1 == position) {
            ll2.show()
        } else {
            ll2.hide()
        }

        // A null bean prints as "+null" and "null", because string templates turn null into text.
        rewardCoinTv.text = "+${bean?.luck_coin}"
        rewardStatusTv.text = "${bean?.name}"
        // Any status other than "0", "1" or "2", including null, leaves the color, background and
        // enabled state from the holder's earlier binding.
        when (bean?.status) {
            "0" -> {//未达成
                rewardStatusTv.setTextColor(Color.parseColor("#1A1A1A"))
                rewardStatusTv.setBackgroundColor(Color.TRANSPARENT)
                rewardStatusTv.isEnabled = false
            }
            "1" -> {//可领取
                rewardStatusTv.setTextColor(Color.parseColor("#FFFFFF"))
                rewardStatusTv.setBackgroundResource(R.drawable.bg_r14_fe852d_ff001e)
                rewardStatusTv.isEnabled = true
            }
            "2" -> {//已领取
                rewardStatusTv.setTextColor(Color.parseColor("#999999"))
                rewardStatusTv.setBackgroundColor(Color.TRANSPARENT)
                rewardStatusTv.isEnabled = false
            }

        }


        // The listener is set on every cell, but disabled views do not fire click listeners, so
        // only status "1" reaches onItemClick.
        rewardStatusTv.setOnClickListener {
            bean?.let {
                listener.onItemClick(it)
            }
        }
    }

    interface OnItemListener {
        fun onItemClick(bean: ProgressBean)
    }
}
