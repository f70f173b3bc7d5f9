/*
 * Wraps an inflated holder_about_us_item layout, a LinearLayout root with a line view, an icon
 * image and a name text, in typed fields. Both inflate overloads end in bind, which finds each
 * child by id and returns the binding or throws NullPointerException naming the first id it did
 * not find.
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

public final class HolderAboutUsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView nameText;

  private HolderAboutUsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView iconImage, @NonNull View lineView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.lineView = lineView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAboutUsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAboutUsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params while attaching is done separately, so
    // bind receives the layout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.holder_about_us_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAboutUsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.line_v;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.protocol_item_iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This cast runs only after line_v and protocol_item_iv_icon are found, so a root of another
      // type throws ClassCastException at this point.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.protocol_item_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new HolderAboutUsItemBinding((LinearLayout) rootView, container, iconImage, lineView,
          nameText);
    }
    // With line_v present but protocol_item_iv_icon absent, id still holds the icon's id, and the
    // message ends in that id's full package:id/protocol_item_iv_icon name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
