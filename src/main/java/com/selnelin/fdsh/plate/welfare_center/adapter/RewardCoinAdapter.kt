/*
 * Lays out reward cells, one per ProgressBean, so that columnCount cells share the screen width.
 * bindItem sizes each cell and hides ll_1 on the first cell and ll_2 on the cell at index
 * columnCount - 1. It also fills in the coin amount and name and styles reward_status_tv from the
 * bean's status string. Taps on that label go to the listener, which is passed in or replaced
 * through setOnItemListener.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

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
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show

/**
 * 金币奖励列表
 */
class RewardCoinAdapter(
    size: Int,
    private var listener: OnItemListener? = null
) :
    BaseRecyclerViewAdapter<ProgressBean, BaseViewHolder>(R.layout.item_reward_coin) {


    /**
     * Used as an integer divisor for the item width. A value of 0 throws ArithmeticException in
     * bindItem.
     */
    private var columnCount: Int = size

    interface OnItemListener {
        fun onItemClick(bean: ProgressBean)
    }

    fun setOnItemListener(l: OnItemListener) {
        this.listener = l
    }

    /**
     * Only the next bind uses the new divisor; nothing here refreshes cells that are already
     * bound.
     */
    fun setColumnCount(h: Int) {
        columnCount = h
    }

    override fun bindItem(helper: BaseViewHolder, position: Int, bean: ProgressBean?) {
        val view: ViewGroup = helper.getView<ConstraintLayout>(R.id.container)
        val ll1: LinearLayout = helper.getView(R.id.ll_1)
        val ll2: LinearLayout = helper.getView(R.id.ll_2)
        val tvCoin: TextView = helper.getView(R.id.reward_coin_tv)
        val tvStatus: TextView = helper.getView(R.id.reward_status_tv)
        val layoutParams: ViewGroup.LayoutParams = view.layoutParams
        // Each cell gets an equal share of ScreenUtils.getScreenWidth() minus dp_88. For example, with 1080 and 264 px
        // over 4 columns, each cell is (1080 - 264) / 4 = 204 px.
        layoutParams.width = (ScreenUtils.getScreenWidth() - view.context.resources.getDimension(R.dimen.dp_88)
            .toInt()) / columnCount
        view.layoutParams = layoutParams

        if (position == 0) {
            ll1.setInvisible()
        } else {
            ll1.show()
        }

        // This compares against columnCount, not the list size, so with 4 columns only position 3
        // hides ll_2, however long the list is.
        if (columnCount - 1 == position) {
            ll2.setInvisible()
        } else {
            ll2.show()
        }
        // A null bean or null field shows as "null", for example "+null".
        tvCoin.text = "+${bean?.luck_coin}"
        tvStatus.text = bean?.name.toString()

        // Only "1" enables the label. Any other status, or a null bean, changes no styling, so the
        // recycled view keeps whatever the previous bind set.
        when (bean?.status) {
            // 未达成
            "0" -> {
                tvStatus.setTextColor(Color.parseColor("#1A1A1A"))
                tvStatus.setBackgroundColor(Color.TRANSPARENT)
                tvStatus.isEnabled = false
            }
            // 去完成
            "1" -> {
                tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                tvStatus.setBackgroundResource(R.drawable.bg_r24_fe852d_ff001e)
                tvStatus.isEnabled = true
            }
            // 已完成
            "2" -> {
                tvStatus.setTextColor(Color.parseColor("#999999"))
                tvStatus.setBackgroundColor(Color.TRANSPARENT)
                tvStatus.isEnabled = false
            }
        }

        // A disabled view does not run click listeners from touch, so taps reach the listener only
        // for status "1" and a non-null bean.
        tvStatus.setOnClickListener {
            if (bean != null) {
                listener?.onItemClick(bean)
            }
        }
    }

}
