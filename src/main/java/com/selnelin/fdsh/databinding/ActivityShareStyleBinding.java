/*
 * Gives typed access to the views of the activity_share_style layout, including a
 * GalleryViewPager, through public final fields. inflate builds the tree and passes it to bind.
 * bind takes the root itself as rootLayout, then finds each remaining view by id in order. The
 * first view it cannot find aborts the bind with its resource name. If all are found, the private
 * constructor stores them, and they are never reassigned.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.GalleryViewPager;

public final class ActivityShareStyleBinding implements ViewBinding {
  /**
   * Same object as rootLayout: bind passes the root view in both positions.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Unlike the other fields, this is not a child lookup but the root view cast to
   * ConstraintLayout, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout mineBottom;

  @NonNull
  public final Button mineShareStyleButton;

  @NonNull
  public final TextView mineShareStyleCardContentTv;

  @NonNull
  public final TextView mineShareStyleCardTypeTv;

  @NonNull
  public final LinearLayout mineShareStyleLl;

  @NonNull
  public final ConstraintLayout shareStyleCl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final GalleryViewPager viewPager;

  /**
   * The first two parameters receive the same view; the constructor keeps both references without
   * checking.
   */
  private ActivityShareStyleBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView imageBack,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout mineBottom,
      @NonNull Button mineShareStyleButton, @NonNull TextView mineShareStyleCardContentTv,
      @NonNull TextView mineShareStyleCardTypeTv, @NonNull LinearLayout mineShareStyleLl,
      @NonNull ConstraintLayout shareStyleCl, @NonNull TextView tv,
      @NonNull GalleryViewPager viewPager) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.imageBack = imageBack;
    this.llPoint = llPoint;
    this.mineBottom = mineBottom;
    this.mineShareStyleButton = mineShareStyleButton;
    this.mineShareStyleCardContentTv = mineShareStyleCardContentTv;
    this.mineShareStyleCardTypeTv = mineShareStyleCardTypeTv;
    this.mineShareStyleLl = mineShareStyleLl;
    this.shareStyleCl = shareStyleCl;
    this.tv = tv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityShareStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only shapes the root's layout parameters; attaching is
    // decided separately below.
    View root = inflater.inflate(R.layout.activity_share_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child; a layout lacking one of them throws here instead of
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ActivityShareStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the argument, because findChildViewById only searches children and
      // would not find the root's own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // From here on, id tracks the lookup in progress so the error path can name it.
      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.mine_bottom;
      LinearLayout mineBottom = ViewBindings.findChildViewById(rootView, id);
      if (mineBottom == null) {
        break missingId;
      }

      id = R.id.mine_shareStyle_button;
      Button mineShareStyleButton = ViewBindings.findChildViewById(rootView, id);
      if (mineShareStyleButton == null) {
        break missingId;
      }

      id = R.id.mine_shareStyle_card_contentTv;
      TextView mineShareStyleCardContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mineShareStyleCardContentTv == null) {
        break missingId;
      }

      id = R.id.mine_shareStyle_card_typeTv;
      TextView mineShareStyleCardTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineShareStyleCardTypeTv == null) {
        break missingId;
      }

      id = R.id.mine_shareStyle_ll;
      LinearLayout mineShareStyleLl = ViewBindings.findChildViewById(rootView, id);
      if (mineShareStyleLl == null) {
        break missingId;
      }

      id = R.id.share_style_cl;
      ConstraintLayout shareStyleCl = ViewBindings.findChildViewById(rootView, id);
      if (shareStyleCl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast target is GalleryViewPager, so a view_pager element of a different class fails
      // with ClassCastException rather than returning null.
      GalleryViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here; this yields the same instance already held in
      // rootLayout.
      return new ActivityShareStyleBinding((ConstraintLayout) rootView, rootLayout, imageBack,
          llPoint, mineBottom, mineShareStyleButton, mineShareStyleCardContentTv,
          mineShareStyleCardTypeTv, mineShareStyleLl, shareStyleCl, tv, viewPager);
    }
    // Only reached by a break; the success path has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
