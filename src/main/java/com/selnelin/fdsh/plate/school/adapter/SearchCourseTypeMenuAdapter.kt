/*
 * Shows search course cells as selectable labels styled by each bean's isSelected flag. A selected
 * label gets the app-coloured rounded background with white text, and an unselected one gets the
 * light rounded background with a fixed colour literal.
 */
package com.selnelin.fdsh.plate.school.adapter

import android.graphics.Color
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.CourseCellBean

class SearchCourseTypeMenuAdapter : BaseRecyclerViewAdapter<CourseCellBean, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_course_type_menu_item) {


    override fun bindItem(holder: BaseRecyclerViewAdapter.BaseViewHolder, position: Int, bean: CourseCellBean?) {
        holder.setText(R.id.course_menu_tv_name, bean?.name ?: "")
        // A null bean counts as unselected with an empty label. Setting both the background and
        // the text colour in each branch stops recycled rows from keeping old styling.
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
