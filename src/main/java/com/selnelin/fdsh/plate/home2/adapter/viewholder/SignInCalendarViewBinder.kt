/*
 * Inflates the sign-in calendar layout as one row of a multi-type list; binding reads nothing from
 * ItemSignInCalendar, so the row shows the layout as inflated.
 */
package com.selnelin.fdsh.plate.home2.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.signin.ItemSignInCalendar

/**
 * 签到——签到日历
 */
class SignInCalendarViewBinder : ItemViewBinder<ItemSignInCalendar, SignInCalendarViewBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: ItemSignInCalendar) {
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView = inflater.inflate(R.layout.binder_sign_in_calendar, parent, false)
        return ViewHolder(itemView)
    }
}
