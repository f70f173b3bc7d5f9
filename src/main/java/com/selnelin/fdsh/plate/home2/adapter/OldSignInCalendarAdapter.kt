/*
 * Renders each SignInDateBean as one cell of a sign-in calendar list and picks the cell's look
 * from the item's isExpand, isToday, status, isSelected and activity fields. convert first sizes
 * the cell, sets its enabled state and aspect ratio, and shows or hides the indicator. Expanded
 * items are always drawn by renderDayCell according to status. Collapsed items use renderDayCell
 * only for today and a fixed look for every other day, and show the name label in both cases.
 * Holders are recycled, so each branch resets the background, text, color and visibility of every
 * view it uses.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setViewWidth
import kotlin.lazy

/**
 * isShowBack sets both the width mode and the enabled rule for every cell. When it is true, cells
 * have a fixed width and only today's status 2 cell can be clicked. When it is false, cells fill
 * the width given by the parent and are always enabled.
 */
class OldSignInCalendarAdapter(private val isShowBack: Boolean = false) : BaseQuickAdapter<SignInDateBean, BaseViewHolder>(R.layout.holder_sign_in_date_item, null) {

    /**
     * Each color is parsed once per adapter instance, on first use, and then reused on every bind.
     */
    private val colorFFFFFF by lazy { Color.parseColor("#FFFFFF") }
    private val colorDEDEDE by lazy { Color.parseColor("#dedede") }
    private val colorD8D8D8 by lazy { Color.parseColor("#d8d8d8") }
    private val colorF7B1BA by lazy { Color.parseColor("#F7B1BA") }
    private val colorff4055 by lazy { Color.parseColor("#FF4055") }
    private val colorfd7787 by lazy { Color.parseColor("#FD7787") }
    private val color999999 by lazy { Color.parseColor("#999999") }

    override fun convert(holder: BaseViewHolder, item: SignInDateBean) {
        val llContainerView = holder.getView<ConstraintLayout>(R.id.ll_container)
        val containerView = holder.getView<ConstraintLayout>(R.id.cl_container)

        if (isShowBack) {
            // ScreenUtils.getScreenWidth() minus a 76dp margin, split into seven equal columns with integer division.
            // For example, 1080 px with 76dp = 228 px gives (1080 - 228) / 7 = 121 px, and the
            // remainder is dropped.
            llContainerView.setViewWidth((ScreenUtils.getScreenWidth() - 76.dpToPxInt()) / 7)
        } else {
            // Without isShowBack the cell takes the width the parent layout gives it, not a
            // computed column width.
            llContainerView.setViewWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        }
        if (isShowBack) {
            // Only the cell where isToday == 1 and status == 2 takes clicks in this mode, so every
            // other day ignores taps.
            holder.itemView.isEnabled = item.isToday == 1 && item.status == 2
        } else {
            holder.itemView.isEnabled = true
        }

        // The ratio is width:height. For a 121 px wide cell, 42:54 gives about 156 px of height
        // and 42:62 about 179 px, so collapsed cells are taller. Assigning layoutParams back is
        // what makes the view lay out again with the new ratio.
        val containerParams = containerView.layoutParams as ConstraintLayout.LayoutParams
        containerParams.dimensionRatio = if (item.isExpand) "42:54" else "42:62"
        containerView.layoutParams = containerParams

        // A selected cell shows the indicator unless it is today with status 2. An unselected cell
        // always hides it.
        if (item.isSelected) {
            holder.setGone(R.id.tv_calendar_indicator, item.isToday == 1 && item.status == 2)
        } else {
            holder.setGone(R.id.tv_calendar_indicator, true)
        }
        if (item.isExpand) {
            renderDayCell(holder, item)
        } else {
            // This color is set on every bind so that a recycled holder never keeps the selected
            // color from an earlier item.
            holder.setTextColor(R.id.tv_date_text, if (item.isSelected) colorfd7787 else color999999)
            when {
                item.isToday == 1 -> {
                    // The order matters here. renderDayCell hides tv_date_text, and the chained
                    // call after it shows the label again with the item's name.
                    renderDayCell(holder, item)
                    holder
                        .setText(R.id.tv_date_text, item.name.toString())
                        .setGone(R.id.tv_date_text, false)
                }
                else -> {
                    // Every collapsed day other than today gets this look whatever its status. It
                    // matches the status 4 branch of renderDayCell.
                    holder
                        .setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                        .setText(R.id.tv_calendar_date, item.day.toString())
                        .setTextColor(R.id.tv_calendar_date, colorF7B1BA)
                        .setBackgroundResource(R.id.tv_calendar_date, 0)
                        .setVisible(R.id.tv_calendar_date, true)
                        .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                        .setVisible(R.id.iv_calendar_icon, true)
                    holder
                        .setText(R.id.tv_date_text, item.name.toString())
                        .setGone(R.id.tv_date_text, false)
                    // With activity status 1, the badge shows the activity's icon text on a
                    // gradient, falling back to "+10" when that text is blank. Otherwise it shows
                    // a plain red "+10".
                    if (item.activity?.status == 1) {
                        holder
                            .setText(R.id.tv_calendar_score, if (item.activity?.icon.isNotBlank()) item.activity?.icon else "+10")
                            .setTextColor(R.id.tv_calendar_score, colorFFFFFF)
                            .setBackgroundResource(R.id.tv_calendar_score, R.drawable.corner7_tr_bl_br_gradient_ff7849_ff6348_shape)
                            .setGone(R.id.tv_calendar_score, false)
                    } else {
                        holder
                            .setText(R.id.tv_calendar_score, "+10")
                            .setTextColor(R.id.tv_calendar_score, colorff4055)
                            .setBackgroundResource(R.id.tv_calendar_score, 0)
                            .setGone(R.id.tv_calendar_score, false)
                    }
                }
            }
        }
    }

