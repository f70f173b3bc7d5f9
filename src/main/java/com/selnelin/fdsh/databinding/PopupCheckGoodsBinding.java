/*
 * Binds the popup_check_goods layout: a LinearLayout root holding two TextViews, three CheckBoxes,
 * two LinearLayouts, an ImageView and a RecyclerView. Both inflate overloads end in bind, which
 * resolves these nine children by id in a fixed order. It builds the instance only if none is
 * missing, and the first absent id is reported by name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupCheckGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final CheckBox cbShortLink;

  @NonNull
  public final CheckBox cbTBPassword;

  /**
   * Typed as LinearLayout and found under R.id.group_check_type.
   */
  @NonNull
  public final LinearLayout groupCheckType;

  @NonNull
  public final ImageView ivTitleTips;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView rvGoodsList;

  /**
   * Private, and bind is its only caller, so every argument reaching here has passed a null check.
   */
  private PopupCheckGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull CheckBox cbCheckAll, @NonNull CheckBox cbShortLink,
      @NonNull CheckBox cbTBPassword, @NonNull LinearLayout groupCheckType,
      @NonNull ImageView ivTitleTips, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.cbCheckAll = cbCheckAll;
    this.cbShortLink = cbShortLink;
    this.cbTBPassword = cbTBPassword;
    this.groupCheckType = groupCheckType;
    this.ivTitleTips = ivTitleTips;
    this.llBtn = llBtn;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and the parent, if given, only supplies layout params.
    // Attaching happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_check_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Checked in this order. If cb_short_link is absent, btn_cancel, btn_sure and cb_check_all
    // have already resolved, the break leaves id at cb_short_link, and the four later lookups are
    // skipped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.cb_short_link;
      CheckBox cbShortLink = ViewBindings.findChildViewById(rootView, id);
      if (cbShortLink == null) {
        break missingId;
      }

      id = R.id.cb_tb_password;
      CheckBox cbTBPassword = ViewBindings.findChildViewById(rootView, id);
      if (cbTBPassword == null) {
        break missingId;
      }

      id = R.id.group_check_type;
      LinearLayout groupCheckType = ViewBindings.findChildViewById(rootView, id);
      if (groupCheckType == null) {
        break missingId;
      }

      id = R.id.iv_title_tips;
      ImageView ivTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTips == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast needs the bound root itself to
      // be a LinearLayout, or it throws ClassCastException.
      return new PopupCheckGoodsBinding((LinearLayout) rootView, btnCancel, btnSure, cbCheckAll,
          cbShortLink, cbTBPassword, groupCheckType, ivTitleTips, llBtn, rvGoodsList);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
