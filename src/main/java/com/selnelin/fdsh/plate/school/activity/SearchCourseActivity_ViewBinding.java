/*
 * Connects a SearchCourseActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also routes clicks from four views to
 * activity.onViewClick through debouncing listeners, and keeps those four views here so unbind can
 * detach their listeners later. The constructor must run after the activity's content is set,
 * because Utils.findRequiredView throws when an id is absent. unbind may run once; a second call
 * finds activity already null and throws IllegalStateException.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SearchCourseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    private SearchCourseActivity activity;
    /**
     * The garbage, menu, back and search views are held so unbind can clear their click listeners;
     * the activity itself has no field for the back and search views.
     */
    private View garbageView;
    private View moreView;
    private View backView;
    private View searchView;

    @UiThread
    public SearchCourseActivity_ViewBinding(SearchCourseActivity activity) {
        // Uses the window's decor view as the search root, so every id is resolved across the
        // whole activity window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchCourseActivity_ViewBinding(final SearchCourseActivity activity, View source) {
        this.activity = activity;
        activity.mHeader = Utils.findRequiredViewAsType(source, R.id.search_course_ll_header, "field 'mHeader'", LinearLayout.class);
        activity.editContent = Utils.findRequiredViewAsType(source, R.id.search_course_et_content, "field 'editContent'", ClearEditText.class);
        // Looked up once as a plain View so the same instance can be cast into the activity field
        // and also receive a click listener; the description string names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.search_course_iv_garbage, "field 'ivGarbage' and method 'onViewClick'");
        activity.ivGarbage = Utils.castView(view, R.id.search_course_iv_garbage, "field 'ivGarbage'", ImageView.class);
        this.garbageView = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap reaches onViewClick once; each view passes itself as v, which lets
        // onViewClick tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.wordContainer = Utils.findRequiredViewAsType(source, R.id.search_course_ll_word_container, "field 'wordContainer'", LinearLayout.class);
        activity.mRvHot = Utils.findRequiredViewAsType(source, R.id.search_course_rv_hot, "field 'mRvHot'", RecyclerView.class);
        activity.mRvHistory = Utils.findRequiredViewAsType(source, R.id.search_course_rv_history, "field 'mRvHistory'", RecyclerView.class);
        activity.llContainer = Utils.findRequiredViewAsType(source, R.id.search_course_ll_container, "field 'llContainer'", LinearLayout.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_course_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        activity.mRvCourse = Utils.findRequiredViewAsType(source, R.id.search_course_rv_course, "field 'mRvCourse'", RecyclerView.class);
        activity.mRvCell = Utils.findRequiredViewAsType(source, R.id.search_course_rv_cell, "field 'mRvCell'", RecyclerView.class);
        // The menu id does not share the search_course_ prefix, but it is still required in this
        // layout or construction throws.
        View menuView = Utils.findRequiredView(source, R.id.course_type_menu, "field 'ivMore' and method 'onViewClick'");
        activity.ivMore = Utils.castView(menuView, R.id.course_type_menu, "field 'ivMore'", ImageView.class);
        this.moreView = menuView;
        menuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        activity.llTabLayout = Utils.findRequiredViewAsType(source, R.id.search_course_ll_tab, "field 'llTabLayout'", LinearLayout.class);
        // The back and search views only get click wiring; no activity field receives them.
        View view3 = Utils.findRequiredView(source, R.id.search_course_iv_back, "method 'onViewClick'");
        this.backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.search_course_tv_search, "method 'onViewClick'");
        this.searchView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCourseActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields below, so any later call hits the guard above.
        this.activity = null;
        // Nulling the activity's view fields drops its references to the views, while the activity
        // object itself lives on.
        activity.mHeader = null;
        activity.editContent = null;
        activity.ivGarbage = null;
        activity.wordContainer = null;
        activity.mRvHot = null;
        activity.mRvHistory = null;
        activity.llContainer = null;
        activity.mRefreshLayout = null;
        activity.mRvCourse = null;
        activity.mRvCell = null;
        activity.ivMore = null;
        activity.llTabLayout = null;
        // Each listener is removed before its reference is dropped, so the views stop holding the
        // anonymous listeners that capture the activity.
        this.garbageView.setOnClickListener(null);
        this.garbageView = null;
        this.moreView.setOnClickListener(null);
        this.moreView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.searchView.setOnClickListener(null);
        this.searchView = null;
    }
}
