/*
 * Binds the fragment_home_child layout. The inflate overloads build the tree and pass it to bind,
 * which finds eleven descendant views by ID, casts the root to ConstraintLayout and stores all
 * references in final fields. A single absent ID aborts binding with a NullPointerException naming
 * that ID, so a built instance never holds a null view. Views are fetched only once, so replacing
 * one in the tree later leaves its field pointing at the old object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownTextView;
import com.selnelin.fdsh.widget.recyclerview.PersistentParentRecyclerView;
import com.selnelin.fdsh.widget.textview.ScrollTextView;

public final class FragmentHomeChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeChildClScroll;

  @NonNull
  public final ConstraintLayout homeChildImageCl;

  @NonNull
  public final ImageView homeChildImageIvClose;

  @NonNull
  public final ImageView homeChildIv;

  @NonNull
  public final ImageView homeChildIvClose;

  @NonNull
  public final ImageView homeChildIvLive;

  @NonNull
  public final ImageView homeChildIvTip;

  @NonNull
  public final PersistentParentRecyclerView homeChildRvParent;

  @NonNull
  public final TextView homeChildTvBtn;

  @NonNull
  public final ScrollTextView homeChildTvScroll;

  @NonNull
  public final CountDownTextView homeChildTvTime;

  /**
   * Called only from bind, after all lookups succeeded; it stores references without checking
   * them.
   */
  private FragmentHomeChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeChildClScroll, @NonNull ConstraintLayout homeChildImageCl,
      @NonNull ImageView homeChildImageIvClose, @NonNull ImageView homeChildIv,
      @NonNull ImageView homeChildIvClose, @NonNull ImageView homeChildIvLive,
      @NonNull ImageView homeChildIvTip, @NonNull PersistentParentRecyclerView homeChildRvParent,
      @NonNull TextView homeChildTvBtn, @NonNull ScrollTextView homeChildTvScroll,
      @NonNull CountDownTextView homeChildTvTime) {
    this.rootView = rootView;
    this.homeChildClScroll = homeChildClScroll;
    this.homeChildImageCl = homeChildImageCl;
    this.homeChildImageIvClose = homeChildImageIvClose;
    this.homeChildIv = homeChildIv;
    this.homeChildIvClose = homeChildIvClose;
    this.homeChildIvLive = homeChildIvLive;
    this.homeChildIvTip = homeChildIvTip;
    this.homeChildRvParent = homeChildRvParent;
    this.homeChildTvBtn = homeChildTvBtn;
    this.homeChildTvScroll = homeChildTvScroll;
    this.homeChildTvTime = homeChildTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams; attaching happens separately through addView.
   * A null parent with attachToParent set to true throws NullPointerException there.
   */
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. The search covers descendants only, so
   * one of these IDs placed on the root itself would be reported as missing.
   */
  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared throw below; id keeps the ID that failed.
    missingId: {
      // IDs are checked in name order. home_child_image_iv_close sorts before home_child_iv ('m'
      // before 'v'), so if both are missing the message names the former.
      id = R.id.home_child_cl_scroll;
      ConstraintLayout homeChildClScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeChildClScroll == null) {
        break missingId;
      }

      id = R.id.home_child_image_cl;
      ConstraintLayout homeChildImageCl = ViewBindings.findChildViewById(rootView, id);
      if (homeChildImageCl == null) {
        break missingId;
      }

      id = R.id.home_child_image_iv_close;
      ImageView homeChildImageIvClose = ViewBindings.findChildViewById(rootView, id);
      if (homeChildImageIvClose == null) {
        break missingId;
      }

      id = R.id.home_child_iv;
      ImageView homeChildIv = ViewBindings.findChildViewById(rootView, id);
      if (homeChildIv == null) {
        break missingId;
      }

      id = R.id.home_child_iv_close;
      ImageView homeChildIvClose = ViewBindings.findChildViewById(rootView, id);
      if (homeChildIvClose == null) {
        break missingId;
      }

      id = R.id.home_child_iv_live;
      ImageView homeChildIvLive = ViewBindings.findChildViewById(rootView, id);
      if (homeChildIvLive == null) {
        break missingId;
      }

      id = R.id.home_child_iv_tip;
      ImageView homeChildIvTip = ViewBindings.findChildViewById(rootView, id);
      if (homeChildIvTip == null) {
        break missingId;
      }

      id = R.id.home_child_rv_parent;
      // Declared as PersistentParentRecyclerView, so a view of an unrelated class under this ID
      // throws ClassCastException at this assignment instead of reaching the missing-ID path.
      PersistentParentRecyclerView homeChildRvParent = ViewBindings.findChildViewById(rootView, id);
      if (homeChildRvParent == null) {
        break missingId;
      }

      id = R.id.home_child_tv_btn;
      TextView homeChildTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeChildTvBtn == null) {
        break missingId;
      }

      id = R.id.home_child_tv_scroll;
      ScrollTextView homeChildTvScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeChildTvScroll == null) {
        break missingId;
      }

      id = R.id.home_child_tv_time;
      CountDownTextView homeChildTvTime = ViewBindings.findChildViewById(rootView, id);
      if (homeChildTvTime == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only once every child has been found.
      return new FragmentHomeChildBinding((ConstraintLayout) rootView, homeChildClScroll,
          homeChildImageCl, homeChildImageIvClose, homeChildIv, homeChildIvClose, homeChildIvLive,
          homeChildIvTip, homeChildRvParent, homeChildTvBtn, homeChildTvScroll, homeChildTvTime);
    }
    // Reached only via break. getResourceName turns the failed ID into a readable name, such as
    // one ending in id/home_child_tv_time when the countdown view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
