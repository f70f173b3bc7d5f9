/*
 * Binds the item_search_tv layout, a LinearLayout root holding one text view with the id
 * search_banner_child_tv. inflate creates the layout and passes its root to bind. bind looks up
 * that one child and returns the holder, or throws a NullPointerException with the id's resource
 * name when the child is missing.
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

public final class ItemSearchTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchBannerText;

  private ItemSearchTvBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchBannerText) {
    this.rootView = rootView;
    this.searchBannerText = searchBannerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the returned view is the
    // item root.
    View root = inflater.inflate(R.layout.item_search_tv, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.search_banner_child_tv;
      TextView searchBannerText = ViewBindings.findChildViewById(rootView, id);
      if (searchBannerText == null) {
        // With only one lookup, a missing view here always reports search_banner_child_tv.
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root throws
      // ClassCastException at this point.
      return new ItemSearchTvBinding((LinearLayout) rootView, searchBannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
