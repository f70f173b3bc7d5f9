/*
 * Binds the activity_clear_cache layout, whose root is a LinearLayout, to ten public fields: a
 * FrameLayout, an ImageView, three LinearLayouts, an ShSwitchView and four TextViews. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child alphabetically
 * by id name and throws on the first one absent, naming it; otherwise it hands all ten children
 * and the root to the private constructor. Because bind is the only caller, every field of a built
 * instance is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.sevenheaven.iosswitch.ShSwitchView;

public final class ActivityClearCacheBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout topBarLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout appCacheLayout;

  @NonNull
  public final LinearLayout pictureCacheLayout;

  @NonNull
  public final LinearLayout pictureSwitchLayout;

  /**
   * Filled from id clear_cache_switch_picture_3day_cache. Its type comes from an outside switch
   * library, so the layout must declare that class, or a subclass, under this id.
   */
  @NonNull
  public final ShSwitchView pictureCacheSwitch;

  @NonNull
  public final TextView appCacheLabel;

  @NonNull
  public final TextView appCacheSizeText;

  @NonNull
  public final TextView pictureCacheLabel;

  @NonNull
  public final TextView titleText;

  /**
   * The order must match the call in bind. The three LinearLayouts and the four TextViews sit next
   * to each other with the same types, so a swap would compile but bind the wrong views.
   */
  private ActivityClearCacheBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout topBarLayout, @NonNull ImageView backImage,
      @NonNull LinearLayout appCacheLayout, @NonNull LinearLayout pictureCacheLayout,
      @NonNull LinearLayout pictureSwitchLayout, @NonNull ShSwitchView pictureCacheSwitch,
      @NonNull TextView appCacheLabel, @NonNull TextView appCacheSizeText,
      @NonNull TextView pictureCacheLabel, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.topBarLayout = topBarLayout;
    this.backImage = backImage;
    this.appCacheLayout = appCacheLayout;
    this.pictureCacheLayout = pictureCacheLayout;
    this.pictureSwitchLayout = pictureSwitchLayout;
    this.pictureCacheSwitch = pictureCacheSwitch;
    this.appCacheLabel = appCacheLabel;
    this.appCacheSizeText = appCacheSizeText;
    this.pictureCacheLabel = pictureCacheLabel;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is attached nowhere and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root, not the parent; a given
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
    // parent is not null-checked, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearCacheBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The first lookup; if the top bar is absent, binding stops here and this id is the one
      // reported.
      id = R.id.clear_cache_fl_top_bar;
      FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll_app_cache;
      LinearLayout appCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (appCacheLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll_picture_cache;
      LinearLayout pictureCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureCacheLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_ll_picture_switch;
      LinearLayout pictureSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureSwitchLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_switch_picture_3day_cache;
      // Like every lookup here, the result is cast to the declared type, so a view of another
      // class under this id throws ClassCastException instead of returning null.
      ShSwitchView pictureCacheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pictureCacheSwitch == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv_app_cache;
      TextView appCacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (appCacheLabel == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv_app_cache_size;
      TextView appCacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (appCacheSizeText == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv_picture_cache;
      TextView pictureCacheLabel = ViewBindings.findChildViewById(rootView, id);
      if (pictureCacheLabel == null) {
        break missingId;
      }

      id = R.id.clear_cache_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another root type fails this cast.
      return new ActivityClearCacheBinding((LinearLayout) rootView, topBarLayout, backImage,
          appCacheLayout, pictureCacheLayout, pictureSwitchLayout, pictureCacheSwitch, appCacheLabel,
          appCacheSizeText, pictureCacheLabel, titleText);
    }
    // Reached only by a break, so id holds the failed lookup. For example, if only
    // clear_cache_tv_title is missing, the nine earlier lookups succeed, id is
    // R.id.clear_cache_tv_title, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
