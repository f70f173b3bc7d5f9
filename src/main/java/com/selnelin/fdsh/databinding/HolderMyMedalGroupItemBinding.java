/*
 * Wraps the holder_my_medal_group_item layout: a LinearLayout root with a title TextView and a
 * nested RecyclerView for the group's medals. bind finds the title and then the list by id, and
 * throws with the name of the first missing id. The class sets nothing on the list itself; it only
 * hands out the reference.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class HolderMyMedalGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView medalList;

  private HolderMyMedalGroupItemBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull RecyclerView medalList) {
    this.rootView = rootView;
    this.title = title;
    this.medalList = medalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMyMedalGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMyMedalGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value; addView attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_my_medal_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMyMedalGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each lookup, so if both views are absent the title's id is reported.
    missingId: {
      id = R.id.my_medal_group_tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.my_medal_rv_medal_list;
      RecyclerView medalList = ViewBindings.findChildViewById(rootView, id);
      if (medalList == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new HolderMyMedalGroupItemBinding((LinearLayout) rootView, title, medalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
