/*
 * Binds each ChangeLinkTypeData to a checkbox row and reports taps through listener. The title
 * shows the name, plus an optional desc in parentheses at a smaller size. The checked state always
 * comes from data.select at bind time.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.graphics.Color
import android.widget.CheckBox
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.mine.ChangeLinkTypeData
import com.selnelin.fdsh.ext.dpToPxInt

class ChangeLinkTypeAdapter: BaseRecyclerViewAdapter<ChangeLinkTypeData, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_change_link_child) {

    override fun bindItem(holder: BaseViewHolder, position: Int, data: ChangeLinkTypeData?) {
        val check: CheckBox = holder.getView(R.id.change_link_type_cb)
        val title: TextView = holder.getView(R.id.change_link_title_tv)

        // A null item binds as unchecked, and rebinding resets any check made by a tap unless
        // select has been updated.
        check.isChecked = data != null && data.select

        SpanUtils.with(title)
                .append(data?.name ?: "")
                .setForegroundColor(Color.parseColor("#666666"))
                .setFontSize(16.dpToPxInt())
                .append(if (!data?.desc.isNullOrEmpty()) "(" + data?.desc + ")" else "")
                .setForegroundColor(Color.parseColor("#666666"))
                .setFontSize(12.dpToPxInt())
                .create()

        // A tap on an already checked row does nothing; otherwise the box is checked first, so
        // isNormal is passed as false.
        holder.itemView.setOnClickListener {
            if (!check.isChecked) {
                check.isChecked = true
                listener?.onChangeClick(!check.isChecked, data, position)
            }
        }
    }

    interface onChangeLinkListener {
        fun onChangeClick(isNormal: Boolean, data: ChangeLinkTypeData?, position: Int)
    }

    /**
     * With no listener set, a tap still checks the box, but nothing is notified.
     */
    var listener: onChangeLinkListener? = null
}
