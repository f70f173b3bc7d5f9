/*
 * Binds each SignInDateBean into one calendar cell. The cell's container background, icon, date
 * text and score badge come from the bean's isToday, status, giftPack and activity fields. convert
 * first sets the cell ratio, the click handler and the date colour. Today's cell (isToday == 1) is
 * then handed to applyDayState, which switches on status; other days get a default background plus
 * a gift, status and activity badge chosen inline. Holders are reused, so any view that a branch
 * leaves untouched keeps what the previously bound item set. A click goes through
 * openSignInDetail.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.signin.SignInDateBean
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.welfare_center.SignInDetailActivity

/**
 * Every cell inflates holder_welfare_sign_in_date_item, and the adapter's list supplies one
 * SignInDateBean per cell.
 */
class WelfareSignInCalendarAdapter :
    BaseQuickAdapter<SignInDateBean, BaseViewHolder>(R.layout.holder_welfare_sign_in_date_item) {

    /**
     * Colours are parsed once per adapter on first use. White is for text on coloured badges, pink
     * for plain coin text, gray for other days' dates and red for today's date.
     */
    private val whiteColor by lazy { Color.parseColor("#FFFFFF") }
    private val pinkColor by lazy { Color.parseColor("#FF4055") }
    private val grayColor by lazy { Color.parseColor("#666666") }
    private val redColor by lazy { Color.parseColor("#FF2B44") }

    /**
     * with(item) lets bare names such as isExpand, isToday and activity read the bound bean's
     * fields.
     */
    override fun convert(holder: BaseViewHolder, item: SignInDateBean): Unit = with(item) {
        val cons = holder.getView<ConstraintLayout>(R.id.cl_container)
        val lp = cons.layoutParams as ConstraintLayout.LayoutParams
        // Either value of isExpand gives the same 42:54 width-to-height ratio.
        if (isExpand) {
            lp.dimensionRatio = "42:54"
        } else {
            lp.dimensionRatio = "42:54"
        }
        // Assigning layoutParams back makes the view lay out again with the ratio.
        cons.layoutParams = lp
        holder.setGone(R.id.tv_calendar_indicator, true)
        // The listener is replaced on every bind, so a click acts on the item currently bound to
        // this holder, not one bound earlier.
        cons.setOnClickListener {
            openSignInDetail(item, it)
        }
        if (isToday == 1) {
            holder.setTextColor(R.id.tv_date_text, redColor)
        } else {
            holder.setTextColor(R.id.tv_date_text, grayColor)
        }
        // applyDayState hides tv_date_text for statuses 0 to 4, but the chain after it shows the
        // date again, so today's cell always displays its name.
        if (isToday == 1) {
            applyDayState(holder, item)
            // 日期文字显示，最后处理
            holder
                .setText(R.id.tv_date_text, item.name.toString())
                .setGone(R.id.tv_date_text, false)
        } else {
            // 默认状态
            holder
                .setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                .setText(R.id.tv_date_text, item.name.toString())
                .setGone(R.id.tv_date_text, false)
            // giftPack.status is compared as the string "1". When it matches, the gift icon, gift
            // background and a white "可膨胀" label take priority over the status branch.
            if (item.giftPack?.status == "1") {
                val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                iv.show()
                iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                holder.setText(R.id.tv_calendar_score, "可膨胀")
                holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                holder.setGone(R.id.tv_calendar_score, false)
            } else when (item.status) {
                // Status 1 gets the outlined background and signed icon and hides the badge. Any
                // other status keeps the default background and shows the normal icon.
                1 ->{
                    holder
                        .setBackgroundResource(R.id.cl_container, R.drawable.corners7_stroke_ffffff_0_5)
                        .setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, true)
                        .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_already)
                        .setVisible(R.id.iv_calendar_icon, true)
                }
                else ->{
                    holder
                        .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                        .setVisible(R.id.iv_calendar_icon, true)
                }
            }
            // The badge is decided again here and can replace what the gift or status branch set.
            // With activity.status 1, the badge shows activity.icon (or "+task_coin" when that is
            // blank) on the gradient background, even on a gift cell, whose container keeps the
            // gift background.
            if (activity != null) {
                if (activity?.status == 1) {
                    holder
                        .setText(
                            R.id.tv_calendar_score,
                            if (isNotBlank(activity?.icon)) activity?.icon else "+${item.task_coin}"
                        )
                        .setTextColor(R.id.tv_calendar_score, whiteColor)
                        .setBackgroundResource(
                            R.id.tv_calendar_score,
                            R.drawable.corner7_tr_bl_br_gradient_ff7849_ff6348_shape
                        )
                        .setGone(R.id.tv_calendar_score, false)
                } else {
                    // Signed days hide the badge. Unsigned, non-gift days show pink "+task_coin"
                    // with no background, e.g. task_coin 5 gives "+5". Gift cells skip this step
                    // and keep "可膨胀".
                    if (item.status==1){
                        holder.setGone(R.id.tv_calendar_score,true)
                    }else{
                        if (item.giftPack?.status != "1") {
                            holder
                                .setText(R.id.tv_calendar_score, "+${item.task_coin}")
                                .setVisible(R.id.tv_calendar_score, true)
                                .setTextColor(R.id.tv_calendar_score, pinkColor)
                                .setBackgroundResource(R.id.tv_calendar_score, 0)
                                .setGone(R.id.tv_calendar_score, false)
                        }
                    }
                }
            } else {
                // Same rule as for an activity whose status is not 1.
                if (item.status==1){
                    holder.setGone(R.id.tv_calendar_score,true)
                }else{
                    if (item.giftPack?.status != "1") {
                        holder
                            .setText(R.id.tv_calendar_score, "+${item.task_coin}")
                            .setVisible(R.id.tv_calendar_score, true)
                            .setTextColor(R.id.tv_calendar_score, pinkColor)
                            .setBackgroundResource(R.id.tv_calendar_score, 0)
                            .setGone(R.id.tv_calendar_score, false)
                    }
                }
            }
        }

    }

    /**
     * Styles today's cell only. The status values handled are 4, 0, 3, 2 and 1; any other value
     * changes nothing, so the cell keeps the state left by the holder's previous item.
     */
    private fun applyDayState(holder: BaseViewHolder, bean: SignInDateBean) {
        when (bean.status) {
            4 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_fffafa_shape)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setGone(R.id.tv_date_text, true)
                // The local copy allows the smart cast, so activity.icon can be read without
                // null-safe calls.
                val activity = bean.activity
                if (activity != null && activity.status==1) {
                    // Same badge rule as for other days: the activity text or "+task_coin" in
                    // white on the gradient background, otherwise pink coin text without a
                    // background.
                    holder
                        .setText(R.id.tv_calendar_score, activity.icon.toString())
                        .setText(
                            R.id.tv_calendar_score,
                            if (isNotBlank(activity.icon)) activity.icon else "+${bean.task_coin}"
                        )
                        .setTextColor(R.id.tv_calendar_score, whiteColor)
                        .setBackgroundResource(
                            R.id.tv_calendar_score,
                            R.drawable.corner7_tr_bl_br_gradient_ff7849_ff6348_shape
                        )
                        .setGone(R.id.tv_calendar_score, false)
                } else {
                    holder
                        .setText(R.id.tv_calendar_score, "+${bean.task_coin}")
                        .setTextColor(R.id.tv_calendar_score, pinkColor)
                        .setBackgroundResource(R.id.tv_calendar_score, 0)
                        .setGone(R.id.tv_calendar_score, false)
                }
            }
            // Past day: a gray container and past icon. The coin text is written but the badge
            // stays gone.
            0 -> {
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_f4f4f4_shape)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_past)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+${bean.task_coin}")
                    .setTextColor(R.id.tv_calendar_score, pinkColor)
                    .setGone(R.id.tv_calendar_score, true)
                    .setGone(R.id.tv_date_text, true)
            }

            // The badge always reads "点击补签" in white on the red bottom-corner background, whatever
            // task_coin holds.
            3 -> { // 待补签
                holder
                    .setBackgroundResource(R.id.cl_container, R.drawable.corner7_ffdee2_shape)
                    .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_normal)
                    .setVisible(R.id.iv_calendar_icon, true)
                    .setBackgroundResource(R.id.tv_calendar_score, R.drawable.corner7_bl_br_ff4b60)
                    .setText(R.id.tv_calendar_score, "点击补签")
                    .setTextColor(R.id.tv_calendar_score, whiteColor)
                    .setGone(R.id.tv_calendar_score, false)
                    .setGone(R.id.tv_date_text, true)
            }

            // The container gets the gradient, with the white coin amount visible on it.
            2 -> { // 可签到
                holder
                    .setBackgroundResource(
                        R.id.cl_container,
                        R.drawable.corner7_gradient_ff6348_ff7849_ff6348_t2b_shape
                    )
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setText(R.id.tv_calendar_score, "+${bean.task_coin}")
                    .setTextColor(R.id.tv_calendar_score, whiteColor)
                    .setGone(R.id.tv_calendar_score, false)
                    .setGone(R.id.tv_date_text, true)
                // The gift case reuses the still-visible badge, replacing the coin text with "可膨胀"
                // and swapping the icon and container background.
                if (bean.giftPack?.status == "1") {
                    val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                    iv.show()
                    iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                    holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                    holder.setText(R.id.tv_calendar_score, "可膨胀")
                    holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                } else {
                    holder
                        .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_today)
                        .setVisible(R.id.iv_calendar_icon, true)
                }
            }

            // The badge is hidden first. Only the gift case below makes it visible again.
            1 -> { // 已签到
                holder
                    .setBackgroundResource(R.id.tv_calendar_score, 0)
                    .setGone(R.id.tv_calendar_score, true)
                    .setGone(R.id.tv_date_text, true)
                // Without a gift, the pink coin text is set, but the badge stays gone because only
                // the icon is made visible.
                if (bean.giftPack?.status == "1") {
                    val iv = holder.getView<ImageView>(R.id.iv_calendar_icon)
                    iv.show()
                    iv.setImageResource(R.drawable.ic_welfare_calendar_gift)
                    holder.setBackgroundResource(R.id.cl_container, R.drawable.shape_welfare_calendar_gift_bg)
                    holder.setText(R.id.tv_calendar_score, "可膨胀")
                    holder.setVisible(R.id.tv_calendar_score, true)
                    holder.setTextColor(R.id.tv_calendar_score, Color.parseColor("#ffffff"))
                } else {
                    holder
                        .setImageResource(R.id.iv_calendar_icon, R.drawable.ic_sign_in_calendar_already)
                        .setBackgroundResource(R.id.cl_container, R.drawable.corners7_stroke_ffffff_0_5)
                        .setText(R.id.tv_calendar_score, "+${bean.task_coin}")
                        .setTextColor(R.id.tv_calendar_score, pinkColor)
                        .setVisible(R.id.iv_calendar_icon, true)
                }
            }
        }
    }

    /**
     * Only beans with status 4 open SignInDetailActivity, started from the clicked view's context;
     * clicks on cells with any other status do nothing. This check does not look at isToday, so a
     * status-4 cell on another day also opens it.
     */
    private fun openSignInDetail(item: SignInDateBean, itemView: View) {
        if (item.status == 4) {
            itemView.context.startActivity(Intent(itemView.context, SignInDetailActivity::class.java))
        }
    }
}
