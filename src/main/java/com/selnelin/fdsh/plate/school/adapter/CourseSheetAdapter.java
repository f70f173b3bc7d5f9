/*
 * Binds course entries into a fixed list-row layout showing the title, the raw study count, a
 * month-day date and a play icon that marks the current course.
 */
package com.selnelin.fdsh.plate.school.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.entity.CourseBean;

public class CourseSheetAdapter extends BaseRecyclerViewAdapter<CourseBean, BaseRecyclerViewAdapter.BaseViewHolder> {

    public CourseSheetAdapter(){
        super(R.layout.holder_sheet_course_list_item);
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position, CourseBean item) {
        // add_time is in seconds and is multiplied by 1000 for millis2String; is_current equal to
        // 1 selects the red playing icon, and any other value selects the stopped icon.
        holder.setText(R.id.course_list_item_tv_title, item.getTitle())
                .setText(R.id.course_list_item_tv_people,item.getStudy_number_false() + "人已学")
                .setText(R.id.course_list_item_tv_time, TimeUtils.millis2String(item.getAdd_time() * 1000L, "MM-dd"))
                .setBackgroundResource(R.id.course_list_item_iv_play, item.getIs_current() == 1 ? R.drawable.ic_playing_red : R.drawable.ic_play_circle_stop);
    }
}
