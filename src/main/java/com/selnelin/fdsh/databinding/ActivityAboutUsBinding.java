/*
 * View binding for activity_about_us. inflate inflates the layout and passes the root to bind.
 * bind looks up each required child by id and hands the views to the private constructor, and
 * getRoot returns the root LinearLayout. Each public field is non-null once built, because bind
 * throws on the first id it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_about_us that AboutUsActivity uses.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which returns it as the root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appRegIdLayout;

  @NonNull
  public final ConstraintLayout appStoreLayout;

  @NonNull
  public final ConstraintLayout checkUpdateLayout;

  @NonNull
  public final ConstraintLayout clearCacheLayout;

  @NonNull
  public final TextView copyRightText;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView protocolList;

  @NonNull
  public final View redPointView;

  @NonNull
  public final TextView regIdText;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so only bind builds a binding, and each argument comes from a lookup that succeeded.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appRegIdLayout,
      @NonNull ConstraintLayout appStoreLayout,
      @NonNull ConstraintLayout checkUpdateLayout,
      @NonNull ConstraintLayout clearCacheLayout,
      @NonNull TextView copyRightText,
      @NonNull ImageView imageBack,
      @NonNull ImageView logo,
      @NonNull RecyclerView protocolList,
      @NonNull View redPointView,
      @NonNull TextView regIdText,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appRegIdLayout = appRegIdLayout;
    this.appStoreLayout = appStoreLayout;
    this.checkUpdateLayout = checkUpdateLayout;
    this.clearCacheLayout = clearCacheLayout;
    this.copyRightText = copyRightText;
    this.imageBack = imageBack;
    this.logo = logo;
    this.protocolList = protocolList;
    this.redPointView = redPointView;
    this.regIdText = regIdText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not applied to a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, and then added by hand.
    // This way inflate returns the layout root, not the parent, and bind receives that root.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break the error names the view that was missing.
    int id;
    // A labelled block: any failed lookup breaks out to the throw below and skips the return. For
    // example, if check_update_layout is absent, id still holds R.id.check_update_layout, and the
    // message names that resource.
    missingId: {
      id = R.id.app_reg_id_layout;
      // The search runs among the descendants of rootView.
      ConstraintLayout appRegIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (appRegIdLayout == null) {
        break missingId;
      }

      id = R.id.app_store_layout;
      ConstraintLayout appStoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (appStoreLayout == null) {
        break missingId;
      }

      id = R.id.check_update_layout;
      ConstraintLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      id = R.id.clear_cache_layout;
      ConstraintLayout clearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheLayout == null) {
        break missingId;
      }

      id = R.id.copy_right_text;
      TextView copyRightText = ViewBindings.findChildViewById(rootView, id);
      if (copyRightText == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.protocol_list;
      RecyclerView protocolList = ViewBindings.findChildViewById(rootView, id);
      if (protocolList == null) {
        break missingId;
      }

      id = R.id.red_point_view;
      View redPointView = ViewBindings.findChildViewById(rootView, id);
      if (redPointView == null) {
        break missingId;
      }

      id = R.id.reg_id_text;
      TextView regIdText = ViewBindings.findChildViewById(rootView, id);
      if (regIdText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires rootView to be the
      // layout's LinearLayout root; any other view type throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, appRegIdLayout, appStoreLayout, checkUpdateLayout, clearCacheLayout, copyRightText, imageBack, logo, protocolList, redPointView, regIdText, versionText);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
