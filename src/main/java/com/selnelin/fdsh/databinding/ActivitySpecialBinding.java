/*
 * Holds typed references to the views of the activity_special layout, so callers do not have to
 * look each one up. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up each required child by resource ID and stops at the first one it cannot find. When all
 * sixteen children are found, it hands them and the root to the private constructor. Every field
 * is final and set once, so inflating the layout again needs a new binding.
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

public final class ActivitySpecialBinding implements ViewBinding {
  /**
   * The outer view of the layout. bind casts rootView to ConstraintLayout without checking its
   * type first, so the layout root must be of this type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final CheckBox cbHoriz;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgPrice;

  /**
   * Bound from R.id.l1, and linear2 and linear3 below from l2 and l3, so the field names differ
   * from the layout IDs.
   */
  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound from R.id.title_bg_iv, and titleImage below from R.id.title_iv.
   */
  @NonNull
  public final ImageView titleBgImage;

  @NonNull
  public final ImageView titleImage;

  /**
   * The three TextViews come from tv_complex, tv_count and tv_price, in that order.
   */
  @NonNull
  public final TextView complexText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling it.
   */
  private ActivitySpecialBinding(@NonNull ConstraintLayout root, @NonNull CheckBox cbHoriz,
      @NonNull ConstraintLayout container, @NonNull ImageView imageBack,
      @NonNull ImageView imageTop, @NonNull ImageView imgCount, @NonNull ImageView imgPrice,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear3,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView titleBgImage, @NonNull ImageView titleImage, @NonNull TextView complexText,
      @NonNull TextView countText, @NonNull TextView priceText) {
    this.root = root;
    this.cbHoriz = cbHoriz;
    this.container = container;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.imgCount = imgCount;
    this.imgPrice = imgPrice;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBgImage = titleBgImage;
    this.titleImage = titleImage;
    this.complexText = complexText;
    this.countText = countText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true, inflate would return the parent rather than
    // the layout root, and bind would then search the wrong view. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    // Attaching is done by hand after inflating. A null parent combined with attachToParent true
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an ID carried only by the root would not count as found.
      id = R.id.cb_horiz;
      CheckBox cbHoriz = ViewBindings.findChildViewById(rootView, id);
      if (cbHoriz == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.title_bg_iv;
      ImageView titleBgImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBgImage == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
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

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivitySpecialBinding((ConstraintLayout) rootView, cbHoriz, container, imageBack,
          imageTop, imgCount, imgPrice, linear1, linear2, linear3, recyclerView, refreshLayout,
          titleBgImage, titleImage, complexText, countText, priceText);
    }
    // getResourceName gives the full package:type/entry name, such as
    // "com.selnelin.fdsh:id/tv_price" when priceText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, so a caller gets either a complete object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
