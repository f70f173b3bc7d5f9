/*
 * Binds the popup_material_download_progress layout: a LinearLayout root with start and finish
 * layouts, a close image, a tip text, two save tips, a DrawableLeftTextView from the app's own
 * widget package, and image, text and video groups. Each of those groups has a row layout, a
 * status text and a finish image. inflate builds the tree and bind resolves all sixteen children
 * by id before the private constructor stores them. The object is only a holder: which layouts
 * show and what the status texts say is left to the code that uses it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

public final class PopupMaterialDownloadProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the return type to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image, text and video groups follow one pattern, a finish image, a row layout and a status
   * text, and each field is looked up on its own, so one can be renamed without touching the
   * others.
   */
  @NonNull
  public final ImageView ivImageFinish;

  @NonNull
  public final ImageView ivTextFinish;

  @NonNull
  public final ImageView ivVideoFinish;

  @NonNull
  public final LinearLayout llMaterialFinish;

  @NonNull
  public final LinearLayout llMaterialStart;

  @NonNull
  public final ImageView materialPopIvClose;

  @NonNull
  public final LinearLayout materialPopLlImage;

  @NonNull
  public final LinearLayout materialPopLlText;

  @NonNull
  public final LinearLayout materialPopLlVideo;

  /**
   * Typed as the app's DrawableLeftTextView, so the layout must declare that class for this id.
   * findChildViewById is generic and its result is cast to this type at the assignment, so a view
   * of another class there fails with a ClassCastException.
   */
  @NonNull
  public final DrawableLeftTextView materialPopTvSendWx;

  @NonNull
  public final TextView materialPopTvTip;

  @NonNull
  public final TextView tvImageStatus;

  @NonNull
  public final TextView tvSaveFinishTip;

  @NonNull
  public final TextView tvSaveLoadingTip;

  @NonNull
  public final TextView tvTextStatus;

  @NonNull
  public final TextView tvVideoStatus;

  /**
   * Private, so the only route to an instance is bind, after all sixteen lookups have succeeded.
   */
  private PopupMaterialDownloadProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageFinish, @NonNull ImageView ivTextFinish,
      @NonNull ImageView ivVideoFinish, @NonNull LinearLayout llMaterialFinish,
      @NonNull LinearLayout llMaterialStart, @NonNull ImageView materialPopIvClose,
      @NonNull LinearLayout materialPopLlImage, @NonNull LinearLayout materialPopLlText,
      @NonNull LinearLayout materialPopLlVideo,
      @NonNull DrawableLeftTextView materialPopTvSendWx, @NonNull TextView materialPopTvTip,
      @NonNull TextView tvImageStatus, @NonNull TextView tvSaveFinishTip,
      @NonNull TextView tvSaveLoadingTip, @NonNull TextView tvTextStatus,
      @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.ivImageFinish = ivImageFinish;
    this.ivTextFinish = ivTextFinish;
    this.ivVideoFinish = ivVideoFinish;
    this.llMaterialFinish = llMaterialFinish;
    this.llMaterialStart = llMaterialStart;
    this.materialPopIvClose = materialPopIvClose;
    this.materialPopLlImage = materialPopLlImage;
    this.materialPopLlText = materialPopLlText;
    this.materialPopLlVideo = materialPopLlVideo;
    this.materialPopTvSendWx = materialPopTvSendWx;
    this.materialPopTvTip = materialPopTvTip;
    this.tvImageStatus = tvImageStatus;
    this.tvSaveFinishTip = tvSaveFinishTip;
    this.tvSaveLoadingTip = tvSaveLoadingTip;
    this.tvTextStatus = tvTextStatus;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMaterialDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root ignores any parent layout params and the
    // caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMaterialDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when a parent is given; attaching happens on the next
    // line, and that requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_material_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMaterialDownloadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first miss breaks out. If ll_material_start is missing,
    // for example, id holds R.id.ll_material_start when the block is left, and the eleven views
    // after it are never searched.
    missingId: {
      id = R.id.iv_image_finish;
      ImageView ivImageFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFinish == null) {
        break missingId;
      }

      id = R.id.iv_text_finish;
      ImageView ivTextFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivTextFinish == null) {
        break missingId;
      }

      id = R.id.iv_video_finish;
      ImageView ivVideoFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoFinish == null) {
        break missingId;
      }

      id = R.id.ll_material_finish;
      LinearLayout llMaterialFinish = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialFinish == null) {
        break missingId;
      }

      id = R.id.ll_material_start;
      LinearLayout llMaterialStart = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialStart == null) {
        break missingId;
      }

      id = R.id.material_pop_iv_close;
      ImageView materialPopIvClose = ViewBindings.findChildViewById(rootView, id);
      if (materialPopIvClose == null) {
        break missingId;
      }

      id = R.id.material_pop_ll_image;
      LinearLayout materialPopLlImage = ViewBindings.findChildViewById(rootView, id);
      if (materialPopLlImage == null) {
        break missingId;
      }

      id = R.id.material_pop_ll_text;
      LinearLayout materialPopLlText = ViewBindings.findChildViewById(rootView, id);
      if (materialPopLlText == null) {
        break missingId;
      }

      id = R.id.material_pop_ll_video;
      LinearLayout materialPopLlVideo = ViewBindings.findChildViewById(rootView, id);
      if (materialPopLlVideo == null) {
        break missingId;
      }

      id = R.id.material_pop_tv_send_wx;
      DrawableLeftTextView materialPopTvSendWx = ViewBindings.findChildViewById(rootView, id);
      if (materialPopTvSendWx == null) {
        break missingId;
      }

      id = R.id.material_pop_tv_tip;
      TextView materialPopTvTip = ViewBindings.findChildViewById(rootView, id);
      if (materialPopTvTip == null) {
        break missingId;
      }

      id = R.id.tv_image_status;
      TextView tvImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvImageStatus == null) {
        break missingId;
      }

      id = R.id.tv_save_finish_tip;
      TextView tvSaveFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_save_loading_tip;
      TextView tvSaveLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveLoadingTip == null) {
        break missingId;
      }

      id = R.id.tv_text_status;
      TextView tvTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTextStatus == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here instead of the message below.
      return new PopupMaterialDownloadProgressBinding((LinearLayout) rootView, ivImageFinish,
          ivTextFinish, ivVideoFinish, llMaterialFinish, llMaterialStart, materialPopIvClose,
          materialPopLlImage, materialPopLlText, materialPopLlVideo, materialPopTvSendWx,
          materialPopTvTip, tvImageStatus, tvSaveFinishTip, tvSaveLoadingTip, tvTextStatus,
          tvVideoStatus);
    }
    // Runs only after a break. The numeric id is turned into its resource name so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
