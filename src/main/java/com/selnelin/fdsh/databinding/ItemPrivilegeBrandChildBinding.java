/*
 * Binds the item_privilege_brand_child layout to typed fields: two nested ConstraintLayouts, two
 * ImageViews and two TextViews under a ConstraintLayout root. Both inflate overloads create the
 * tree and call bind. bind treats the root as the content field, then searches for containerChild,
 * containerIv, iv_brand_icon, iv_other, tv_brand_discount and tv_brand_name in that order. It
 * returns the binding only when all six children are found, and otherwise throws, naming the first
 * missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ItemPrivilegeBrandChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Found by the id containerChild, a ConstraintLayout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout childContainer;

  /**
   * Found by the id containerIv.
   */
  @NonNull
  public final ConstraintLayout iconContainer;

  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final ImageView otherIcon;

  @NonNull
  public final TextView brandDiscount;

  @NonNull
  public final TextView brandName;

  private ItemPrivilegeBrandChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout childContainer,
      @NonNull ConstraintLayout iconContainer, @NonNull ImageView brandIcon,
      @NonNull ImageView otherIcon, @NonNull TextView brandDiscount,
      @NonNull TextView brandName) {
    this.rootView = rootView;
    this.content = content;
    this.childContainer = childContainer;
    this.iconContainer = iconContainer;
    this.brandIcon = brandIcon;
    this.otherIcon = otherIcon;
    this.brandDiscount = brandDiscount;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeBrandChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeBrandChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; adding the view happens below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_privilege_brand_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeBrandChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws a ClassCastException
      // before any missing id is reported.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Each search first sets id, so after a break id names the view that was absent. If
      // containerIv is missing, for example, the message names containerIv and the image and text
      // lookups never run.
      id = R.id.containerChild;
      ConstraintLayout childContainer = ViewBindings.findChildViewById(rootView, id);
      if (childContainer == null) {
        break missingId;
      }

      id = R.id.containerIv;
      ConstraintLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iv_brand_icon;
      ImageView brandIcon = ViewBindings.findChildViewById(rootView, id);
      if (brandIcon == null) {
        break missingId;
      }

      id = R.id.iv_other;
      ImageView otherIcon = ViewBindings.findChildViewById(rootView, id);
      if (otherIcon == null) {
        break missingId;
      }

      id = R.id.tv_brand_discount;
      TextView brandDiscount = ViewBindings.findChildViewById(rootView, id);
      if (brandDiscount == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // rootView and content are the same ConstraintLayout, so getRoot() and the content field
      // return the same view.
      return new ItemPrivilegeBrandChildBinding((ConstraintLayout) rootView, content, childContainer,
          iconContainer, brandIcon, otherIcon, brandDiscount, brandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
