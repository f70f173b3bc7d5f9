/*
 * Inflates the popup_share_base64_view layout and binds ten required children to final fields:
 * five plain Views, one ImageView and four TextViews. Either inflate overload leads into bind,
 * which searches for each id in field order and passes all ten to the private constructor. getRoot
 * returns the LinearLayout root, and no instance exists unless every child was found.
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

/**
 * Typed handles to the views of popup_share_base64_view that SeckillShareBase64Popup uses.
 */
public final class PopupShareBase64ViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so callers can set listeners or visibility but need a cast for anything
   * specific to the widget's actual class.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView notOpenText;

  @NonNull
  public final View qqView;

  @NonNull
  public final View saveView;

  @NonNull
  public final TextView shareMomentText;

  @NonNull
  public final TextView shareSaveText;

  @NonNull
  public final TextView shareWxText;

  @NonNull
  public final View wxSessionView;

  @NonNull
  public final View wxTimelineView;

  /**
   * Only bind calls this, after all ten views are found, so every field is non-null.
   */
  private PopupShareBase64ViewBinding(@NonNull LinearLayout rootView,
      @NonNull View cancelView,
      @NonNull ImageView closeIcon,
      @NonNull TextView notOpenText,
      @NonNull View qqView,
      @NonNull View saveView,
      @NonNull TextView shareMomentText,
      @NonNull TextView shareSaveText,
      @NonNull TextView shareWxText,
      @NonNull View wxSessionView,
      @NonNull View wxTimelineView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.closeIcon = closeIcon;
    this.notOpenText = notOpenText;
    this.qqView = qqView;
    this.saveView = saveView;
    this.shareMomentText = shareMomentText;
    this.shareSaveText = shareSaveText;
    this.shareWxText = shareWxText;
    this.wxSessionView = wxSessionView;
    this.wxTimelineView = wxTimelineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBase64ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's layout_ attributes then yield no
    // LayoutParams until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBase64ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing true would make inflate
    // return the parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.popup_share_base64_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBase64ViewBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks to the throw below, with id naming the missing view. For example, if
    // cancel_view through save_view are found but share_moment_text is not, the exception names
    // share_moment_text and the last four ids are never looked up.
    missingId: {
      id = R.id.cancel_view;
      View cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.not_open_text;
      TextView notOpenText = ViewBindings.findChildViewById(rootView, id);
      if (notOpenText == null) {
        break missingId;
      }

      id = R.id.qq_view;
      View qqView = ViewBindings.findChildViewById(rootView, id);
      if (qqView == null) {
        break missingId;
      }

      id = R.id.save_view;
      View saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.share_moment_text;
      TextView shareMomentText = ViewBindings.findChildViewById(rootView, id);
      if (shareMomentText == null) {
        break missingId;
      }

      id = R.id.share_save_text;
      TextView shareSaveText = ViewBindings.findChildViewById(rootView, id);
      if (shareSaveText == null) {
        break missingId;
      }

      id = R.id.share_wx_text;
      TextView shareWxText = ViewBindings.findChildViewById(rootView, id);
      if (shareWxText == null) {
        break missingId;
      }

      id = R.id.wx_session_view;
      View wxSessionView = ViewBindings.findChildViewById(rootView, id);
      if (wxSessionView == null) {
        break missingId;
      }

      id = R.id.wx_timeline_view;
      View wxTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (wxTimelineView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other class throws ClassCastException rather
      // than the missing-view error.
      return new PopupShareBase64ViewBinding((LinearLayout) rootView, cancelView, closeIcon, notOpenText, qqView, saveView, shareMomentText, shareSaveText, shareWxText, wxSessionView, wxTimelineView);
    }
    // getResourceName gives the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
