/*
 * Holds typed references to the views of the activity_search_course layout: a LinearLayout root
 * and fifteen required descendants. Both inflate overloads end in bind, and bind also accepts a
 * root that was inflated elsewhere. bind looks up each id in a fixed order. It then either builds
 * the immutable holder or throws with the name of the first id it could not find, so every public
 * field is non-null once construction succeeds.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout, and
   * it is never looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView courseTypeMenu;

  @NonNull
  public final ClearEditText searchCourseEtContent;

  @NonNull
  public final ImageView searchCourseIvBack;

  @NonNull
  public final ImageView searchCourseIvGarbage;

  @NonNull
  public final LinearLayout searchCourseLlContainer;

  @NonNull
  public final LinearLayout searchCourseLlHeader;

  @NonNull
  public final LinearLayout searchCourseLlSearch;

  @NonNull
  public final LinearLayout searchCourseLlTab;

  @NonNull
  public final LinearLayout searchCourseLlWordContainer;

  @NonNull
  public final RecyclerView searchCourseRvCell;

  @NonNull
  public final RecyclerView searchCourseRvCourse;

  @NonNull
  public final RecyclerView searchCourseRvHistory;

  @NonNull
  public final RecyclerView searchCourseRvHot;

  @NonNull
  public final SmartRefreshLayout searchCourseSrl;

  @NonNull
  public final TextView searchCourseTvSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores references and does no lookups of its own.
   */
  private ActivitySearchCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView courseTypeMenu, @NonNull ClearEditText searchCourseEtContent,
      @NonNull ImageView searchCourseIvBack, @NonNull ImageView searchCourseIvGarbage,
      @NonNull LinearLayout searchCourseLlContainer, @NonNull LinearLayout searchCourseLlHeader,
      @NonNull LinearLayout searchCourseLlSearch, @NonNull LinearLayout searchCourseLlTab,
      @NonNull LinearLayout searchCourseLlWordContainer,
      @NonNull RecyclerView searchCourseRvCell, @NonNull RecyclerView searchCourseRvCourse,
      @NonNull RecyclerView searchCourseRvHistory, @NonNull RecyclerView searchCourseRvHot,
      @NonNull SmartRefreshLayout searchCourseSrl, @NonNull TextView searchCourseTvSearch) {
    this.rootView = rootView;
    this.courseTypeMenu = courseTypeMenu;
    this.searchCourseEtContent = searchCourseEtContent;
    this.searchCourseIvBack = searchCourseIvBack;
    this.searchCourseIvGarbage = searchCourseIvGarbage;
    this.searchCourseLlContainer = searchCourseLlContainer;
    this.searchCourseLlHeader = searchCourseLlHeader;
    this.searchCourseLlSearch = searchCourseLlSearch;
    this.searchCourseLlTab = searchCourseLlTab;
    this.searchCourseLlWordContainer = searchCourseLlWordContainer;
    this.searchCourseRvCell = searchCourseRvCell;
    this.searchCourseRvCourse = searchCourseRvCourse;
    this.searchCourseRvHistory = searchCourseRvHistory;
    this.searchCourseRvHot = searchCourseRvHot;
    this.searchCourseSrl = searchCourseSrl;
    this.searchCourseTvSearch = searchCourseTvSearch;
  }

  /**
   * Satisfies ViewBinding by handing back the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params. The root
   * is then attached by addView only when attachToParent is true, which means a true flag needs a
   * non-null parent.
   */
  @NonNull
  public static ActivitySearchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel into bind, so a missing view is reported the same way whether the
    // layout was inflated here or by the caller.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCourseBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it still holds the id of the view that came
    // back null.
    int id;
    // A failed lookup leaves this labeled block early and falls through to the throw below. The
    // block returns only when all fifteen lookups succeed.
    missingId: {
      id = R.id.course_type_menu;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when no descendant carries the id.
      ImageView courseTypeMenu = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeMenu == null) {
        break missingId;
      }

      id = R.id.search_course_et_content;
      ClearEditText searchCourseEtContent = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseEtContent == null) {
        break missingId;
      }

      id = R.id.search_course_iv_back;
      ImageView searchCourseIvBack = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseIvBack == null) {
        break missingId;
      }

      id = R.id.search_course_iv_garbage;
      ImageView searchCourseIvGarbage = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseIvGarbage == null) {
        break missingId;
      }

      id = R.id.search_course_ll_container;
      LinearLayout searchCourseLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseLlContainer == null) {
        break missingId;
      }

      id = R.id.search_course_ll_header;
      LinearLayout searchCourseLlHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseLlHeader == null) {
        break missingId;
      }

      id = R.id.search_course_ll_search;
      LinearLayout searchCourseLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseLlSearch == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss. If both the tab row and the
      // word container were absent, only search_course_ll_tab would be reported, because the break
      // happens before id is reassigned.
      id = R.id.search_course_ll_tab;
      LinearLayout searchCourseLlTab = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseLlTab == null) {
        break missingId;
      }

      id = R.id.search_course_ll_word_container;
      LinearLayout searchCourseLlWordContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseLlWordContainer == null) {
        break missingId;
      }

      id = R.id.search_course_rv_cell;
      RecyclerView searchCourseRvCell = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseRvCell == null) {
        break missingId;
      }

      id = R.id.search_course_rv_course;
      RecyclerView searchCourseRvCourse = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseRvCourse == null) {
        break missingId;
      }

      id = R.id.search_course_rv_history;
      RecyclerView searchCourseRvHistory = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseRvHistory == null) {
        break missingId;
      }

      id = R.id.search_course_rv_hot;
      RecyclerView searchCourseRvHot = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseRvHot == null) {
        break missingId;
      }

      id = R.id.search_course_srl;
      SmartRefreshLayout searchCourseSrl = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseSrl == null) {
        break missingId;
      }

      id = R.id.search_course_tv_search;
      TextView searchCourseTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchCourseTvSearch == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. If the root is any other type, binding fails
      // here with a ClassCastException even though every lookup passed.
      return new ActivitySearchCourseBinding((LinearLayout) rootView, courseTypeMenu,
          searchCourseEtContent, searchCourseIvBack, searchCourseIvGarbage, searchCourseLlContainer,
          searchCourseLlHeader, searchCourseLlSearch, searchCourseLlTab,
          searchCourseLlWordContainer, searchCourseRvCell, searchCourseRvCourse,
          searchCourseRvHistory, searchCourseRvHot, searchCourseSrl, searchCourseTvSearch);
    }
    // getResourceName turns the stored int id into its full package:type/entry name for the
    // message. It throws a Resources.NotFoundException of its own if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than as a partial binding, so
    // callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
