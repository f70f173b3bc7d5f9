/*
 * Inflates the popup_virtual_text layout and binds an ImageView, a RecyclerView and a TextView to
 * final fields. inflate leads to bind, which looks up the three ids in order and passes them to
 * the private constructor; getRoot returns the LinearLayout root.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of popup_virtual_text that VirtualPopup uses.
 */
public final class PopupVirtualTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * The RecyclerView is bound as found; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView goodsInfoList;

  @NonNull
  public final TextView virtualGoodsText;

  private PopupVirtualTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage,
      @NonNull RecyclerView goodsInfoList,
      @NonNull TextView virtualGoodsText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.goodsInfoList = goodsInfoList;
    this.virtualGoodsText = virtualGoodsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVirtualTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned root is the layout's own LinearLayout.
   * With attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static PopupVirtualTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_virtual_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVirtualTextBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, control jumps past the return with id naming that view. If goods_info_list is
    // absent, the message names it and virtual_goods_text is never looked up.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.goods_info_list;
      RecyclerView goodsInfoList = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoList == null) {
        break missingId;
      }

      id = R.id.virtual_goods_text;
      TextView virtualGoodsText = ViewBindings.findChildViewById(rootView, id);
      if (virtualGoodsText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupVirtualTextBinding((LinearLayout) rootView, backImage, goodsInfoList, virtualGoodsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
