/*
 * Binds the popup_share_qr_seckill layout to three required views, close, share_tv and top, under
 * a ConstraintLayout root. inflate creates the tree and calls bind, which searches for the ids in
 * that order. The constructor runs only when all three are found; otherwise bind throws with the
 * missing id's resource name.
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

public final class PopupShareQrSeckillBinding implements ViewBinding {
  /**
   * Root returned by getRoot, set from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final ImageView top;

  private PopupShareQrSeckillBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView shareTv, @NonNull ImageView top) {
    this.rootView = rootView;
    this.close = close;
    this.shareTv = shareTv;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareQrSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareQrSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so addView below does it, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_share_qr_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareQrSeckillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id holds the id being searched, so a break reports it; with close present but share_tv
    // absent, share_tv is named.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new PopupShareQrSeckillBinding((ConstraintLayout) rootView, close, shareTv, top);
    }
    // Resolves the failed id to its resource name; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
