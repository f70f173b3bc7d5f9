/*
 * Binds the eight named children of the activity_medal_convert layout, including a
 * SmartRefreshLayout and a RecyclerView, to final fields of one object. inflate builds the tree
 * from the layout and passes it to bind. bind resolves each id in turn and either returns a fully
 * populated instance or throws a NullPointerException naming the first child it could not find.
 * The root LinearLayout is reached only through getRoot. No field changes after construction, so
 * an instance always refers to the tree it was bound from.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMedalConvertBinding implements ViewBinding {
  /**
   * The root of the inflated tree. bind casts it to LinearLayout only after all child lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout medalConvertFlTopBar;

  @NonNull
  public final ImageView medalConvertIvBack;

  @NonNull
  public final ImageView medalConvertIvMyOrder;

  @NonNull
  public final SmartRefreshLayout medalConvertRefreshLayout;

  @NonNull
  public final RecyclerView medalConvertRvCourse;

  @NonNull
  public final TextView medalConvertTvMedalNum;

  @NonNull
  public final TextView medalConvertTvMyOrder;

  @NonNull
  public final TextView medalConvertTvTitle;

  /**
   * Private constructor. bind supplies each argument only after that argument's null check has
   * passed.
   */
  private ActivityMedalConvertBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout medalConvertFlTopBar, @NonNull ImageView medalConvertIvBack,
      @NonNull ImageView medalConvertIvMyOrder,
      @NonNull SmartRefreshLayout medalConvertRefreshLayout,
      @NonNull RecyclerView medalConvertRvCourse, @NonNull TextView medalConvertTvMedalNum,
      @NonNull TextView medalConvertTvMyOrder, @NonNull TextView medalConvertTvTitle) {
    this.rootView = rootView;
    this.medalConvertFlTopBar = medalConvertFlTopBar;
    this.medalConvertIvBack = medalConvertIvBack;
    this.medalConvertIvMyOrder = medalConvertIvMyOrder;
    this.medalConvertRefreshLayout = medalConvertRefreshLayout;
    this.medalConvertRvCourse = medalConvertRvCourse;
    this.medalConvertTvMedalNum = medalConvertTvMedalNum;
    this.medalConvertTvMyOrder = medalConvertTvMyOrder;
    this.medalConvertTvTitle = medalConvertTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  @NonNull
  public static ActivityMedalConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it. The
   * inflater gets parent only to create the root's layout params, and attachment is done
   * separately.
   */
  @NonNull
  public static ActivityMedalConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalConvertBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The checks run in the order of the ids below, and that order decides which id is reported
    // when several are absent. For example, with both iv_back and tv_title gone, only
    // medal_convert_iv_back is named.
    missingId: {
      id = R.id.medal_convert_fl_top_bar;
      FrameLayout medalConvertFlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertFlTopBar == null) {
        break missingId;
      }

      id = R.id.medal_convert_iv_back;
      ImageView medalConvertIvBack = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertIvBack == null) {
        break missingId;
      }

      id = R.id.medal_convert_iv_my_order;
      ImageView medalConvertIvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertIvMyOrder == null) {
        break missingId;
      }

      id = R.id.medal_convert_refresh_layout;
      // The lookup is typed by its assignment target. If the view with this id has a different
      // class, the unchecked generic cast throws ClassCastException at this assignment rather than
      // yielding null.
      SmartRefreshLayout medalConvertRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertRefreshLayout == null) {
        break missingId;
      }

      id = R.id.medal_convert_rv_course;
      RecyclerView medalConvertRvCourse = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertRvCourse == null) {
        break missingId;
      }

      id = R.id.medal_convert_tv_medal_num;
      TextView medalConvertTvMedalNum = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertTvMedalNum == null) {
        break missingId;
      }

      id = R.id.medal_convert_tv_my_order;
      TextView medalConvertTvMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertTvMyOrder == null) {
        break missingId;
      }

      id = R.id.medal_convert_tv_title;
      TextView medalConvertTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (medalConvertTvTitle == null) {
        break missingId;
      }

      // The root cast happens here, after every child was found. A root that is not a LinearLayout
      // therefore fails with ClassCastException only once all children exist.
      return new ActivityMedalConvertBinding((LinearLayout) rootView, medalConvertFlTopBar,
          medalConvertIvBack, medalConvertIvMyOrder, medalConvertRefreshLayout, medalConvertRvCourse,
          medalConvertTvMedalNum, medalConvertTvMyOrder, medalConvertTvTitle);
    }
    // getResourceName turns the int id into the full package:id/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
