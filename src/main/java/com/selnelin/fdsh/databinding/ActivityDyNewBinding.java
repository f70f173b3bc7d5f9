/*
 * Binds the activity_dy_new layout's views to typed fields. inflate creates the view tree,
 * optionally adds it to a parent, and delegates to bind. bind resolves six child views by id in a
 * fixed order and passes them to the private constructor. It throws on the first missing id, so a
 * returned binding always has every field set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

public final class ActivityDyNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView goodsImage;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind once all six views have been found; the fields are final and are never
   * reassigned.
   */
  private ActivityDyNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView goodsImage, @NonNull ImageView liveImage,
      @NonNull ConstraintLayout titleLayout, @NonNull ImageView decorImage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.goodsImage = goodsImage;
    this.liveImage = liveImage;
    this.titleLayout = titleLayout;
    this.decorImage = decorImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root, not parent, is what bind receives
    // and casts.
    View root = inflater.inflate(R.layout.activity_dy_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDyNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.dyNew_back_iv;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.dyNew_goods_iv;
      ImageView goodsImage = ViewBindings.findChildViewById(rootView, id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.dyNew_live_iv;
      ImageView liveImage = ViewBindings.findChildViewById(rootView, id);
      if (liveImage == null) {
        break missingId;
      }

      id = R.id.dyNew_title_tl;
      // titleLayout is a nested ConstraintLayout looked up beneath the root; it is a separate view
      // from the root stored in rootView.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView decorImage = ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.id.smoothScrollview;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root of activity_dy_new must be a ConstraintLayout for this cast to succeed.
      return new ActivityDyNewBinding((ConstraintLayout) rootView, backImage, goodsImage,
          liveImage, titleLayout, decorImage, viewPager);
    }
    // Reached only through a break, with id naming the first view in check order that was missing;
    // for example, when smoothScrollview is the only one absent, the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
