/*
 * Binds each SignInDateBean of a sign-in calendar list into a reused cell of
 * holder_sign_in_date_item, picking backgrounds, texts, colours, icons and visibility from the
 * bean's status, isToday, isExpand, isSelected, giftPack and activity fields. convert first sets
 * the cell's width, enabled state, aspect ratio and indicator, then hands expanded cells and
 * collapsed today cells to bindCalendarCell and styles collapsed non-today cells itself.
 * bindCalendarCell switches on status, and for statuses 1, 2 and 4 a giftPack whose status is "1"
 * overrides the icon, container background and score text. Because holders are recycled, the
 * branches set the look and visibility of the date, icon and score views explicitly instead of
 * relying on layout defaults.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hasText
import com.selnelin.fdsh.ext.setViewWidth
import com.selnelin.fdsh.ext.show

/**
 * showBack switches between two modes: when true, cells get a fixed one-seventh width and only
 * today's status-2 cell is enabled; when false, cells fill their parent's width and every cell is
 * enabled.
 */
class SignInCalendarAdapter(private val showBack: Boolean = false) :
    BaseQuickAdapter<SignInDateBean, BaseViewHolder>(R.layout.holder_sign_in_date_item) {

    /**
     * Each colour is parsed on first use and then reused, so repeated binds do not parse the hex
     * string again.
     */
    private val whiteColor by lazy { Color.parseColor("#FFFFFF") }
    private val grayDedeColor by lazy { Color.parseColor("#dedede") }
    private val grayD8Color by lazy { Color.parseColor("#d8d8d8") }
    private val pinkColor by lazy { Color.parseColor("#F7B1BA") }
    private val redColor by lazy { Color.parseColor("#FF4055") }
    private val coralColor by lazy { Color.parseColor("#FD7787") }
    private val gray999999Color by lazy { Color.parseColor("#999999") }

    override fun convert(holder: BaseViewHolder, item: SignInDateBean) {
        val flLayout = holder.getView<ConstraintLayout>(R.id.ll_container)
        val ruleLayout = holder.getView<ConstraintLayout>(R.id.cl_container)
        if (showBack) {
            // Seven equal columns from ScreenUtils.getScreenWidth() minus 76dp. For example, if ScreenUtils.getScreenWidth() gives 1080
            // and 76dp is 228px, (1080 - 228) / 7 = 121px; integer division drops the 5px
            // remainder.
            flLayout.setViewWidth((ScreenUtils.getScreenWidth() - 76.dpToPxInt()) / 7)
        } else {
            // Without showBack the cell takes the full width its parent gives it.
            flLayout.setViewWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // A disabled item view does not perform clicks, so in showBack mode only a cell with
        // isToday 1 and status 2 reacts to taps.
        holder.itemView.isEnabled = if (showBack) {
            item.isToday == 1 && item.status == 2
        } else {
            true
        }
        // The ratio string is width to height, so at 42px wide an expanded cell would be 54px tall
        // and a collapsed one 62px.
        val lp = ruleLayout.layoutParams as ConstraintLayout.LayoutParams
        lp.dimensionRatio = if (item.isExpand) "42:54" else "42:62"
        // The params must be assigned back, because setting layoutParams is what requests a new
        // layout with the changed ratio.
        ruleLayout.layoutParams = lp
        // The indicator shows only on a selected cell that is not today's status-2 cell.
        // Unselected cells always hide it, which also clears an indicator left by a recycled
        // holder.
        if (item.isSelected) {
            holder.setGone(R.id.tv_calendar_indicator, item.isToday == 1 && item.status == 2)
        } else {
            holder.setGone(R.id.tv_calendar_indicator, true)
        }
        // Expanded cells show the day of the month and never show the tv_date_text label.
        if (item.isExpand) {
            bindCalendarCell(holder, item, expanded = true)
        } else {
            // The label colour is set here, before the collapsed branches split, so both collapsed
            // paths share it: coral when selected, grey otherwise.
            holder.setTextColor(R.id.tv_date_text, if (item.isSelected) coralColor else gray999999Color)
            // A collapsed today cell reuses the status styling, showing week_day.
            if (item.isToday == 1) {
                bindCalendarCell(holder, item, expanded = false)
                // bindCalendarCell hides tv_date_text in every status branch, so the label must be
                // filled and shown after that call, not before it.
                holder.setText(R.id.tv_date_text, item.name.toString())
                    .setGone(R.id.tv_date_text, false)
            } else {
                // 粉色大
                holder.setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                    .setText(R.id.tv_calendar_date, item.week_day.toString())
                    .setTextColor(R.id.tv_calendar_date, pinkColor)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setText(R.id.tv_date_text, item.name.toString())
                    .setGone(R.id.tv_date_text, false)
                // A gift pack with status "1" replaces the normal icon and pink background with
                // the gift icon and background, and turns the score and date text white.
                if(item.giftPack?.status=="1"){
                    val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                    iv.show()
                    iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                    holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                    holder.setText(R.id.tv_calendar_score, "可膨胀")
                    holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                    holder.setTextColor(R.id.tv_calendar_date, Color.parseColor("#ffffff"))
                }else {
                    // Cells without a gift pack get the normal icon here, so a recycled cell does
                    // not keep a gift icon.
                    holder
                        .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                        .setVisible(R.id.iv_calendar_icon, true)
                }
                // Without a gift pack, the score text comes from the activity icon when that text is non-empty.
                // Otherwise it is the coin count, so task_coin 10 shows "+10".
                if (item.giftPack?.status == "1") {
                    // Keeps the score text set in the gift branch above and only clears its
                    // background and makes it visible.
                    holder.setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, false)
                } else if (item.activity != null && item.activity.status == 1){
                    holder.setText(
                        R.id.tv_calendar_score,
                        if (item.activity.icon.hasText())
                            item.activity.icon
                        else "+" + item.task_coin.toString()
                    ).setTextColor(R.id.tv_calendar_score, whiteColor)
                        .setBackgroundResource(R.id.tv_calendar_score, R.drawable.corner7_tr_bl_br_gradient_ff7849_ff6348_shape)
                        .setGone(R.id.tv_calendar_score, false)

                }else{
                    // The plain case shows the coin count in red with no background; for example,
                    // task_coin 5 gives "+5".
                    holder.setText(R.id.tv_calendar_score, "+" + item.task_coin.toString()).setTextColor(R.id.tv_calendar_score, redColor)
                        .setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, false)
                }

            }
        }
    }

    /**
     * Styles the date, icon, score and label views for one bean by its status. convert calls it
     * for expanded cells with expanded true and for collapsed today cells with expanded false.
     */
    private fun bindCalendarCell(holder: BaseViewHolder, bean: SignInDateBean, expanded: Boolean) {
        if (expanded) {
            // Expanded cells label the date with the day number, collapsed cells with week_day.
            holder.setText(R.id.tv_calendar_date, bean.day.toString())
        } else {
            holder.setText(R.id.tv_calendar_date, bean.week_day.toString())
        }
        // For a status outside 0 to 4 no branch matches, so the container, icon and score views
        // keep whatever they showed before.
        when (bean.status) {
            0 -> {
                // Status 0 fills in the coin score but keeps it gone, shows the past icon, and has
                // no gift pack check.
                holder.setBackgroundResource(R.id.cl_container, R.drawable.corner7_f4f4f4_shape)
                    .setTextColor(R.id.tv_calendar_date, grayDedeColor)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_past)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+" + bean.task_coin.toString())
                    .setTextColor(R.id.tv_calendar_score, redColor)
                    .setGone(R.id.tv_calendar_score, true)
                    .setGone(R.id.tv_date_text, true)
            }
            // 已签到
            1 -> {
                // Only the today cell gets a badge background behind its date text, with white
                // text on it; other status-1 cells show grey text with no badge.
                holder.setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                    .setTextColor(
                        R.id.tv_calendar_date,
                        if (bean.isToday == 1) whiteColor else grayD8Color
                    )
                    .setBackgroundResource(
                        R.id.tv_calendar_date,
                        if (bean.isToday == 1) R.drawable.corner24_ff6348_shape else 0
                    )
                    .setVisible(R.id.tv_calendar_date, true)
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+" + bean.task_coin.toString())
                    .setTextColor(R.id.tv_calendar_score, redColor)
                    .setGone(R.id.tv_calendar_score, true)
                    .setGone(R.id.tv_date_text, true)
                // The score view was made gone just above; the gift branch sets its text and makes
                // it visible again, so only gift cells in status 1 show a score.
                if (bean.giftPack?.status == "1") {
                    val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                    iv.show()
                    iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                    holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                    holder.setText(R.id.tv_calendar_score, "可膨胀")
                    holder.setVisible(R.id.tv_calendar_score,true )
                    holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                    holder.setTextColor(R.id.tv_calendar_date, Color.parseColor("#ffffff"))
                } else {
                    // A status-1 cell without a gift pack shows the signed-in icon, and its score
                    // stays gone.
                    holder.setImageResource(
                        R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_already
                    ).setVisible(R.id.iv_calendar_icon, true)
                }
            }
            // Status 2 is the one convert enables in showBack mode; its score is visible in white
            // on the gradient container.
            2 -> {
                holder.setBackgroundResource(
                    R.id.cl_container,
                    R.drawable.corner7_gradient_ff6348_ff7849_ff6348_t2b_shape
                ).setTextColor(R.id.tv_calendar_date, whiteColor)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+" + bean.task_coin.toString())
                    .setTextColor(R.id.tv_calendar_score, whiteColor)
                    .setGone(R.id.tv_calendar_score, false)
                    .setGone(R.id.tv_date_text, true)
                    // The gift pack override here mirrors status 1, but the score view is already
                    // visible from the chain above.
                    if(bean.giftPack?.status=="1"){
                        val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                        iv.show()
                        iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                        holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                        holder.setText(R.id.tv_calendar_score, "可膨胀")
                        holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                        holder.setTextColor(R.id.tv_calendar_date, Color.parseColor("#ffffff"))
                    }else{
                        holder
                            .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_today)
                            .setVisible(R.id.iv_calendar_icon, true)
                    }
            }
            // 可补签
            3 -> {
                // Status 3 ignores giftPack and activity: its score always shows the fixed "点击补签"
                // label on its own background.
                holder.setBackgroundResource(R.id.cl_container, R.drawable.corner7_ffdee2_shape)
                    .setTextColorRes(R.id.tv_calendar_date, R.color.appColor)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setBackgroundResource(
                        R.id.tv_calendar_score, R.drawable.corner7_bl_br_ff4b60
                    )
                    .setText(R.id.tv_calendar_score, "点击补签")
                    .setTextColor(R.id.tv_calendar_score, whiteColor)
                    .setGone(R.id.tv_calendar_score, false)
                    .setGone(R.id.tv_date_text, true)
            }

            // Status 4 matches the collapsed non-today styling in convert, apart from the date
            // text and the hidden date label.
            4 -> {
                holder.setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                    .setTextColor(R.id.tv_calendar_date, pinkColor)
                    .setBackgroundResource(R.id.tv_calendar_date, 0)
                    .setVisible(R.id.tv_calendar_date, true)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setGone(R.id.tv_date_text, true)
                // The gift pack takes priority over an activity; its branch also clears the score
                // background that the activity branch would set.
                if (bean.giftPack?.status == "1") {
                    val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                    iv.show()
                    iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                    holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                    holder.setText(R.id.tv_calendar_score, "可膨胀")
                    holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                        .setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, false)
                } else if (bean.activity != null && bean.activity.status == 1) {
                    holder.setText(R.id.tv_calendar_score, bean.activity.icon.toString())
                        .setText(
                            R.id.tv_calendar_score,
                            if (bean.activity.icon.hasText())
                                bean.activity.icon
                            else "+" + bean.task_coin.toString()
                        )
                        .setTextColor(R.id.tv_calendar_score, whiteColor)
                        .setBackgroundResource(R.id.tv_calendar_score, R.drawable.corner7_tr_bl_br_gradient_ff7849_ff6348_shape)
                        .setGone(R.id.tv_calendar_score, false)
                } else {
                    // Neither a gift pack nor an active activity: the score shows "+" and
                    // task_coin in red, for example "+20" for 20 coins.
                    holder.setText(R.id.tv_calendar_score, "+" + bean.task_coin.toString())
                        .setTextColor(R.id.tv_calendar_score, redColor)
                        .setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, false)
                }
            }
        }
    }
}
