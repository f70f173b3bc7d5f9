/*
 * Binds the popup_dy_buy_now layout, a LinearLayout root with fourteen named children. The
 * children are four ImageViews, eight TextViews, a RelativeLayout and a nested LinearLayout.
 * Either inflate overload builds the tree and passes it to bind, which looks each child up by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor is private and called only from bind, so a binding exists only when all fourteen
 * views were found in one tree.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupDyBuyNowBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView dyGoodsIconIv;

  @NonNull
  public final TextView dyGoodsPriceTv;

  @NonNull
  public final TextView dyGoodsTitleTv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnUpdate;

  @NonNull
  public final TextView tvLimitTips;

  /**
   * A LinearLayout found among the children, separate from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout rightPanel;

  /**
   * Argument order must match the order in which bind passes the found views. All arguments are
   * positional, so swapping two views of the same type, such as iv1 and iv2 or any two TextViews,
   * would still compile but bind the wrong views.
   */
  private PopupDyBuyNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView dyGoodsIconIv, @NonNull TextView dyGoodsPriceTv,
      @NonNull TextView dyGoodsTitleTv, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull TextView rightButton, @NonNull RelativeLayout rl, @NonNull TextView tvBottom,
      @NonNull TextView tvContent, @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate,
      @NonNull TextView tvLimitTips, @NonNull LinearLayout rightPanel) {
    this.rootView = rootView;
    this.close = close;
    this.dyGoodsIconIv = dyGoodsIconIv;
    this.dyGoodsPriceTv = dyGoodsPriceTv;
    this.dyGoodsTitleTv = dyGoodsTitleTv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rightButton = rightButton;
    this.rl = rl;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvEarn = tvEarn;
    this.tvEarnUpdate = tvEarnUpdate;
    this.tvLimitTips = tvLimitTips;
    this.rightPanel = rightPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDyBuyNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDyBuyNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root. When attachToParent is
    // true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_dy_buy_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDyBuyNowBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups run in order, and each null breaks out with id still set. Once one view
    // is missing, the later views are never searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dy_goods_icon_iv;
      ImageView dyGoodsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsIconIv == null) {
        break missingId;
      }

      id = R.id.dy_goods_price_tv;
      TextView dyGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.dy_goods_title_tv;
      TextView dyGoodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dyGoodsTitleTv == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rl;
      // Assigning the found view to a RelativeLayout fails with ClassCastException if the view
      // with this id has another type.
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_update;
      TextView tvEarnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnUpdate == null) {
        break missingId;
      }

      id = R.id.tv_limit_tips;
      TextView tvLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTips == null) {
        break missingId;
      }

      // The last lookup. For example, if every other view is present but right_panel is not, id
      // equals R.id.right_panel when the block is left.
      id = R.id.right_panel;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PopupDyBuyNowBinding((LinearLayout) rootView, close, dyGoodsIconIv,
          dyGoodsPriceTv, dyGoodsTitleTv, iv1, iv2, rightButton, rl, tvBottom, tvContent, tvEarn,
          tvEarnUpdate, tvLimitTips, rightPanel);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
