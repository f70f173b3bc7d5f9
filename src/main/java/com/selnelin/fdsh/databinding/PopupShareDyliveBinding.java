/*
 * Binds the popup_share_dylive layout: inflate builds the tree and forwards it to bind, which
 * finds five required children under a ConstraintLayout root and passes them to the private
 * constructor. All fields are final and set only there, so a binding either holds every view or is
 * never created, because bind throws at the first id it cannot find. Reading fields is only
 * meaningful after inflate or bind has returned.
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

public final class PopupShareDyliveBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dyliveDissmissTv;

  @NonNull
  public final ImageView dyliveShareBackgroundIv;

  @NonNull
  public final ImageView dyliveShareiamgeIv;

  @NonNull
  public final ImageView dyliveSharetextIv;

  @NonNull
  public final TextView dyliveTipsTv;

  /**
   * Reached only from bind after all five lookups returned non-null views.
   */
  private PopupShareDyliveBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dyliveDissmissTv, @NonNull ImageView dyliveShareBackgroundIv,
      @NonNull ImageView dyliveShareiamgeIv, @NonNull ImageView dyliveSharetextIv,
      @NonNull TextView dyliveTipsTv) {
    this.rootView = rootView;
    this.dyliveDissmissTv = dyliveDissmissTv;
    this.dyliveShareBackgroundIv = dyliveShareBackgroundIv;
    this.dyliveShareiamgeIv = dyliveShareiamgeIv;
    this.dyliveSharetextIv = dyliveSharetextIv;
    this.dyliveTipsTv = dyliveTipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareDyliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root keeps no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareDyliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the root of the layout itself comes back; a supplied
    // parent is used only to build layout params. Adding to parent happens next, and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_share_dylive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareDyliveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id before searching, so breaking out leaves id pointing at the first
    // missing view. If dylive_dissmiss_tv is present but dylive_share_background_iv is absent, the
    // second check breaks and the error names dylive_share_background_iv.
    missingId: {
      id = R.id.dylive_dissmiss_tv;
      TextView dyliveDissmissTv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveDissmissTv == null) {
        break missingId;
      }

      id = R.id.dylive_share_background_iv;
      ImageView dyliveShareBackgroundIv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveShareBackgroundIv == null) {
        break missingId;
      }

      id = R.id.dylive_shareiamge_iv;
      ImageView dyliveShareiamgeIv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveShareiamgeIv == null) {
        break missingId;
      }

      id = R.id.dylive_sharetext_iv;
      ImageView dyliveSharetextIv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveSharetextIv == null) {
        break missingId;
      }

      id = R.id.dylive_tips_tv;
      TextView dyliveTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (dyliveTipsTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new PopupShareDyliveBinding((ConstraintLayout) rootView, dyliveDissmissTv,
          dyliveShareBackgroundIv, dyliveShareiamgeIv, dyliveSharetextIv, dyliveTipsTv);
    }
    // Turns the failed numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
