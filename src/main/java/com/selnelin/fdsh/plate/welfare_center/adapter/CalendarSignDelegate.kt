/*
 * Binds a sign-in calendar card built entirely in code. onCreateViewHolder makes a vertical,
 * padded LinearLayout, and the ViewHolder stacks five full-width children in it, one of them a
 * seven-column grid of days fed by WelfareSignInCalendarAdapter. onBindViewHolder fills the streak
 * text, tips, switch, day list and button from the CalendarSign item. Flipping the switch writes
 * the new state back into that same item and passes it to onNotifySwitch, and the button hands the
 * item's click function to FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.welfare_center.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.welfare.CalendarSign
import com.selnelin.fdsh.ext.dpToPxInt

/**
 * 福利中心－日历签到: streak, tips, the sign-in reminder switch, this week's days
 * (WelfareSignInCalendarAdapter) and the button that opens the card's click function.
 * onNotifySwitch gets the new switch state when the user flips it.
 */
class CalendarSignDelegate(val onNotifySwitch: (Boolean) -> Unit = {}) :
    ItemViewDelegate<CalendarSign, CalendarSignDelegate.ViewHolder>() {

    // The views are added to root in the order of the list in init, so that list sets their
    // top-to-bottom order on screen.
    class ViewHolder(root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val titleText = TextView(root.context)
        val tipsText = TextView(root.context)
        val notifySwitch = SwitchCompat(root.context).apply { text = "签到提醒" }
        /**
         * Each holder keeps one calendar adapter for its whole life; binding replaces the
         * adapter's list instead of making a new adapter.
         */
        val calendarAdapter = WelfareSignInCalendarAdapter()
        private val calendarList = RecyclerView(root.context).apply {
            adapter = calendarAdapter
            // One column per weekday.
            layoutManager = GridLayoutManager(context, 7)
            // Turned off so the day grid does not take scroll gestures from the list that holds
            // this card.
            isNestedScrollingEnabled = false
        }
        val button = Button(root.context)

        init {
            listOf(titleText, tipsText, notifySwitch, calendarList, button).forEach {
                root.addView(
                    it,
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val padding = 12.dpToPxInt()
            setPadding(padding, padding, padding, padding)
        }
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CalendarSign) {
        // A null streak shows as zero, so continuity_day null gives "已连续签到0天".
        holder.titleText.text = "已连续签到${item.continuity_day ?: "0"}天"
        holder.tipsText.text = item.tips ?: ""
        // Detached while the bound state is set, so binding does not count as a user change.
        holder.notifySwitch.setOnCheckedChangeListener(null)
        holder.notifySwitch.isChecked = item.switch_state
        // The listener writes into item, so if the holder is bound to the same item again, it
        // shows the user's last choice rather than the state first bound.
        holder.notifySwitch.setOnCheckedChangeListener { _, isChecked ->
            item.switch_state = isChecked
            onNotifySwitch.invoke(isChecked)
        }
        holder.calendarAdapter.setList(item.week_info)
        holder.button.text = item.button ?: ""
        // A null or blank label hides the button with GONE, which also removes the space it would
        // take.
        holder.button.visibility = if (item.button.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.button.setOnClickListener {
            // With no click function the tap does nothing.
            item.click?.let { click ->
                FunctionDispatcher.getInstance()
                    .dispatchStyle(it.context, click.functionCode, click.functionModel)
            }
        }
    }
}
