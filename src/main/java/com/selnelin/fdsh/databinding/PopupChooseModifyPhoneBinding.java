/*
 * Inflates popup_choose_modify_phone and binds its LinearLayout root and three TextViews,
 * tvCancel, tvPhone and tvTaobao. The inflate overloads hand the new tree to bind. bind either
 * finds all three ids and builds the instance or throws a NullPointerException naming the first id
 * it missed.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupChooseModifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTaobao;

  /**
   * bind is the sole caller, so every field holds a found view.
   */
  private PopupChooseModifyPhoneBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvPhone, @NonNull TextView tvTaobao) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvTaobao = tvTaobao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupChooseModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the return value is the new root;
    // parent is then joined by the addView below.
    View root = inflater.inflate(R.layout.popup_choose_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseModifyPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's id.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // With only tv_taobao absent, the first two checks pass and id is left at R.id.tv_taobao,
      // which the message then reports.
      id = R.id.tv_taobao;
      TextView tvTaobao = ViewBindings.findChildViewById(rootView, id);
      if (tvTaobao == null) {
        break missingId;
      }

      return new PopupChooseModifyPhoneBinding((LinearLayout) rootView, tvCancel, tvPhone,
          tvTaobao);
    }
    // Outside the block id holds the failing id, which getResourceName turns into its readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
