/*
 * Binds the views of the fragment_home_sort layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up each required child by id in a fixed order and hands them to the private
 * constructor. If any lookup fails, bind throws a NullPointerException naming the first missing
 * id, so a binding that is returned has no null fields. The root must be a LinearLayout, and it
 * serves both as getRoot and as contentLayout.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every view reference is final and set once in the private constructor, which only bind calls, so
 * an instance never changes after it is created.
 */
public final class FragmentHomeSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under cb_horiz, the same id FragmentHomeTabBinding uses for its own cbHoriz.
   */
  @NonNull
  public final CheckBox cbHoriz;

  @NonNull
  public final ConstraintLayout conditionLayout;

  /**
   * Not a separate child: bind stores the root view itself here, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View conditionBackground;

  @NonNull
  public final ImageView complexIcon;

  @NonNull
  public final ImageView countIcon;

  @NonNull
  public final ImageView priceIcon;

  /**
   * Filled from the ids l1, l2 and l3 in that order, matching the complex, count and price icons
   * and texts listed with it.
   */
  @NonNull
  public final LinearLayout complexContainer;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView complexText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so bind is the only way to build a binding, and bind only calls it once every lookup
   * has succeeded.
   */
  private FragmentHomeSortBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbHoriz,
      @NonNull ConstraintLayout conditionLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView bottomList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View conditionBackground, @NonNull ImageView complexIcon,
      @NonNull ImageView countIcon, @NonNull ImageView priceIcon,
      @NonNull LinearLayout complexContainer, @NonNull LinearLayout countContainer,
      @NonNull LinearLayout priceContainer, @NonNull TextView complexText,
      @NonNull TextView countText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.cbHoriz = cbHoriz;
    this.conditionLayout = conditionLayout;
    this.contentLayout = contentLayout;
    this.bottomList = bottomList;
    this.refreshLayout = refreshLayout;
    this.conditionBackground = conditionBackground;
    this.complexIcon = complexIcon;
    this.countIcon = countIcon;
    this.priceIcon = priceIcon;
    this.complexContainer = complexContainer;
    this.countContainer = countContainer;
    this.priceContainer = priceContainer;
    this.complexText = complexText;
    this.countText = countText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the root's
   * layout attributes from the XML are not applied until the caller attaches it.
   */
  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning root itself rather than parent. Because attaching is done afterwards through
    // addView, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSortBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first view not
    // found. For example, if cb_horiz is present but home_sort_cl_condition is not, the block
    // stops there and the later ids are never checked.
    missingId: {
      id = R.id.cb_horiz;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      CheckBox cbHoriz = ViewBindings.findChildViewById(rootView, id);
      if (cbHoriz == null) {
        break missingId;
      }

      id = R.id.home_sort_cl_condition;
      ConstraintLayout conditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException instead of
      // the missing-view exception.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.home_sort_rv_bottom;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.home_sort_srl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_bg_condition_view;
      View conditionBackground = ViewBindings.findChildViewById(rootView, id);
      if (conditionBackground == null) {
        break missingId;
      }

      id = R.id.img_complex;
      ImageView complexIcon = ViewBindings.findChildViewById(rootView, id);
      if (complexIcon == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView countIcon = ViewBindings.findChildViewById(rootView, id);
      if (countIcon == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout complexContainer = ViewBindings.findChildViewById(rootView, id);
      if (complexContainer == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout countContainer = ViewBindings.findChildViewById(rootView, id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView complexText = ViewBindings.findChildViewById(rootView, id);
      if (complexText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      return new FragmentHomeSortBinding((LinearLayout) rootView, cbHoriz, conditionLayout,
          contentLayout, bottomList, refreshLayout, conditionBackground, complexIcon, countIcon,
          priceIcon, complexContainer, countContainer, priceContainer, complexText, countText,
          priceText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
