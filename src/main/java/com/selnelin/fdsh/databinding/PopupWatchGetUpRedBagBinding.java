/*
 * Binds the popup_watch_get_up_red_bag layout to seven views: the LinearLayout root, a nested
 * LinearLayout, a close ImageView and four TextViews. inflate creates the view tree and passes its
 * root to bind. bind resolves the six child ids one by one inside a labeled block and constructs
 * the binding only when none is null. The lookup order decides which id an error names when
 * several are missing.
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
 * Typed handles to the views of popup_watch_get_up_red_bag that WatchGetUpRedBagPopup uses.
 */
public final class PopupWatchGetUpRedBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNotUp;

  @NonNull
  public final TextView tvUpMoney;

  @NonNull
  public final TextView tvWatchVideo;

  /**
   * Private: only bind calls it, after all six child lookups have returned a view.
   */
  private PopupWatchGetUpRedBagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent,
      @NonNull ImageView ivClose,
      @NonNull TextView tvMoney,
      @NonNull TextView tvNotUp,
      @NonNull TextView tvUpMoney,
      @NonNull TextView tvWatchVideo) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvMoney = tvMoney;
    this.tvNotUp = tvNotUp;
    this.tvUpMoney = tvUpMoney;
    this.tvWatchVideo = tvWatchVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWatchGetUpRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWatchGetUpRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. Adding to it happens on the next
    // lines, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_watch_get_up_red_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWatchGetUpRedBagBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at the break it holds the id that failed. If
    // tv_not_up and tv_up_money are both gone, tv_not_up is checked first and is what the
    // exception reports.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The generic return type means a cl_content view of another class throws ClassCastException
      // here instead of reaching the null check.
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_up;
      TextView tvNotUp = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUp == null) {
        break missingId;
      }

      id = R.id.tv_up_money;
      TextView tvUpMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMoney == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The root cast means the layout's top element has to be a LinearLayout.
      return new PopupWatchGetUpRedBagBinding((LinearLayout) rootView, clContent, ivClose, tvMoney, tvNotUp, tvUpMoney, tvWatchVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
