/*
 * Binds the fragment_material_child layout, whose root is a LinearLayout, to an ImageView, two
 * RecyclerViews and a SmartRefreshLayout. inflate inflates the layout and delegates to bind,
 * adding the result to the parent afterwards when asked. bind resolves four ids in a fixed order
 * and builds the instance only when all are present. Otherwise it throws with the resource name of
 * the first missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaterialChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView materialChildIvGotoTop;

  @NonNull
  public final RecyclerView materialChildRv;

  /**
   * A second RecyclerView, separate from materialChildRv. bind requires both of them.
   */
  @NonNull
  public final RecyclerView materialChildRvSecondCondition;

  /**
   * Filled from id material_new_srl, so the field name does not follow the id.
   */
  @NonNull
  public final SmartRefreshLayout materialNewRefreshLayout;

  private FragmentMaterialChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView materialChildIvGotoTop, @NonNull RecyclerView materialChildRv,
      @NonNull RecyclerView materialChildRvSecondCondition,
      @NonNull SmartRefreshLayout materialNewRefreshLayout) {
    this.rootView = rootView;
    this.materialChildIvGotoTop = materialChildIvGotoTop;
    this.materialChildRv = materialChildRv;
    this.materialChildRvSecondCondition = materialChildRvSecondCondition;
    this.materialNewRefreshLayout = materialNewRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the inflated root. attachToParent true
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_material_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups search beneath rootView only. If, for example, both material_child_rv and
    // material_new_srl are missing, material_child_rv is reported because it comes first.
    missingId: {
      id = R.id.material_child_iv_goto_top;
      ImageView materialChildIvGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (materialChildIvGotoTop == null) {
        break missingId;
      }

      id = R.id.material_child_rv;
      RecyclerView materialChildRv = ViewBindings.findChildViewById(rootView, id);
      if (materialChildRv == null) {
        break missingId;
      }

      id = R.id.material_child_rv_second_condition;
      RecyclerView materialChildRvSecondCondition = ViewBindings.findChildViewById(rootView, id);
      if (materialChildRvSecondCondition == null) {
        break missingId;
      }

      id = R.id.material_new_srl;
      SmartRefreshLayout materialNewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialNewRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentMaterialChildBinding((LinearLayout) rootView, materialChildIvGotoTop,
          materialChildRv, materialChildRvSecondCondition, materialNewRefreshLayout);
    }
    // id still holds the id whose lookup failed, because each break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
