/*
 * Binds fragment_business_school to thirteen required views. Among them are a MultipleStatusView,
 * a CircleImageView avatar with its ConstraintLayout container, two float images, a
 * FloatLinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. Control runs from
 * inflate to bind to the private constructor. bind resolves ids one at a time and stops at the
 * first one that is absent, so a binding exists only when all thirteen are found. Each field is
 * final and set once, so instances hold no changing state.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.FloatLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentBusinessSchoolBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ImageView floatCloseImage;

  @NonNull
  public final ImageView floatTeacherImage;

  /**
   * Found by id under the root, so it is not the root itself even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final RecyclerView schoolRecycler;

  @NonNull
  public final FloatLinearLayout schoolFloatButton;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView scoreText;

  /**
   * Called only from bind, so the thirteen arguments have already passed the null checks.
   */
  private FragmentBusinessSchoolBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView headerBackgroundImage, @NonNull ImageView searchImage,
      @NonNull MultipleStatusView statusView, @NonNull CircleImageView avatarImage,
      @NonNull ConstraintLayout avatarContainer, @NonNull ImageView floatCloseImage,
      @NonNull ImageView floatTeacherImage, @NonNull ConstraintLayout headerLayout,
      @NonNull RecyclerView schoolRecycler, @NonNull FloatLinearLayout schoolFloatButton,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView firstText,
      @NonNull TextView scoreText) {
    this.rootLayout = rootLayout;
    this.headerBackgroundImage = headerBackgroundImage;
    this.searchImage = searchImage;
    this.statusView = statusView;
    this.avatarImage = avatarImage;
    this.avatarContainer = avatarContainer;
    this.floatCloseImage = floatCloseImage;
    this.floatTeacherImage = floatTeacherImage;
    this.headerLayout = headerLayout;
    this.schoolRecycler = schoolRecycler;
    this.schoolFloatButton = schoolFloatButton;
    this.refreshLayout = refreshLayout;
    this.firstText = firstText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentBusinessSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root keeps the layout's own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_business_school, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step writes id before searching, so on break id still holds the lookup that returned
    // null.
    missingId: {
      id = R.id.business_header_iv_bg;
      ImageView headerBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (headerBackgroundImage == null) {
        break missingId;
      }

      id = R.id.business_iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.business_status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The avatar is checked before its container, so if both are absent the error names
      // civ_avatar; container_avatar is never searched.
      id = R.id.civ_avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      ConstraintLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.image_float_close;
      ImageView floatCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (floatCloseImage == null) {
        break missingId;
      }

      id = R.id.image_float_teacher;
      ImageView floatTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (floatTeacherImage == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rv_business_school;
      RecyclerView schoolRecycler = ViewBindings.findChildViewById(rootView, id);
      if (schoolRecycler == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning its result to FloatLinearLayout inserts a cast.
      // A view with this id of another class fails here with ClassCastException rather than
      // returning null.
      id = R.id.school_float_button;
      FloatLinearLayout schoolFloatButton = ViewBindings.findChildViewById(rootView, id);
      if (schoolFloatButton == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // every child was found.
      return new FragmentBusinessSchoolBinding((ConstraintLayout) rootView, headerBackgroundImage,
          searchImage, statusView, avatarImage, avatarContainer, floatCloseImage, floatTeacherImage,
          headerLayout, schoolRecycler, schoolFloatButton, refreshLayout, firstText, scoreText);
    }
    // Reached only through a break, so id is the first required view found absent, in the order
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
