/*
 * Gives typed access to the item_brand_home_conpon layout, a RelativeLayout holding a RecyclerView
 * and two TextViews. inflate builds the tree from the layout and passes its root to bind. bind
 * resolves the three ids in order and creates the binding only when all are present. Otherwise it
 * reports the first missing one by resource name through a NullPointerException.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandHomeConponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView brandHomeConponRv;

  @NonNull
  public final TextView brandHomeConponTitle;

  @NonNull
  public final TextView brandHomeMoreTv;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ItemBrandHomeConponBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView brandHomeConponRv, @NonNull TextView brandHomeConponTitle,
      @NonNull TextView brandHomeMoreTv) {
    this.rootView = rootView;
    this.brandHomeConponRv = brandHomeConponRv;
    this.brandHomeConponTitle = brandHomeConponTitle;
    this.brandHomeMoreTv = brandHomeMoreTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandHomeConponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned RelativeLayout is not yet in
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandHomeConponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the inflated root for bind.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_brand_home_conpon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandHomeConponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Order matters for error reporting: if brand_home_conpon_rv is missing, the two TextView ids
    // are not checked, and the message names the RecyclerView's id.
    missingId: {
      id = R.id.brand_home_conpon_rv;
      RecyclerView brandHomeConponRv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeConponRv == null) {
        break missingId;
      }

      id = R.id.brand_home_conpon_title;
      TextView brandHomeConponTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeConponTitle == null) {
        break missingId;
      }

      id = R.id.brand_home_more_tv;
      TextView brandHomeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (brandHomeMoreTv == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; another type makes this cast throw.
      return new ItemBrandHomeConponBinding((RelativeLayout) rootView, brandHomeConponRv,
          brandHomeConponTitle, brandHomeMoreTv);
    }
    // id here is the lookup that failed, converted to its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
