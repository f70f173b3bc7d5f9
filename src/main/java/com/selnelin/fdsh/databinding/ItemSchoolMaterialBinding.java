/*
 * Binds an item layout rooted at a ConstraintLayout and exposes its nine child views as non-null
 * fields: a grid, an avatar, two ImageViews, four TextViews and a DrawableLeftTextView. Both
 * inflate overloads end in bind, which resolves the children by id in the order the fields are
 * declared. bind builds the binding only if all nine exist; otherwise it throws
 * NullPointerException naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.liyi.grid.AutoGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSchoolMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoGridView autoGridView;

  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as DrawableLeftTextView, unlike tvShareCount and the other text fields, so the view
   * under tv_share must be of that class or a subclass.
   */
  @NonNull
  public final DrawableLeftTextView tvShare;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and unchecked; only bind calls it, after all nine lookups have succeeded. The argument
   * order matters because several parameters share the TextView or ImageView type, and a swap
   * would still compile.
   */
  private ItemSchoolMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoGridView autoGridView, @NonNull CircleImageView imageAvatar,
      @NonNull ImageView imagePlay, @NonNull ImageView imageVideo, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull DrawableLeftTextView tvShare,
      @NonNull TextView tvShareCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.autoGridView = autoGridView;
    this.imageAvatar = imageAvatar;
    this.imagePlay = imagePlay;
    this.imageVideo = imageVideo;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ItemSchoolMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The separate addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it holds the first absent child. For
    // example, if tv_name is missing, the five earlier lookups pass, the message names tv_name,
    // and tv_share onward are never searched.
    missingId: {
      id = R.id.auto_grid_view;
      AutoGridView autoGridView = rootView.findViewById(R.id.auto_grid_view);
      if (autoGridView == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(R.id.image_avatar);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = rootView.findViewById(R.id.image_play);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_video;
      ImageView imageVideo = rootView.findViewById(R.id.image_video);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      // The declared type makes this a cast, so a plain TextView under tv_share raises
      // ClassCastException rather than reaching the null check.
      DrawableLeftTextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = rootView.findViewById(R.id.tv_share_count);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the top-level view is not a
      // ConstraintLayout.
      return new ItemSchoolMaterialBinding((ConstraintLayout) rootView, autoGridView, imageAvatar,
          imagePlay, imageVideo, tvContent, tvName, tvShare, tvShareCount, tvTime);
    }
    // Gives the full name, e.g. "com.selnelin.fdsh:id/auto_grid_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
