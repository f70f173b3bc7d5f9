/*
 * Binds the seckill_empty_view3 layout, a LinearLayout root with no children looked up by ID. The
 * single root view is reachable both through getRoot and through the container field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class SeckillEmptyView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private SeckillEmptyView3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeckillEmptyView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeckillEmptyView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. The parent, when given,
    // only contributes LayoutParams.
    View root = inflater.inflate(R.layout.seckill_empty_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeckillEmptyView3Binding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView, since no lookup would catch
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container aliases the root, and a root of any type other than LinearLayout throws
    // ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new SeckillEmptyView3Binding((LinearLayout) rootView, container);
  }
}
