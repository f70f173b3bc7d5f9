/*
 * Binds the popup_share_image_center_view layout, whose root is a LinearLayout. inflate builds the
 * tree and calls bind. bind takes the root itself as containerLayout without a lookup, then
 * searches for six more required children in a fixed order before calling the private constructor.
 * The root therefore fills two fields, and only the six searched ids can be reported missing. Any
 * missing one makes bind throw, so a returned binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupShareImageCenterViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object as containerLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from a cast of the root, not from a search, so it is never null when bind returns and
   * never appears in the missing-view message.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareSave;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Only bind calls this, passing rootView twice, once as the root and once as containerLayout.
   */
  private PopupShareImageCenterViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull ImageView ivClose, @NonNull LinearLayout ll,
      @NonNull TextView tvShareMoment, @NonNull TextView tvShareQq, @NonNull TextView tvShareSave,
      @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivClose = ivClose;
    this.ll = ll;
    this.tvShareMoment = tvShareMoment;
    this.tvShareQq = tvShareQq;
    this.tvShareSave = tvShareSave;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareImageCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareImageCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself; addView below does
    // the attaching and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.popup_share_image_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareImageCenterViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child can be reported.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // From here id is set ahead of each search, so a break leaves the failed id in it. For
      // example, if iv_close and ll are found but tv_share_moment is not, the error names
      // tv_share_moment.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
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

      return new PopupShareImageCenterViewBinding((LinearLayout) rootView, containerLayout, ivClose,
          ll, tvShareMoment, tvShareQq, tvShareSave, tvShareWx);
    }
    // Converts the failed id into its package:type/entry name; an unknown id throws
    // Resources.NotFoundException from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
