/*
 * Binds the popup_mine_edit_money layout, an EditText and three TextViews under a ConstraintLayout
 * root, to typed fields. Both inflate methods route into bind, which finds all four views or
 * throws naming the first absent id, so every public field of a returned binding is set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupMineEditMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final TextView itemHomeTalentTvTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private PopupMineEditMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editMoney,
      @NonNull TextView itemHomeTalentTvTitle, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.editMoney = editMoney;
    this.itemHomeTalentTvTitle = itemHomeTalentTvTitle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMineEditMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMineEditMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching is a separate step
    // below because inflating with attachToRoot true returns the parent rather than the layout
    // root that bind needs.
    View root = inflater.inflate(R.layout.popup_mine_edit_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMineEditMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order edit_money, item_home_talent_tv_title, tv_cancel, tv_ok; the first
    // null exits the block with id still naming that view.
    missingId: {
      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView itemHomeTalentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTalentTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new PopupMineEditMoneyBinding((ConstraintLayout) rootView, editMoney,
          itemHomeTalentTvTitle, tvCancel, tvOk);
    }
    // Builds the error text from the id left by the failed lookup; for example, a missing
    // tv_cancel is reported by its full resource name even if tv_ok is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
