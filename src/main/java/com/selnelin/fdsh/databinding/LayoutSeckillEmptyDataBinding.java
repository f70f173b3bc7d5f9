/*
 * Binds the layout_seckill_empty_data layout, exposing two TextViews found under its
 * ConstraintLayout root. inflate delegates to bind, which returns a binding only when both IDs are
 * present and otherwise throws, naming the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutSeckillEmptyDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.goods_empty_jump_tv rather than an ID matching the field name; tipsTv likewise
   * comes from R.id.goods_empty_tips_tv.
   */
  @NonNull
  public final TextView jumpTv;

  @NonNull
  public final TextView tipsTv;

  private LayoutSeckillEmptyDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jumpTv, @NonNull TextView tipsTv) {
    this.rootView = rootView;
    this.jumpTv = jumpTv;
    this.tipsTv = tipsTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeckillEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeckillEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine unless attachToParent is true, since addView below is the only place
    // that dereferences it.
    View root = inflater.inflate(R.layout.layout_seckill_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeckillEmptyDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.goods_empty_jump_tv;
      TextView jumpTv = ViewBindings.findChildViewById(rootView, id);
      if (jumpTv == null) {
        break missingId;
      }

      id = R.id.goods_empty_tips_tv;
      TextView tipsTv = ViewBindings.findChildViewById(rootView, id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups pass, so a missing view is
      // reported as NullPointerException even when the root is of another type.
      return new LayoutSeckillEmptyDataBinding((ConstraintLayout) rootView, jumpTv, tipsTv);
    }
    // Only reached through a break, with id still holding the TextView ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
