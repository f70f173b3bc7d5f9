/*
 * Binds the views of the activity_super_cate_child_text layout to typed final fields for the
 * screen that uses it. inflate builds the layout from a LayoutInflater and passes its root to
 * bind; bind can also be called directly on a root that already exists. bind looks up twenty child
 * ids one by one and builds the binding only if all are present, so every public field of an
 * instance is non-null. If any id is absent the method throws a NullPointerException carrying that
 * id's resource name, and no partial binding is returned.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySuperCateChildTextBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the bind argument itself, so the children referenced by the public
   * fields all sit inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout c1;

  @NonNull
  public final ConstraintLayout c2;

  @NonNull
  public final CheckBox cbHoriz;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imgCount;

  @NonNull
  public final ImageView imgPrice;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout l3;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllCate;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type under the view id passes the lookup, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivitySuperCateChildTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2, @NonNull CheckBox cbHoriz,
      @NonNull ImageView imageBack, @NonNull ImageView imageMore, @NonNull ImageView imageTop,
      @NonNull ImageView imgCount, @NonNull ImageView imgPrice, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout l3, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAllCate, @NonNull TextView tvComplex, @NonNull TextView tvCount,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.cbHoriz = cbHoriz;
    this.imageBack = imageBack;
    this.imageMore = imageMore;
    this.imageTop = imageTop;
    this.imgCount = imgCount;
    this.imgPrice = imgPrice;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAllCate = tvAllCate;
    this.tvComplex = tvComplex;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperCateChildTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCateChildTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself below, so the View handed to bind is the
    // layout's root even when a parent is given; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_super_cate_child_text, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind happens after the root was already added to parent.
    return bind(root);
  }

  /**
   * The root has to be a ConstraintLayout; that cast is applied only in the return statement, once
   * every id was found.
   */
  @NonNull
  public static ActivitySuperCateChildTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Order sets which id is reported: with image_more and view both missing, the loop of checks
      // stops at image_more and that name goes into the message.
      id = R.id.c1;
      // Searches below the root only and yields null on a missing id, which the check turns into
      // the break.
      ConstraintLayout c1 = ViewBindings.findChildViewById(rootView, id);
      if (c1 == null) {
        break missingId;
      }

      id = R.id.c2;
      ConstraintLayout c2 = ViewBindings.findChildViewById(rootView, id);
      if (c2 == null) {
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

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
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
      LinearLayout l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.l3;
      LinearLayout l3 = ViewBindings.findChildViewById(rootView, id);
      if (l3 == null) {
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

      // The tab_layout element must be a Material Components TabLayout or subclass, otherwise this
      // assignment throws ClassCastException before any id message is built.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_cate;
      TextView tvAllCate = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCate == null) {
        break missingId;
      }

      id = R.id.tv_complex;
      TextView tvComplex = ViewBindings.findChildViewById(rootView, id);
      if (tvComplex == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so this id is named only when all nineteen earlier lookups succeeded.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All twenty references are non-null here; this is the only return in the method.
      return new ActivitySuperCateChildTextBinding((ConstraintLayout) rootView, c1, c2, cbHoriz,
          imageBack, imageMore, imageTop, imgCount, imgPrice, l1, l2, l3, recyclerView, refreshLayout,
          tabLayout, tvAllCate, tvComplex, tvCount, tvPrice, tvTitle, view);
    }
    // Converts the integer id left from the failed lookup into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
