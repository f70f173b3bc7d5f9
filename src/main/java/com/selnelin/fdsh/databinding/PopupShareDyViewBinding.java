/*
 * Binds the popup_share_dy_view layout to typed fields. Both inflate methods build the view tree
 * and pass it to bind, which looks up nine required children and hands them, with the
 * ConstraintLayout root, to the private constructor. Every field is final and is set only there,
 * so a returned binding never holds a null view. A layout that lacks any of the nine ids makes
 * bind throw instead of returning a partial object. Callers either inflate a new tree or call bind
 * on an existing view, then read the public fields or call getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupShareDyViewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind sets it by casting the view it was given,
   * so it is the same object the caller passed in or the inflater produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dyWriterName;

  @NonNull
  public final CircleImageView iconIv;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSaveVideo;

  @NonNull
  public final TextView tvShareMoment;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareWx;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments arrives as null.
   */
  private PopupShareDyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView dyWriterName, @NonNull CircleImageView iconIv, @NonNull LinearLayout ll,
      @NonNull TextView tvReport, @NonNull TextView tvSaveVideo, @NonNull TextView tvShareMoment,
      @NonNull TextView tvShareQq, @NonNull TextView tvShareWx) {
    this.rootView = rootView;
    this.close = close;
    this.dyWriterName = dyWriterName;
    this.iconIv = iconIv;
    this.ll = ll;
    this.tvReport = tvReport;
    this.tvSaveVideo = tvSaveVideo;
    this.tvShareMoment = tvShareMoment;
    this.tvShareQq = tvShareQq;
    this.tvShareWx = tvShareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareDyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareDyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params. Attaching is done by hand
    // below, so a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_share_dy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareDyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if close is found but dy_writer_name is not, the second check breaks and the
    // message below ends in id/dy_writer_name. Later ids are never checked.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dy_writer_name;
      TextView dyWriterName = ViewBindings.findChildViewById(rootView, id);
      if (dyWriterName == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      CircleImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_save_video;
      TextView tvSaveVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveVideo == null) {
        break missingId;
      }

      id = R.id.tv_share_moment;
      TextView tvShareMoment = ViewBindings.findChildViewById(rootView, id);
      if (tvShareMoment == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView tvShareWx = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWx == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new PopupShareDyViewBinding((ConstraintLayout) rootView, close, dyWriterName, iconIv,
          ll, tvReport, tvSaveVideo, tvShareMoment, tvShareQq, tvShareWx);
    }
    // getResourceName returns the full package:type/entry form of the failed id; it throws
    // Resources.NotFoundException itself if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
