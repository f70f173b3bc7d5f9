/*
 * Builds each cell in code as a single-line, centered TextView 30dp tall, then binds the
 * category's name, background resource and selection style. A tap passes the holder's current
 * adapter position and the item's typeId to the listener.
 */
package com.selnelin.fdsh.plate.find.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.fdsh.entity.WireReportListEntity

/**
 * One wire-report category in the four-column label grid of WireReportFragment. The selected
 * category is shown red and bold; a tap reports its position and type id.
 */
class ItemWireReportTypeViewBinder(private val listener: OnWireReportTypeListener) :
    ItemViewBinder<WireReportListEntity, ItemWireReportTypeViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val textView = TextView(parent.context)
        val margin = SizeUtils.dp2px(4f)
        // The label fills its column's width, and 4dp on each side leaves 8dp between neighbouring
        // labels.
        textView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30f))
            .apply { setMargins(margin, margin, margin, margin) }
        textView.gravity = Gravity.CENTER
        textView.textSize = 13f
        textView.maxLines = 1
        return ViewHolder(textView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: WireReportListEntity) {
        holder.textView.text = item.typeName
        holder.textView.setBackgroundResource(item.bgColor)
        // The ARGB literals are Long because they exceed Int.MAX_VALUE, so they are converted with
        // toInt. Selected text is red and the rest is dark grey.
        holder.textView.setTextColor(if (item.isSelected) 0xffff2c45.toInt() else 0xff333333.toInt())
        holder.textView.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.textView.setOnClickListener {
            // The position is read at tap time, so it follows moves made since binding. It is
            // NO_POSITION (-1) if the item has been removed.
            listener.onWireReportTypeOnClick(holder.adapterPosition, item.typeId)
        }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    interface OnWireReportTypeListener {
        fun onWireReportTypeOnClick(mPosition: Int, id: String)
    }
}
