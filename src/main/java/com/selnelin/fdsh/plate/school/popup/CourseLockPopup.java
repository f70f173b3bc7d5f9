/*
 * Centered XPopup dialog that shows a course's lock notice, taking its title and message from the
 * CourseBean, and closes when its button is tapped.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupCourseLockBinding;
import com.selnelin.fdsh.entity.CourseBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CourseLockPopup extends CenterPopupView {

    private CourseBean course;
    private PopupCourseLockBinding binding;

    public CourseLockPopup(@NonNull Context context, CourseBean bean) {
        super(context);

        this.course = bean;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Example: an app width of 1080 px gives (int) 810.0 = 810 px.
     */
    @Override
    public int getMaxWidth() {
        // Width is capped at three quarters of XPopupUtils.getAppWidth(getContext()).
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.75f);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = PopupCourseLockBinding.bind(getPopupImplView());
        // course must be non-null. An empty or null tip field keeps whatever text the layout
        // defines.
        if (!TextUtils.isEmpty(course.getTips_title())) {
            binding.courseLockTvName.setText(course.getTips_title());
        }
        if (!TextUtils.isEmpty(course.getTips_msg())) {
            binding.courseLockTvMsg.setText(course.getTips_msg());
        }

        // The button only dismisses and reports no result.
        binding.courseLockTvSubmit.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_course_lock;
    }
}
