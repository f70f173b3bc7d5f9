/*
 * Binds JDMomentTimeBean slots to time-tab cells. Each cell shows the hour as "H:00" and a status
 * label, and the selected slot gets a gradient background and highlighted colors.
 */
package com.selnelin.fdsh.plate.platform.adapter

import android.graphics.Color
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter.BaseViewHolder
import com.selnelin.fdsh.entity.JDMomentTimeBean

class JDMomentAdapter :
    BaseRecyclerViewAdapter<JDMomentTimeBean, BaseViewHolder>(R.layout.holder_jd_moment_time_item) {
    override fun bindItem(
        holder: BaseViewHolder,
        position: Int,
        bean: JDMomentTimeBean?
    ) {
        // If bean is null, the template prints "null:00". Status 1 shows "立即抢购" (buy now) and any
        // other value shows "即将开始" (starting soon). Unselected slots pass background resource 0
        // instead of the gradient drawable.
        holder.setText(R.id.jd_moment_item_time, "${bean?.hour}:00")
            .setTextColor(R.id.jd_moment_item_time, if(bean?.isSelected == true) 0xffff0030.toInt() else 0xff333333.toInt())
            .setText(R.id.jd_moment_item_text, if (bean?.status == 1) "立即抢购" else "即将开始")
            .setBackgroundResource(
                R.id.jd_moment_item_text,
                if (bean?.isSelected == true) R.drawable.corner30_gradient_ff0030_ff2c60_l2r_shape else 0
            )
            .setTextColor(R.id.jd_moment_item_text, if (bean?.isSelected == true) Color.WHITE else 0xff666666.toInt())
    }
}
