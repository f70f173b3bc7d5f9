/*
 * Wraps the inflated holder_jd_moment_time_item layout, a LinearLayout root with two text views,
 * and gives callers typed references to them. The inflate overloads build the tree and pass it to
 * bind. bind looks up text and then time by id, and throws naming the first missing id if either
 * is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderJdMomentTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private HolderJdMomentTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderJdMomentTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderJdMomentTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by addView, so bind always
    // receives the item root, which it casts to LinearLayout.
    View root = inflater.inflate(R.layout.holder_jd_moment_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderJdMomentTimeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found; if both
    // are missing, text's id is reported.
    missingId: {
      id = R.id.jd_moment_item_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.jd_moment_item_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new HolderJdMomentTimeItemBinding((LinearLayout) rootView, text, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
