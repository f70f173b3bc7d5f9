/*
 * Binds the popup_watch_get_red_bag layout: a LinearLayout root, one ImageView and three
 * TextViews, exposed as final public fields. inflate turns the layout resource into views and
 * hands the root to bind. bind resolves every id before building the object, so a returned binding
 * never holds a null field. A layout missing any required id fails with a NullPointerException
 * that names the resource.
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

/**
 * Typed handles to the views of popup_watch_get_red_bag that WatchGetRedBagPopup uses.
 */
public final class PopupWatchGetRedBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private PopupWatchGetRedBagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose,
      @NonNull TextView tvMoney,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWatchGetRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWatchGetRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent is used only for layout params. The optional attach is
    // done by hand below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_watch_get_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWatchGetRedBagBinding bind(@NonNull View rootView) {
    // The last id tried stays in id after a break, so the error can name it. If tv_money and
    // tv_watch_video are both absent, tv_money is checked first and is the one reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupWatchGetRedBagBinding((LinearLayout) rootView, ivClose, tvMoney, tvOriginalPrice, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
