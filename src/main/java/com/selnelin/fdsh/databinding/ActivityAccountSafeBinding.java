/*
 * Wraps the activity_account_safe layout in a holder whose eleven final fields are the layout's
 * named child views, so callers use typed references instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks each id up in a fixed order
 * and either builds the holder or throws before any instance exists. The holder only stores
 * references and never changes the views.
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

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_account_safe that AccountSafeActivity uses.
 */
public final class ActivityAccountSafeBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot exposes it. bind casts the incoming root to this
   * type, so a layout whose root element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ConstraintLayout moreSettingsLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final ConstraintLayout platformLayout;

  @NonNull
  public final ConstraintLayout realNameLayout;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final TextView shouldAuthPlatformText;

  @NonNull
  public final TextView unAuthCountText;

  @NonNull
  public final TextView wxBindText;

  @NonNull
  public final LinearLayout wxLayout;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * returned non-null.
   */
  private ActivityAccountSafeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack,
      @NonNull ConstraintLayout moreSettingsLayout,
      @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView phoneText,
      @NonNull ConstraintLayout platformLayout,
      @NonNull ConstraintLayout realNameLayout,
      @NonNull TextView realNameText,
      @NonNull TextView shouldAuthPlatformText,
      @NonNull TextView unAuthCountText,
      @NonNull TextView wxBindText,
      @NonNull LinearLayout wxLayout) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.moreSettingsLayout = moreSettingsLayout;
    this.phoneLayout = phoneLayout;
    this.phoneText = phoneText;
    this.platformLayout = platformLayout;
    this.realNameLayout = realNameLayout;
    this.realNameText = realNameText;
    this.shouldAuthPlatformText = shouldAuthPlatformText;
    this.unAuthCountText = unAuthCountText;
    this.wxBindText = wxBindText;
    this.wxLayout = wxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is attached nowhere; the
    // caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type.
    // attachToRoot stays false, so inflate returns the layout's own root rather than the parent,
    // and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_account_safe, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the id that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block and skips the
    // constructor, while success returns from inside it.
    missingId: {
      id = R.id.image_back;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // when the id is absent or the root is not a ViewGroup.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.more_settings_layout;
      ConstraintLayout moreSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreSettingsLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.platform_layout;
      ConstraintLayout platformLayout = ViewBindings.findChildViewById(rootView, id);
      if (platformLayout == null) {
        break missingId;
      }

      id = R.id.real_name_layout;
      ConstraintLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.real_name_text;
      TextView realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.should_auth_platform_text;
      TextView shouldAuthPlatformText = ViewBindings.findChildViewById(rootView, id);
      if (shouldAuthPlatformText == null) {
        break missingId;
      }

      id = R.id.un_auth_count_text;
      TextView unAuthCountText = ViewBindings.findChildViewById(rootView, id);
      if (unAuthCountText == null) {
        break missingId;
      }

      id = R.id.wx_bind_text;
      TextView wxBindText = ViewBindings.findChildViewById(rootView, id);
      if (wxBindText == null) {
        break missingId;
      }

      id = R.id.wx_layout;
      LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxLayout == null) {
        break missingId;
      }

      return new ActivityAccountSafeBinding((LinearLayout) rootView, imageBack, moreSettingsLayout, phoneLayout, phoneText, platformLayout, realNameLayout, realNameText, shouldAuthPlatformText, unAuthCountText, wxBindText, wxLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If both
    // phone_text and wx_layout were absent, the break at phone_text means only phone_text is
    // named, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
