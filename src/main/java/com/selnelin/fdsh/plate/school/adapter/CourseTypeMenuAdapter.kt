/*
 * Draws each course category as a label whose look follows the bean's isSelected flag. A selected
 * label gets the app-coloured rounded background and white text, and any other label gets the
 * light rounded background and a fixed colour literal.
 */
package com.selnelin.fdsh.plate.school.adapter

import android.graphics.Color
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.CourseTypeBean

class CourseTypeMenuAdapter : BaseRecyclerViewAdapter<CourseTypeBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_course_type_menu_item) {

    override fun bindItem(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, bean: CourseTypeBean?) {
        holder.setText(R.id.course_menu_tv_name, bean?.classify_name ?: "")
        // A null bean counts as unselected and shows an empty name. Both branches set the
        // background and the text colour, so a recycled holder never keeps the previous item's
        // style.
        val isSelect = bean?.isSelected ?: false
        if (isSelect) {
            holder.setBackgroundResource(R.id.course_menu_tv_name, R.drawable.corner5_bg_appcolor_shape)
            holder.setTextColor(R.id.course_menu_tv_name, Color.WHITE)
        } else {
            holder.setBackgroundResource(R.id.course_menu_tv_name, R.drawable.corner5_color_f6f6f6_shape)
            holder.setTextColor(R.id.course_menu_tv_name, -0x99999a)
        }
    }

}
