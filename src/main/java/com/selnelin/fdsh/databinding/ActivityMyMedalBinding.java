/*
 * Turns the activity_my_medal layout into one object holding the root plus twenty-one required
 * child views, so callers reach each view through a typed final field instead of repeated id
 * lookups. inflate creates the view tree, optionally adds it to a parent, and hands the root to
 * bind. bind can also be called directly on a root that is already inflated. bind checks every id
 * in a fixed order and either builds the binding in one constructor call or throws on the first
 * absent id, so a returned instance never holds a null field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.SmoothScrollview;
import com.youth.banner.Banner;

/**
 * Typed handles to the views of activity_my_medal that MyMedalActivity uses.
 */
public final class ActivityMyMedalBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerNotice;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView civTeacher;

  @NonNull
  public final FrameLayout clMedalContainer;

  @NonNull
  public final FrameLayout clTeacherContainer;

  @NonNull
  public final ConstraintLayout clTeacherInner;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final ImageView meMedalIvBg;

  @NonNull
  public final ImageView myMedalCivAvatar;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final SmoothScrollview scrollView;

  @NonNull
  public final TextView tvGoBack;

  @NonNull
  public final TextView tvMedalCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextMedal;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvWxNumber;

  /**
   * Private, so bind, after its null checks, is the only way to build an instance. The arguments
   * arrive in the same alphabetical order as the fields.
   */
  private ActivityMyMedalBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerNotice,
      @NonNull TextView btnCopy,
      @NonNull ImageView civTeacher,
      @NonNull FrameLayout clMedalContainer,
      @NonNull FrameLayout clTeacherContainer,
      @NonNull ConstraintLayout clTeacherInner,
      @NonNull FrameLayout flTopBar,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivExpand,
      @NonNull ImageView ivUserTag,
      @NonNull ImageView meMedalIvBg,
      @NonNull ImageView myMedalCivAvatar,
      @NonNull RecyclerView rvMedal,
      @NonNull SmoothScrollview scrollView,
      @NonNull TextView tvGoBack,
      @NonNull TextView tvMedalCount,
      @NonNull TextView tvName,
      @NonNull TextView tvNextMedal,
      @NonNull TextView tvRule,
      @NonNull TextView tvScore,
      @NonNull TextView tvWxNumber) {
    this.rootView = rootView;
    this.bannerNotice = bannerNotice;
    this.btnCopy = btnCopy;
    this.civTeacher = civTeacher;
    this.clMedalContainer = clMedalContainer;
    this.clTeacherContainer = clTeacherContainer;
    this.clTeacherInner = clTeacherInner;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivUserTag = ivUserTag;
    this.meMedalIvBg = meMedalIvBg;
    this.myMedalCivAvatar = myMedalCivAvatar;
    this.rvMedal = rvMedal;
    this.scrollView = scrollView;
    this.tvGoBack = tvGoBack;
    this.tvMedalCount = tvMedalCount;
    this.tvName = tvName;
    this.tvNextMedal = tvNextMedal;
    this.tvRule = tvRule;
    this.tvScore = tvScore;
    this.tvWxNumber = tvWxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent generate layout params from the
    // root's layout attributes. Attaching is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMedalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it survives the break and still names the failing
    // id afterwards.
    int id;
    // The labeled block is a single exit for every failed lookup. Each null check breaks out to
    // the throw below, and only the return at the end of the block avoids it.
    missingId: {
      id = R.id.banner_notice;
      // findChildViewById takes its return type from the variable. A view that exists under this
      // id but is not a Banner therefore fails here with a ClassCastException instead of being
      // reported as missing.
      Banner bannerNotice = ViewBindings.findChildViewById(rootView, id);
      if (bannerNotice == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.civ_teacher;
      ImageView civTeacher = ViewBindings.findChildViewById(rootView, id);
      if (civTeacher == null) {
        break missingId;
      }

      id = R.id.cl_medal_container;
      FrameLayout clMedalContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMedalContainer == null) {
        break missingId;
      }

      id = R.id.cl_teacher_container;
      FrameLayout clTeacherContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherContainer == null) {
        break missingId;
      }

      id = R.id.cl_teacher_inner;
      ConstraintLayout clTeacherInner = ViewBindings.findChildViewById(rootView, id);
      if (clTeacherInner == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = ViewBindings.findChildViewById(rootView, id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_user_tag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.me_medal_iv_bg;
      ImageView meMedalIvBg = ViewBindings.findChildViewById(rootView, id);
      if (meMedalIvBg == null) {
        break missingId;
      }

      id = R.id.my_medal_civ_avatar;
      ImageView myMedalCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myMedalCivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollview scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_go_back;
      TextView tvGoBack = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBack == null) {
        break missingId;
      }

      id = R.id.tv_medal_count;
      TextView tvMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next_medal;
      TextView tvNextMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMedal == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      // Lookups run in field order. If tv_rule were absent, the eighteen earlier lookups would
      // succeed, the break would leave id at R.id.tv_rule, and the two later ids would never be
      // checked.
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_wx_number;
      TextView tvWxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNumber == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws if the layout
      // root is not a LinearLayout.
      return new ActivityMyMedalBinding((LinearLayout) rootView, bannerNotice, btnCopy, civTeacher, clMedalContainer, clTeacherContainer, clTeacherInner, flTopBar, ivBack, ivExpand, ivUserTag, meMedalIvBg, myMedalCivAvatar, rvMedal, scrollView, tvGoBack, tvMedalCount, tvName, tvNextMedal, tvRule, tvScore, tvWxNumber);
    }
    // Converts the numeric id left by the break into its full resource name, so the message points
    // at the missing view in the layout. For example, a missing tv_rule gives a message ending in
    // "id/tv_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
