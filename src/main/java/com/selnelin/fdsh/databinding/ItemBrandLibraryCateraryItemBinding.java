/*
 * Binds item_brand_library_caterary_item, a LinearLayout root with a RelativeLayout, a plain View
 * and two TextViews, to typed fields. inflate hands the new view to bind, which casts the root and
 * then looks up the four children in field order. The first one absent ends bind with a
 * NullPointerException naming its ID, so a returned binding has all fields set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemBrandLibraryCateraryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, exposed under this name as well.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout categaryContainerChild;

  /**
   * Held only as View, so any view type under categary_container_line satisfies the lookup.
   */
  @NonNull
  public final View categaryContainerLine;

  @NonNull
  public final TextView cateraryNumber;

  @NonNull
  public final TextView cateraryTitle;

  private ItemBrandLibraryCateraryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RelativeLayout categaryContainerChild,
      @NonNull View categaryContainerLine, @NonNull TextView cateraryNumber,
      @NonNull TextView cateraryTitle) {
    this.rootView = rootView;
    this.container = container;
    this.categaryContainerChild = categaryContainerChild;
    this.categaryContainerLine = categaryContainerLine;
    this.cateraryNumber = cateraryNumber;
    this.cateraryTitle = cateraryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandLibraryCateraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses the parent only for layout params; the root is attached by hand when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemBrandLibraryCateraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_library_caterary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is child container, line, number, title. For example, if the line and the title
   * are both missing, the exception names categary_container_line, because it is checked second
   * and the title lookup never runs.
   */
  @NonNull
  public static ItemBrandLibraryCateraryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // regardless of its children.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.categary_container_child;
      RelativeLayout categaryContainerChild = ViewBindings.findChildViewById(rootView, id);
      if (categaryContainerChild == null) {
        break missingId;
      }

      id = R.id.categary_container_line;
      View categaryContainerLine = ViewBindings.findChildViewById(rootView, id);
      if (categaryContainerLine == null) {
        break missingId;
      }

      id = R.id.caterary_number;
      // The generic result is cast to TextView on assignment, so a view of another type under this
      // ID throws ClassCastException rather than being reported as missing.
      TextView cateraryNumber = ViewBindings.findChildViewById(rootView, id);
      if (cateraryNumber == null) {
        break missingId;
      }

      id = R.id.caterary_title;
      TextView cateraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cateraryTitle == null) {
        break missingId;
      }

      return new ItemBrandLibraryCateraryItemBinding((LinearLayout) rootView, container,
          categaryContainerChild, categaryContainerLine, cateraryNumber, cateraryTitle);
    }
    // Converts the ID held when the block was left into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
