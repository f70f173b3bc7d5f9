/*
 * Binds the recognized-tips layout, a FrameLayout root with one required ImageView and three
 * required TextViews. inflate builds the view tree from R.layout.item_recognized_tips_container
 * and hands it to bind. bind resolves the four children in order and throws for the first one it
 * can't find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemRecognizedTipsContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTips;

  private ItemRecognizedTipsContainerBinding(@NonNull FrameLayout root,
      @NonNull ImageView mainImage, @NonNull TextView tvDesc, @NonNull TextView tvMode,
      @NonNull TextView tvTips) {
    this.root = root;
    this.mainImage = mainImage;
    this.tvDesc = tvDesc;
    this.tvMode = tvMode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecognizedTipsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static ItemRecognizedTipsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this layout's FrameLayout root, which
    // bind casts.
    View root = inflater.inflate(R.layout.item_recognized_tips_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecognizedTipsContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The mainImage field is filled from R.id.iv_main, so renaming that ID in the layout breaks
      // this lookup.
      id = R.id.iv_main;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // fails only once every child has been found.
      return new ItemRecognizedTipsContainerBinding((FrameLayout) rootView, mainImage, tvDesc,
          tvMode, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
