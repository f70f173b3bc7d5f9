/*
 * Binds the views of the fragment_prod2_video layout: the root FrameLayout, a mute CheckBox, a
 * save ImageView and a ProdPlayer. Both inflate overloads end in bind, which looks up each child
 * by ID in a fixed order. If all are found, bind builds the immutable binding through the private
 * constructor; otherwise it throws, naming the first ID that was missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.plate.common.videoplayer.ProdPlayer;

public final class FragmentProd2VideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final CheckBox prod2FragVideoCbMute;

  @NonNull
  public final ImageView prod2FragVideoIvSave;

  @NonNull
  public final ProdPlayer prod2FragVideoPlayer;

  private FragmentProd2VideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull CheckBox prod2FragVideoCbMute, @NonNull ImageView prod2FragVideoIvSave,
      @NonNull ProdPlayer prod2FragVideoPlayer) {
    this.rootView = rootView;
    this.layout = layout;
    this.prod2FragVideoCbMute = prod2FragVideoCbMute;
    this.prod2FragVideoIvSave = prod2FragVideoIvSave;
    this.prod2FragVideoPlayer = prod2FragVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProd2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProd2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent, while the attach itself is done by addView below. When attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_prod2_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProd2VideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException instead of the missing-ID error.
      FrameLayout layout = (FrameLayout) rootView;
      id = R.id.prod2_frag_video_cb_mute;
      CheckBox prod2FragVideoCbMute = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragVideoCbMute == null) {
        break missingId;
      }

      id = R.id.prod2_frag_video_iv_save;
      ImageView prod2FragVideoIvSave = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragVideoIvSave == null) {
        break missingId;
      }

      id = R.id.prod2_frag_video_player;
      ProdPlayer prod2FragVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (prod2FragVideoPlayer == null) {
        break missingId;
      }

      return new FragmentProd2VideoBinding((FrameLayout) rootView, layout, prod2FragVideoCbMute,
          prod2FragVideoIvSave, prod2FragVideoPlayer);
    }
    // id still holds the last ID tried. For example, if the save ImageView is absent, id is
    // R.id.prod2_frag_video_iv_save and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
