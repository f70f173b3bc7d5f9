/*
 * Binds the views of the popup_brand_pay layout, including a list, a title, two money text views
 * and a pay button, to typed fields. inflate creates the layout and passes its root to bind. bind
 * resolves each required child by id in order and throws naming the first one that is missing, so
 * every field of a returned binding is non-null. The constructor only stores the references, and
 * rootContainer and root refer to the same view.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupBrandPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvMoney;

  /**
   * Looked up by its own id, tv_money0, which is separate from tv_money. Both ids must exist in
   * the layout.
   */
  @NonNull
  public final TextView tvMoney0;

  @NonNull
  public final TextView tvPay;

  private PopupBrandPayBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIv,
      @NonNull ConstraintLayout rootContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTv, @NonNull TextView tvMoney, @NonNull TextView tvMoney0,
      @NonNull TextView tvPay) {
    this.root = root;
    this.closeIv = closeIv;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
    this.tvMoney = tvMoney;
    this.tvMoney0 = tvMoney0;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupBrandPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBrandPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_brand_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBrandPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is overwritten before every lookup, so on a break it holds exactly the id that returned
    // null. For example, if tv_money is present but tv_money0 is not, the message names tv_money0.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never returns the root itself. This
      // requires the layout root to be a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money0;
      TextView tvMoney0 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney0 == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new PopupBrandPayBinding((ConstraintLayout) rootView, closeIv, rootContainer,
          recyclerView, titleTv, tvMoney, tvMoney0, tvPay);
    }
    // Builds the message from the id's full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
