/*
 * Binds the popup_material_second_condition layout, a LinearLayout root with a single RecyclerView
 * child. inflate builds the tree, and bind resolves that one child before the private constructor
 * stores it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupMaterialSecondConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView materialRvSecondCondition;

  private PopupMaterialSecondConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView materialRvSecondCondition) {
    this.rootView = rootView;
    this.materialRvSecondCondition = materialRvSecondCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaterialSecondConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaterialSecondConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching, if requested, is done by addView on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_material_second_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaterialSecondConditionBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup there is one way out: a missing RecyclerView leaves id as
    // R.id.material_rv_second_condition, whose resource name goes into the exception.
    missingId: {
      id = R.id.material_rv_second_condition;
      RecyclerView materialRvSecondCondition = ViewBindings.findChildViewById(rootView, id);
      if (materialRvSecondCondition == null) {
        break missingId;
      }

      return new PopupMaterialSecondConditionBinding((LinearLayout) rootView,
          materialRvSecondCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
