/*
 * Wraps the item_lucky_coin_record layout. inflate creates the views and bind resolves four
 * required TextViews under a LinearLayout root. If any of them is absent, bind throws a
 * NullPointerException naming the first one not found. getRoot and the public layout field return
 * the same root view.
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

public final class ItemLuckyCoinRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView cutCoin;

  @NonNull
  public final TextView event;

  @NonNull
  public final TextView modify;

  @NonNull
  public final TextView time;

  private ItemLuckyCoinRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView cutCoin, @NonNull TextView event, @NonNull TextView modify,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.layout = layout;
    this.cutCoin = cutCoin;
    this.event = event;
    this.modify = modify;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView attaches the view at most once. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_lucky_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyCoinRecordBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong type fails with
    // ClassCastException rather than a missing-view error.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order (cut_coin, event, modify, time) and stop at the first miss. For
    // example, a layout lacking both modify and time leaves the block with id == R.id.modify. Only
    // modify is reported, and time is never checked.
    missingId: {
      id = R.id.cut_coin;
      TextView cutCoin = ViewBindings.findChildViewById(rootView, id);
      if (cutCoin == null) {
        break missingId;
      }

      id = R.id.event;
      TextView event = ViewBindings.findChildViewById(rootView, id);
      if (event == null) {
        break missingId;
      }

      id = R.id.modify;
      TextView modify = ViewBindings.findChildViewById(rootView, id);
      if (modify == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemLuckyCoinRecordBinding((LinearLayout) rootView, layout, cutCoin, event, modify,
          time);
    }
    // id always holds the last id tried, which is the one that came back null, because each failed
    // check breaks out right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
