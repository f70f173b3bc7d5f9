/*
 * Binds the popup_plaform_dowm_menu layout, a LinearLayout root holding a CardView with id
 * platform_menu_card_view and a RecyclerView with id platform_rv_menu. bind finds both views
 * beneath the root and also stores the root itself in the root field. If either lookup fails, it
 * throws with the missing id's resource name.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupPlaformDowmMenuBinding implements ViewBinding {
  /**
   * The LinearLayout given to bind; getRoot returns it, and it is the same object as the public
   * root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView platformMenuCardView;

  /**
   * Filled by a cast in bind rather than by a lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView platformRvMenu;

  private PopupPlaformDowmMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CardView platformMenuCardView, @NonNull LinearLayout root,
      @NonNull RecyclerView platformRvMenu) {
    this.rootView = rootView;
    this.platformMenuCardView = platformMenuCardView;
    this.root = root;
    this.platformRvMenu = platformRvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlaformDowmMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlaformDowmMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, so bind gets the right view even
    // when parent is supplied.
    View root = inflater.inflate(R.layout.popup_plaform_dowm_menu, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlaformDowmMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.platform_menu_card_view;
      CardView platformMenuCardView = ViewBindings.findChildViewById(rootView, id);
      if (platformMenuCardView == null) {
        break missingId;
      }

      // The cast falls between the two lookups, so a root that is not a LinearLayout throws a
      // ClassCastException only after the card view was found and before the RecyclerView is
      // checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.platform_rv_menu;
      RecyclerView platformRvMenu = ViewBindings.findChildViewById(rootView, id);
      if (platformRvMenu == null) {
        break missingId;
      }

      return new PopupPlaformDowmMenuBinding((LinearLayout) rootView, platformMenuCardView, root,
          platformRvMenu);
    }
    // Reached with id holding whichever of the two lookups returned null, platform_menu_card_view
    // being tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
