/*
 * Binds a small row layout whose LinearLayout root holds a CircleImageView and a TextView. Either
 * inflate overload builds the tree and passes it to bind, which finds both children by ID and
 * either wraps them or throws NullPointerException naming the missing one.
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

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHotRankScrollTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names do not match the IDs: avatar comes from item_hot_rank_scroll_avatar, and text
   * comes from item_hot_rank_scroll_tv.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView text;

  private ItemHotRankScrollTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView text) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotRankScrollTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotRankScrollTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root; it is added to parent only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_hot_rank_scroll_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotRankScrollTextViewBinding bind(@NonNull View rootView) {
    int id;
    // If the avatar is missing, the break fires before the text lookup, so only the avatar's ID is
    // reported.
    missingId: {
      id = R.id.item_hot_rank_scroll_avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_hot_rank_scroll_tv;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException
      // after both lookups have succeeded.
      return new ItemHotRankScrollTextViewBinding((LinearLayout) rootView, avatar, text);
    }
    // The integer ID is turned into its resource name, so the failure points to the element that
    // is missing from the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
