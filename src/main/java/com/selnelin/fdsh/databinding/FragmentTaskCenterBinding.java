/*
 * Binds R.layout.fragment_task_center to a ConstraintLayout root holding a ViewPager and a
 * MagicIndicator. The inflate overloads create the tree and hand it to bind, which requires both
 * children and otherwise throws with the resource name of the first one missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final MagicIndicator tabIndicator;

  /**
   * Private, so instances come only through bind.
   */
  private FragmentTaskCenterBinding(@NonNull ConstraintLayout root, @NonNull ViewPager pager,
      @NonNull MagicIndicator tabIndicator) {
    this.root = root;
    this.pager = pager;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. Inflating with attach false and calling
   * addView afterwards keeps the returned view the layout's own root.
   */
  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    // Looks up the pager first, so if both views are missing, the message names task_center_vp.
    missingId: {
      id = R.id.task_center_vp;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.task_tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentTaskCenterBinding((ConstraintLayout) rootView, pager, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id stored before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
