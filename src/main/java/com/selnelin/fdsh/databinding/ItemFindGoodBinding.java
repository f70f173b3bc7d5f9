/*
 * Gives typed access to item_find_good, a ConstraintLayout root with thirteen required children:
 * two RecyclerViews, two plain divider views, two LinearLayouts, an ImageView and six text views,
 * one of them the app's DrawableLeftTextView. inflate builds the tree and passes it to bind. bind
 * looks up each child by id in a fixed order, stops at the first one missing and throws with its
 * resource name. The constructor receives all fourteen references at once, so the final fields
 * never hold null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

public final class ItemFindGoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from good_item_rv_comment; it is a different RecyclerView from recyclerView below.
   */
  @NonNull
  public final RecyclerView commentList;

  /**
   * Typed as plain View because only its id and presence are checked, and no subclass is required.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final LinearLayout copyContentLayout;

  @NonNull
  public final LinearLayout saveMaterialLayout;

  @NonNull
  public final View verticalLine;

  @NonNull
  public final ImageView avatarImage;

  /**
   * Set from recycler_view, which is separate from commentList.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  /**
   * Uses the app's DrawableLeftTextView type, so the view with id tv_share must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final DrawableLeftTextView shareText;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final TextView timeText;

  private ItemFindGoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentList, @NonNull View horizontalLine,
      @NonNull LinearLayout copyContentLayout, @NonNull LinearLayout saveMaterialLayout,
      @NonNull View verticalLine, @NonNull ImageView avatarImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView contentText,
      @NonNull TextView detailText, @NonNull TextView nameText,
      @NonNull DrawableLeftTextView shareText, @NonNull TextView shareCountText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.horizontalLine = horizontalLine;
    this.copyContentLayout = copyContentLayout;
    this.saveMaterialLayout = saveMaterialLayout;
    this.verticalLine = verticalLine;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.detailText = detailText;
    this.nameText = nameText;
    this.shareText = shareText;
    this.shareCountText = shareCountText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied until a
    // container sets layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent for layout params, and the single
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_find_good, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindGoodBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Thirteen lookups follow; each sets id first, so a break leaves id naming the first absent
    // view. If both tv_name and tv_time are missing, only tv_name is reported.
    missingId: {
      id = R.id.good_item_rv_comment;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.goods_item_h_line;
      // The generic lookup returns the type of the receiving variable, and View accepts any widget
      // that has this id.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.goods_item_ll_copy_content;
      LinearLayout copyContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyContentLayout == null) {
        break missingId;
      }

      id = R.id.goods_item_ll_save_material;
      LinearLayout saveMaterialLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialLayout == null) {
        break missingId;
      }

      id = R.id.goods_item_v_line1;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // If the view with id tv_share is an ordinary TextView, this assignment throws
      // ClassCastException rather than the missing-view exception.
      DrawableLeftTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView shareCountText = ViewBindings.findChildViewById(rootView, id);
      if (shareCountText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // is caught after the children have been found.
      return new ItemFindGoodBinding((ConstraintLayout) rootView, commentList, horizontalLine,
          copyContentLayout, saveMaterialLayout, verticalLine, avatarImage, recyclerView,
          contentText, detailText, nameText, shareText, shareCountText, timeText);
    }
    // getResourceName gives the package:type/entry form of the id, for example
    // package:id/tv_detail, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
