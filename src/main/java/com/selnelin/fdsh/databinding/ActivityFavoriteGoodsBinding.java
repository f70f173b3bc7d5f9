/*
 * Wraps the activity_favorite_goods layout so callers get typed references to its views without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * fetches each required child by id, stops at the first one not found, and otherwise passes them
 * all to the private constructor. The instance holds only final references set once. getRoot
 * returns the same ConstraintLayout that favoriteGoodsContainer also points to.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.MarqueeTextView;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivityFavoriteGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CheckBox checkAllBox;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView: bind passes the cast root view for both parameters, so this is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout favoriteGoodsContainer;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final MarqueeTextView tipText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Takes sixteen views by position. Several share a type, such as the four TextView parameters,
   * so swapping two arguments in the call from bind still compiles but binds the wrong views. Keep
   * this order and the call in bind in step.
   */
  private ActivityFavoriteGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull ImageView backImage,
      @NonNull ImageView backgroundImage, @NonNull CheckBox checkAllBox,
      @NonNull TextView checkText, @NonNull TextView deleteText, @NonNull View divider,
      @NonNull ConstraintLayout favoriteGoodsContainer, @NonNull LinearLayout tipLayout,
      @NonNull LinearLayout topLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView shareText, @NonNull MarqueeTextView tipText, @NonNull TextView titleText,
      @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.checkAllBox = checkAllBox;
    this.checkText = checkText;
    this.deleteText = deleteText;
    this.divider = divider;
    this.favoriteGoodsContainer = favoriteGoodsContainer;
    this.tipLayout = tipLayout;
    this.topLayout = topLayout;
    this.tabLayout = tabLayout;
    this.shareText = shareText;
    this.tipText = tipText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root tag's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so the layout's own root
    // is returned rather than the parent, while parent still supplies layout params. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_favorite_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the code after it with id still holding the
    // resource id that was not found, so one error path serves all fourteen lookups.
    missingId: {
      // The cast runs before any lookup and throws ClassCastException if the supplied root is not
      // a ConstraintLayout.
      ConstraintLayout favorite_goods_container = (ConstraintLayout) rootView;

      // Each id is stored before its lookup so that after a break it names the failing view.
      // Lookups run in this fixed order, so only the first missing one is reported.
      id = R.id.favorite_cl_bottom;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.favorite_goods_iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.favorite_goods_iv_bg;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.favorite_goods_ll_tip;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.favorite_goods_ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.favorite_goods_stl;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.favorite_goods_tv_tip;
      MarqueeTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.favorite_goods_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.favorite_goods_vp;
      ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.favorite_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favorite_rb_check_all;
      CheckBox checkAllBox = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBox == null) {
        break missingId;
      }

      id = R.id.favorite_tv_check;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.favorite_tv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new ActivityFavoriteGoodsBinding((ConstraintLayout) rootView, bottomBar, backImage,
          backgroundImage, checkAllBox, checkText, deleteText, divider, favorite_goods_container,
          tipLayout, topLayout, tabLayout, shareText, tipText, titleText, viewPager);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry. For example,
    // a layout missing favorite_tv_delete but containing every earlier view ends here with id
    // equal to R.id.favorite_tv_delete, and the message ends in id/favorite_tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
