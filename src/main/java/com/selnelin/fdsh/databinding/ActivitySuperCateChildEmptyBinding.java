/*
 * Holds direct references to the seventeen required child views of the
 * activity_super_cate_child_empty layout, along with its root. The inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child by resource ID in the same order
 * the fields are declared and aborts at the first absent one with an exception naming it. Only
 * after every lookup succeeds does it cast the root to ConstraintLayout and call the private
 * constructor, so a binding never holds a null view.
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

public final class ActivitySuperCateChildEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from R.id.c1, and c2Layout below from R.id.c2.
   */
  @NonNull
  public final ConstraintLayout c1Layout;

  @NonNull
  public final ConstraintLayout c2Layout;

  @NonNull
  public final CheckBox cbHoriz;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgPrice;

  /**
   * linear1 to linear3 come from R.id.l1, l2 and l3.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  /**
   * Typed as plain View, so any view class carrying R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * complexText, countText, priceText and titleText map to tv_complex, tv_count, tv_price and
   * tv_title.
   */
  @NonNull
  public final TextView complexText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivitySuperCateChildEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout c1Layout, @NonNull ConstraintLayout c2Layout,
      @NonNull CheckBox cbHoriz, @NonNull ImageView imageBack, @NonNull ImageView imageTop,
      @NonNull ImageView imgCount, @NonNull ImageView imgPrice, @NonNull LinearLayout linear1,
      @NonNull LinearLayout linear2, @NonNull LinearLayout linear3, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView complexText, @NonNull TextView countText, @NonNull TextView priceText,
      @NonNull TextView titleText) {
    this.root = root;
    this.c1Layout = c1Layout;
    this.c2Layout = c2Layout;
    this.cbHoriz = cbHoriz;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.imgCount = imgCount;
    this.imgPrice = imgPrice;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.complexText = complexText;
    this.countText = countText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySuperCateChildEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCateChildEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root and not the parent, which is
    // what bind must search.
    View root = inflater.inflate(R.layout.activity_super_cate_child_empty, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperCateChildEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.c1;
      ConstraintLayout c1Layout = ViewBindings.findChildViewById(rootView, id);
      if (c1Layout == null) {
        break missingId;
      }

      id = R.id.c2;
      ConstraintLayout c2Layout = ViewBindings.findChildViewById(rootView, id);
      if (c2Layout == null) {
        break missingId;
      }

      id = R.id.cb_horiz;
      CheckBox cbHoriz = ViewBindings.findChildViewById(rootView, id);
      if (cbHoriz == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.img_count;
      ImageView imgCount = ViewBindings.findChildViewById(rootView, id);
      if (imgCount == null) {
        break missingId;
      }

      id = R.id.img_price;
      ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
      if (imgPrice == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById infers its return type from the target, so the result is assigned as
      // View with no cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only here, after all lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySuperCateChildEmptyBinding((ConstraintLayout) rootView, c1Layout, c2Layout,
          cbHoriz, imageBack, imageTop, imgCount, imgPrice, linear1, linear2, linear3, line,
          recyclerView, refreshLayout, complexText, countText, priceText, titleText);
    }
    // getResourceName gives the full package:type/entry name, such as "com.selnelin.fdsh:id/c2" when
    // c2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so callers get either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
