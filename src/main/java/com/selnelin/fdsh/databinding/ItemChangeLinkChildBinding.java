/*
 * Holds typed references to the title TextView and the CheckBox of the item_change_link_child
 * layout, whose root is a LinearLayout that getRoot returns. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the two children by id and either returns the holder or
 * throws.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemChangeLinkChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeLinkTitleTv;

  @NonNull
  public final CheckBox changeLinkTypeCb;

  private ItemChangeLinkChildBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeLinkTitleTv, @NonNull CheckBox changeLinkTypeCb) {
    this.rootView = rootView;
    this.changeLinkTitleTv = changeLinkTitleTv;
    this.changeLinkTypeCb = changeLinkTypeCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeLinkChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeLinkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params here. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_change_link_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeLinkChildBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing child. For
    // example, it holds R.id.change_link_type_cb when only the check box is absent.
    missingId: {
      id = R.id.change_link_title_tv;
      TextView changeLinkTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTitleTv == null) {
        break missingId;
      }

      id = R.id.change_link_type_cb;
      CheckBox changeLinkTypeCb = ViewBindings.findChildViewById(rootView, id);
      if (changeLinkTypeCb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemChangeLinkChildBinding((LinearLayout) rootView, changeLinkTitleTv,
          changeLinkTypeCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
