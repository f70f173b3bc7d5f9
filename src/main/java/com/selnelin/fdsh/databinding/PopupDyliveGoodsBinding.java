/*
 * Binds popup_dylive_goods: its root LinearLayout plus nine required children. These include two
 * RecyclerViews, a SmartRefreshLayout, a MultipleStatusView and a CircleImageView from outside
 * libraries. inflate creates the tree and always hands its root to bind, and bind can also be
 * called directly on an existing root. bind searches each id in declaration order and builds the
 * instance only when all nine are present; otherwise it throws a NullPointerException naming the
 * first absent id. The public final fields let callers read the views directly but not replace
 * them.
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

import com.classic.common.MultipleStatusView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnelin.fdsh.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed handles to the views of popup_dylive_goods that DyLiveGoodsPopup uses.
 */
public final class PopupDyliveGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  /**
   * bind assigns the found view to this type, so a different widget at avatar_image fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView openLiveButton;

  /**
   * Like statusView, a required child: a layout without it makes bind throw rather than leave the
   * field null.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private PopupDyliveGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorName,
      @NonNull CircleImageView avatarImage,
      @NonNull ImageView backgroundImage,
      @NonNull RecyclerView goodsRecyclerView,
      @NonNull RecyclerView labelRecyclerView,
      @NonNull ImageView logoImage,
      @NonNull TextView openLiveButton,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull MultipleStatusView statusView) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.goodsRecyclerView = goodsRecyclerView;
    this.labelRecyclerView = labelRecyclerView;
    this.logoImage = logoImage;
    this.openLiveButton = openLiveButton;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDyliveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDyliveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and does not attach, so the root handed to bind is the
    // popup layout itself.
    View root = inflater.inflate(R.layout.popup_dylive_goods, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDyliveGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if goods_recycler_view is missing, author_name
    // through background_image have already been found, id is R.id.goods_recycler_view, and
    // label_recycler_view onward are never checked.
    missingId: {
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.goods_recycler_view;
      RecyclerView goodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.label_recycler_view;
      RecyclerView labelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (labelRecyclerView == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.open_live_button;
      TextView openLiveButton = ViewBindings.findChildViewById(rootView, id);
      if (openLiveButton == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.status_view;
      MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PopupDyliveGoodsBinding((LinearLayout) rootView, authorName, avatarImage, backgroundImage, goodsRecyclerView, labelRecyclerView, logoImage, openLiveButton, smartRefreshLayout, statusView);
    }
    // Reached only through a break, so id is the missing view's id; its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
