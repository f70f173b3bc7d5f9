/*
 * Gives typed access to the views of the activity_share_new layout, so callers need no lookups of
 * their own. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id and hands all of them, with the root, to the private constructor. bind can
 * also be called on a tree that was inflated elsewhere. Every field is final, so a binding keeps
 * the same view references for its whole life, and getRoot returns the top ConstraintLayout of
 * that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

public final class ActivityShareNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivTipsIcon;

  @NonNull
  public final LinearLayout llNoticeLayout;

  @NonNull
  public final LinearLayout llShareComment;

  @NonNull
  public final LinearLayout llShareMore;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareWx;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final DrawableLeftTextView tvDealWith;

  @NonNull
  public final TextView tvShareText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor itself checks nothing.
   */
  private ActivityShareNewBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ImageView ivBack, @NonNull ImageView ivHome,
      @NonNull ImageView ivTipsIcon, @NonNull LinearLayout llNoticeLayout,
      @NonNull LinearLayout llShareComment, @NonNull LinearLayout llShareMore,
      @NonNull LinearLayout llShareSave, @NonNull LinearLayout llShareWx,
      @NonNull LinearLayout llTopLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull DrawableLeftTextView tvDealWith, @NonNull TextView tvShareText,
      @NonNull TextView tvTips, @NonNull ViewPager viewPager) {
    this.root = root;
    this.clBottomLayout = clBottomLayout;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.ivTipsIcon = ivTipsIcon;
    this.llNoticeLayout = llNoticeLayout;
    this.llShareComment = llShareComment;
    this.llShareMore = llShareMore;
    this.llShareSave = llShareSave;
    this.llShareWx = llShareWx;
    this.llTopLayout = llTopLayout;
    this.tabLayout = tabLayout;
    this.tvDealWith = tvDealWith;
    this.tvShareText = tvShareText;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that the root's
    // layout parameters are built for that container; attaching, if asked for, happens by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_share_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // All lookups run inside this labeled block. Any null result breaks out to the error path
    // after it, and only a pass in which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.cl_bottom_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type, so a view with this id but a different class throws
      // ClassCastException.
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_tips_icon;
      ImageView ivTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsIcon == null) {
        break missingId;
      }

      id = R.id.ll_notice_layout;
      LinearLayout llNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_comment;
      LinearLayout llShareComment = ViewBindings.findChildViewById(rootView, id);
      if (llShareComment == null) {
        break missingId;
      }

      id = R.id.ll_share_more;
      LinearLayout llShareMore = ViewBindings.findChildViewById(rootView, id);
      if (llShareMore == null) {
        break missingId;
      }

      id = R.id.ll_share_save;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = ViewBindings.findChildViewById(rootView, id);
      if (llShareWx == null) {
        break missingId;
      }

      id = R.id.ll_top_layout;
      LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_deal_with;
      DrawableLeftTextView tvDealWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDealWith == null) {
        break missingId;
      }

      id = R.id.tv_share_text;
      TextView tvShareText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root class
      // fails here with ClassCastException.
      return new ActivityShareNewBinding((ConstraintLayout) rootView, clBottomLayout, ivBack,
          ivHome, ivTipsIcon, llNoticeLayout, llShareComment, llShareMore, llShareSave, llShareWx,
          llTopLayout, tabLayout, tvDealWith, tvShareText, tvTips, viewPager);
    }
    // Converts the numeric id into its full resource name, such as
    // com.selnelin.fdsh:id/tab_layout, so the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first view that is not found. If several views are absent, only the
    // earliest one in the order above is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
