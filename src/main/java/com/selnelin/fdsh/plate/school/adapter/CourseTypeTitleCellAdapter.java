/*
 * Binds category names into a title row whose indicator and text colour follow the item's selected
 * flag.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.text.TextUtils;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.CourseCellBean;

public class CourseTypeTitleCellAdapter extends BaseRecyclerViewAdapter<CourseCellBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    public CourseTypeTitleCellAdapter() {
        super(R.layout.holder_course_type_title_list_item);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, CourseCellBean item) {
        // Null or empty names use the same fixed label as the cell adapter; selected items get red
        // text 0xFFFF2B44 and all others dark grey 0xFF333333.
        holder.setText(R.id.course_type_tv_title, TextUtils.isEmpty(item.getName()) ? "示例应用" : item.getName())
                .setInvisible(R.id.course_type_indicator, item.isSelected())
                .setTextColor(R.id.course_type_tv_title, item.isSelected() ? 0xFFFF2B44 : 0xFF333333);
    }
}
