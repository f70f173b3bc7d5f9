/*
 * Inflates activity_tourists_setting and binds eight child views beneath its LinearLayout root: a
 * back view, six LinearLayout entry rows and a version TextView. The inflate overloads create the
 * view tree and then defer to bind, which resolves the ids one after another. bind aborts at the
 * first missing id with a NullPointerException naming it. A binding therefore only exists when all
 * eight views are present, and its final fields stay tied to that one tree.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_tourists_setting that TouristsSettingActivity uses.
 */
public final class ActivityTouristsSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries the back_view id.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final LinearLayout functionEntry;

  @NonNull
  public final LinearLayout infoCollectionEntry;

  @NonNull
  public final LinearLayout msgSettingsEntry;

  @NonNull
  public final LinearLayout privacyEntry;

  @NonNull
  public final LinearLayout systemCallEntry;

  @NonNull
  public final LinearLayout thirdPartySdkEntry;

  @NonNull
  public final TextView versionTv;

  private ActivityTouristsSettingBinding(@NonNull LinearLayout rootView,
      @NonNull View backView,
      @NonNull LinearLayout functionEntry,
      @NonNull LinearLayout infoCollectionEntry,
      @NonNull LinearLayout msgSettingsEntry,
      @NonNull LinearLayout privacyEntry,
      @NonNull LinearLayout systemCallEntry,
      @NonNull LinearLayout thirdPartySdkEntry,
      @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.backView = backView;
    this.functionEntry = functionEntry;
    this.infoCollectionEntry = infoCollectionEntry;
    this.msgSettingsEntry = msgSettingsEntry;
    this.privacyEntry = privacyEntry;
    this.systemCallEntry = systemCallEntry;
    this.thirdPartySdkEntry = thirdPartySdkEntry;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.activity_tourists_setting, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, and a null parent with attachToParent true would
      // throw here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if privacy_entry is absent, the first four succeed,
    // the break leaves id as R.id.privacy_entry and the last three are never searched.
    missingId: {
      id = R.id.back_view;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.function_entry;
      LinearLayout functionEntry = ViewBindings.findChildViewById(rootView, id);
      if (functionEntry == null) {
        break missingId;
      }

      id = R.id.info_collection_entry;
      LinearLayout infoCollectionEntry = ViewBindings.findChildViewById(rootView, id);
      if (infoCollectionEntry == null) {
        break missingId;
      }

      id = R.id.msg_settings_entry;
      LinearLayout msgSettingsEntry = ViewBindings.findChildViewById(rootView, id);
      if (msgSettingsEntry == null) {
        break missingId;
      }

      id = R.id.privacy_entry;
      LinearLayout privacyEntry = ViewBindings.findChildViewById(rootView, id);
      if (privacyEntry == null) {
        break missingId;
      }

      id = R.id.system_call_entry;
      LinearLayout systemCallEntry = ViewBindings.findChildViewById(rootView, id);
      if (systemCallEntry == null) {
        break missingId;
      }

      id = R.id.third_party_sdk_entry;
      LinearLayout thirdPartySdkEntry = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartySdkEntry == null) {
        break missingId;
      }

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast fails with ClassCastException if the
      // root is another kind of view.
      return new ActivityTouristsSettingBinding((LinearLayout) rootView, backView, functionEntry, infoCollectionEntry, msgSettingsEntry, privacyEntry, systemCallEntry, thirdPartySdkEntry, versionTv);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
