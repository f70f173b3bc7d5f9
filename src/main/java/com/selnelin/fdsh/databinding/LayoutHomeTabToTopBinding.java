/*
 * Binds layout_home_tab_to_top, a FrameLayout root with a CardView and two image views, to typed
 * fields. inflate builds the tree and passes the root to bind. bind resolves the card first, then
 * the logo, then the top icon, and throws with the name of the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutHomeTabToTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView homeTabCard;

  /**
   * Alias of the root FrameLayout, not a child looked up by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView tabTop;

  private LayoutHomeTabToTopBinding(@NonNull FrameLayout rootView, @NonNull CardView homeTabCard,
      @NonNull FrameLayout container, @NonNull ImageView logo, @NonNull ImageView tabTop) {
    this.rootView = rootView;
    this.homeTabCard = homeTabCard;
    this.container = container;
    this.logo = logo;
    this.tabTop = tabTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTabToTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTabToTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its layout params. Adding to parent happens only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_tab_to_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTabToTopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.home_tab_card_view;
      CardView homeTabCard = ViewBindings.findChildViewById(rootView, id);
      if (homeTabCard == null) {
        break missingId;
      }

      // This cast comes after the card lookup, so a wrong root type with a missing card reports
      // the missing view. With the card present, a non-FrameLayout root throws ClassCastException
      // here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.home_tab_logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.home_tab_top;
      ImageView tabTop = ViewBindings.findChildViewById(rootView, id);
      if (tabTop == null) {
        break missingId;
      }

      return new LayoutHomeTabToTopBinding((FrameLayout) rootView, homeTabCard, container, logo,
          tabTop);
    }
    // id still holds the lookup that failed; for example, it names home_tab_logo when the card was
    // found but the logo was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
