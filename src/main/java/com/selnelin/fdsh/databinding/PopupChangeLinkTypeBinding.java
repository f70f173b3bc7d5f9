/*
 * Binds the views of the popup_change_link_type layout to typed public fields. Both inflate
 * overloads end in bind, which looks up six child views by id in a fixed order. It builds the
 * instance only when every view is present, and otherwise throws with the name of the first absent
 * id. All fields are final and set once by the private constructor.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupChangeLinkTypeBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of any other type fails with
   * ClassCastException, but only after all six lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLinkTypeCancelTv;

  @NonNull
  public final RecyclerView changeLinkTypeContentRv;

  @NonNull
  public final TextView changeLinkTypeDetermineTv;

  @NonNull
  public final View changeLinkTypeLineV;

  @NonNull
  public final TextView changeLinkTypeTipsTv;

  @NonNull
  public final TextView changeLinkTypeTitleTv;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private PopupChangeLinkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLinkTypeCancelTv, @NonNull RecyclerView changeLinkTypeContentRv,
      @NonNull TextView changeLinkTypeDetermineTv, @NonNull View changeLinkTypeLineV,
      @NonNull TextView changeLinkTypeTipsTv, @NonNull TextView changeLinkTypeTitleTv) {
    this.rootView = rootView;
    this.changeLinkTypeCancelTv = changeLinkTypeCancelTv;
    this.changeLinkTypeContentRv = changeLinkTypeContentRv;
    this.changeLinkTypeDetermineTv = changeLinkTypeDetermineTv;
    this.changeLinkTypeLineV = changeLinkTypeLineV;
    this.changeLinkTypeTipsTv = changeLinkTypeTipsTv;
    this.changeLinkTypeTitleTv = changeLinkTypeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChangeLinkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChangeLinkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_change_link_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a view is missing, the exception is
    // thrown with the root already attached.
    return bind(root);
  }

  @NonNull
  public static PopupChangeLinkTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.change_link_type_cancel_tv;
      TextView changeLinkTypeCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeCancelTv == null) {
        break missingId;
      }

      id = R.id.change_link_type_content_rv;
      RecyclerView changeLinkTypeContentRv = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeContentRv == null) {
        break missingId;
      }

      id = R.id.change_link_type_determine_tv;
      TextView changeLinkTypeDetermineTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeDetermineTv == null) {
        break missingId;
      }

      id = R.id.change_link_type_line_v;
      View changeLinkTypeLineV = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeLineV == null) {
        break missingId;
      }

      id = R.id.change_link_type_tips_tv;
      TextView changeLinkTypeTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeTipsTv == null) {
        break missingId;
      }

      id = R.id.change_link_type_title_tv;
      TextView changeLinkTypeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeTitleTv == null) {
        break missingId;
      }

      return new PopupChangeLinkTypeBinding((ConstraintLayout) rootView, changeLinkTypeCancelTv,
          changeLinkTypeContentRv, changeLinkTypeDetermineTv, changeLinkTypeLineV,
          changeLinkTypeTipsTv, changeLinkTypeTitleTv);
    }
    // Example: if the cancel and content views resolve but change_link_type_determine_tv does not,
    // id still holds that third id here. The message names it, and the last three ids are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
