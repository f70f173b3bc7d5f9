/*
 * Binds a CourseMediaDetailActivity2 to its layout with ButterKnife. The player view is stored in
 * the activity's videoPlayer field. Three text views each get a click listener that calls
 * onViewClick, which tells them apart by id. unbind reverses this by clearing the field and each
 * listener, and may run only once.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.videoplayer.SwitchVideoPlayer;

import butterknife.internal.Utils;

public class CourseMediaDetailActivity2_ViewBinding implements Unbinder {
    private CourseMediaDetailActivity2 target;

    /**
     * One field per clicked view, so that unbind can remove each listener.
     */
    private View view2131296696;
    private View view2131296697;
    private View view2131296695;

    @UiThread
    public CourseMediaDetailActivity2_ViewBinding(CourseMediaDetailActivity2 target) {
        // Searches the window's decor view when no root view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CourseMediaDetailActivity2_ViewBinding(final CourseMediaDetailActivity2 target, View source) {
        this.target = target;

        View view;
        // Fails if the view is missing or is not a SwitchVideoPlayer, so the layout must contain
        // one with this id.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SwitchVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.course_media_detail_tv_group, "method 'onViewClick'");
        view2131296696 = view;
        // All three listeners call the same method. The debouncing listener drops clicks that
        // repeat too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_media_detail_tv_like, "method 'onViewClick'");
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.course_media_detail_tv_answer, "method 'onViewClick'");
        view2131296695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseMediaDetailActivity2 target = this.target;
        // Setting target to null first makes a second unbind throw here instead of touching
        // cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;

        view2131296696.setOnClickListener(null);
        view2131296696 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131296695.setOnClickListener(null);
        view2131296695 = null;
    }
}
