/*
 * Gives typed access to the views of popup_share_view: a ConstraintLayout root, a close icon, a
 * container and three share and save labels. Both inflate overloads end in bind. bind looks up
 * five children by id in a fixed order. It returns a binding only when every child is present;
 * otherwise it throws NullPointerException naming the first absent one.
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

public final class PopupShareViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWx;

  private PopupShareViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout ll, @NonNull TextView tvShareMoment, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.close = close;
    this.ll = ll;
    this.tvShareMoment = tvShareMoment;
    this.tvShareSave = tvShareSave;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the view is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.popup_share_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      // Each lookup reassigns id first, so id names the view that was being sought when a break
      // happens.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_save;
      TextView tvShareSave = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSave == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // The root cast comes after the five lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only once every child is found.
      return new PopupShareViewBinding((ConstraintLayout) rootView, close, ll, tvShareMoment,
          tvShareSave, tvShareWx);
    }
    // For example, when tv_share_save is absent, close, ll and tv_share_moment have been found, id
    // is R.id.tv_share_save, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