    /**
     * Draws the cell from item.status, using cases 0 to 4. Each case sets the container
     * background, the date text and its color, the icon, the score badge and tv_date_text. Any
     * other status sets none of these, so the cell keeps whatever the recycled holder showed last.
     */
    private fun renderDayCell(holder: BaseViewHolder, item: SignInDateBean) {
        when (item.status) {
            // Status 0 gives a grey container, a pale date, the past icon, and hides both the
            // score and the date label.
            0 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_f4f4f4_shape)
                    .setText(R.id.tv_calendar_date, item.day.toString())
                    .setTextColor(R.id.tv_calendar_date, colorDEDEDE)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_past)
                    .setVisible(R.id.iv_calendar_icon, true)
                holder
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+10")
                    .setTextColor(R.id.tv_calendar_score, colorff4055)
                    .setGone(R.id.tv_calendar_score, true)
                    .setGone(R.id.tv_date_text, true)
            }
            // Status 1 uses the already-signed icon and hides the score. Only when isToday == 1
            // does the date turn white on the corner24 background; otherwise it is light grey with
            // no background.
            1 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                    .setText(R.id.tv_calendar_date, item.day.toString())
                    .setTextColor(R.id.tv_calendar_date, if (item.isToday == 1) colorFFFFFF else colorD8D8D8)
                    .setBackgroundResource(R.id.tv_calendar_date, if (item.isToday == 1) R.drawable.corner24_ff6348_shape else 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_already)
                    .setVisible(R.id.iv_calendar_icon, true)
                holder
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+10")
                    .setTextColor(R.id.tv_calendar_score, colorff4055)
                    .setGone(R.id.tv_calendar_score, true)
                    .setGone(R.id.tv_date_text, true)
            }
            // Status 2 is the only case that shows a white "+10" score, drawn on the gradient
            // container with the today icon.
            2 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_gradient_ff6348_ff7849_ff6348_t2b_shape)
                    .setText(R.id.tv_calendar_date, item.day.toString())
                    .setTextColor(R.id.tv_calendar_date, colorFFFFFF)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_today)
                    .setVisible(R.id.iv_calendar_icon, true)
                holder
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+10")
                    .setTextColor(R.id.tv_calendar_score, colorFFFFFF)
                    .setGone(R.id.tv_calendar_score, false)
                    .setGone(R.id.tv_date_text, true)
            }
            // Status 3 colors the date from the app color resource and replaces the score with the
            // fixed text "点击补签" on its own background.
            3 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_ffdee2_shape)
                    .setText(R.id.tv_calendar_date, item.day.toString())
                    .setTextColorRes(R.id.tv_calendar_date, R.color.appColor)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                    .setVisible(R.id.iv_calendar_icon, true)
                holder
                    .setBackgroundResource(R.id.tv_calendar_score, R.drawable.corner7_bl_br_ff4b60)
                    .setText(R.id.tv_calendar_score, "点击补签")
                    .setTextColor(R.id.tv_calendar_score, colorFFFFFF)
                    .setGone(R.id.tv_calendar_score, false)
                    .setGone(R.id.tv_date_text, true)
            }
            // Status 4 keeps the score visible in both cases, and activity status 1 chooses
            // between the activity text and the default red "+10". The first setText in that
            // branch is overwritten at once by the next one.
            4 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                    .setText(R.id.tv_calendar_date, item.day.toString())
                    .setTextColor(R.id.tv_calendar_date, colorF7B1BA)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setGone(R.id.tv_date_text, true)
                if (item.activity?.status == 1) {
                    holder
                        .setText(R.id.tv_calendar_score, item.activity?.icon.toString())
                        .setText(R.id.tv_calendar_score, if (item.activity?.icon.isNotBlank()) item.activity?.icon else "+10")
                        .setTextColor(R.id.tv_calendar_score, colorFFFFFF)
                        .setBackgroundResource(R.id.tv_calendar_score, R.drawable.corner7_tr_bl_br_gradient_ff7849_ff6348_shape)
                        .setGone(R.id.tv_calendar_score, false)
                } else {
                    holder
                        .setText(R.id.tv_calendar_score, "+10")
                        .setTextColor(R.id.tv_calendar_score, colorff4055)
                        .setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, false)
                }
            }
        }
    }
}
