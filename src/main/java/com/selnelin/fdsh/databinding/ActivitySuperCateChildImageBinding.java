/*
 * Binds the views of the activity_super_cate_child_image layout to typed final fields, so callers
 * reach them without their own lookups. A caller either passes a LayoutInflater to inflate, which
 * builds the layout and hands its root to bind, or passes an existing root straight to bind. bind
 * resolves seventeen child ids in a fixed order and constructs the object only if every one is
 * found, so a live instance holds a non-null reference for each field. The first missing id stops
 * the whole bind with a NullPointerException naming that id's resource.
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

public final class ActivitySuperCateChildImageBinding implements ViewBinding {
  /**
   * The same View that bind received, cast to ConstraintLayout; getRoot returns it, and every
   * child field was found beneath it.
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
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvComplex;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only path to an instance, which keeps the guarantee that each
   * field was found in the tree.
   */
  private ActivitySuperCateChildImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout c1, @NonNull ConstraintLayout c2, @NonNull CheckBox cbHoriz,
      @NonNull ImageView imageBack, @NonNull ImageView imageTop, @NonNull ImageView imgCount,
      @NonNull ImageView imgPrice, @NonNull LinearLayout l1, @NonNull LinearLayout l2,
      @NonNull LinearLayout l3, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvComplex, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.c1 = c1;
    this.c2 = c2;
    this.cbHoriz = cbHoriz;
    this.imageBack = imageBack;
    this.imageTop = imageTop;
    this.imgCount = imgCount;
    this.imgPrice = imgPrice;
    this.l1 = l1;
    this.l2 = l2;
    this.l3 = l3;
    this.recyclerView = recyclerView;
    this.recyclerViewTop = recyclerViewTop;
    this.refreshLayout = refreshLayout;
    this.tvComplex = tvComplex;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperCateChildImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperCateChildImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false but still passes parent, so the root gets layout params
    // from that parent while the returned View stays the layout's own root; with attach true,
    // inflate would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_super_cate_child_image, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, inflated here or elsewhere; the root must be a ConstraintLayout, but that
   * cast runs only after all seventeen lookups succeed, so a wrong root type shows up as
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  public static ActivitySuperCateChildImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the error names the earliest, e.g.
      // with both c2 and tv_title missing, id still holds R.id.c2 when the block is left.
      id = R.id.c1;
      // findChildViewById searches the root's descendants and returns null instead of throwing
      // when the id is absent.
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

      id = R.id.recycler_view_top;
      RecyclerView recyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTop == null) {
        break missingId;
      }

      // The element under refresh_layout must be a SmartRefreshLayout or subclass; a different
      // widget type fails with ClassCastException at this assignment, not with the missing-id
      // message.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Reached only when no lookup returned null.
      return new ActivitySuperCateChildImageBinding((ConstraintLayout) rootView, c1, c2, cbHoriz,
          imageBack, imageTop, imgCount, imgPrice, l1, l2, l3, recyclerView, recyclerViewTop,
          refreshLayout, tvComplex, tvCount, tvPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so code that catches layout mismatches has to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
