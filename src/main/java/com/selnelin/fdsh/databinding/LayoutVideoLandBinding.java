/*
 * Wraps the layout_video_land view tree in typed, final fields so callers can reach its controls
 * without their own id lookups. Either inflate method builds the tree from the layout resource and
 * hands its root to bind. bind looks up nineteen child views by id in a fixed order and stops at
 * the first one that returns null. If all are found, it passes them with the RelativeLayout root
 * to the private constructor; otherwise it turns the failing id into its resource name and throws.
 * After construction the binding only holds references and keeps no other state.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import moe.codeest.enviews.ENDownloadView;

public final class LayoutVideoLandBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot; bind casts whatever root it is given
   * to RelativeLayout, so the layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backTinyButton;

  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView fullscreenButton;

  /**
   * Bound from R.id.item_home_talent_tv_title, whose name does not match this field, so search by
   * that id when changing the layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Typed as ENDownloadView, so the view at R.id.loading must be that class or the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final ENDownloadView loadingView;

  @NonNull
  public final ImageView lockScreenButton;

  /**
   * Bound from R.id.player_iv_cover_image and typed as CircleImageView; the layout must declare
   * that class at this id for bind to succeed.
   */
  @NonNull
  public final CircleImageView coverImage;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progressSeekBar;

  @NonNull
  public final ImageView smallCloseButton;

  /**
   * Bound from R.id.start as a plain ImageView, while LayoutVideoNormalBinding reads the same id
   * as an ENPlayView, so code that handles both layouts cannot use one type for this view.
   */
  @NonNull
  public final ImageView startButton;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumbLayout;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView shareButton;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup; the
   * constructor stores references and does no checks of its own.
   */
  private LayoutVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView backTinyButton, @NonNull ProgressBar bottomProgressBar,
      @NonNull TextView currentTime, @NonNull ImageView fullscreenButton,
      @NonNull TextView titleText, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout topLayout, @NonNull ENDownloadView loadingView,
      @NonNull ImageView lockScreenButton, @NonNull CircleImageView coverImage,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progressSeekBar,
      @NonNull ImageView smallCloseButton, @NonNull ImageView startButton,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumbLayout,
      @NonNull TextView totalTime, @NonNull ImageView shareButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTinyButton = backTinyButton;
    this.bottomProgressBar = bottomProgressBar;
    this.currentTime = currentTime;
    this.fullscreenButton = fullscreenButton;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.loadingView = loadingView;
    this.lockScreenButton = lockScreenButton;
    this.coverImage = coverImage;
    this.previewLayout = previewLayout;
    this.progressSeekBar = progressSeekBar;
    this.smallCloseButton = smallCloseButton;
    this.startButton = startButton;
    this.surfaceContainer = surfaceContainer;
    this.thumbLayout = thumbLayout;
    this.totalTime = totalTime;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LayoutVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout attributes from the XML are not
    // turned into LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // parent; parent still supplies the LayoutParams type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_video_land, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The only way out of this block other than the return at its end is a break, so the exception
    // code below runs only when a lookup failed, and id then holds that lookup's id.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view under rootView carries this id, which ends the
      // lookups at this step.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTinyButton = ViewBindings.findChildViewById(rootView, id);
      if (backTinyButton == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (lockScreenButton == null) {
        break missingId;
      }

      id = R.id.player_iv_cover_image;
      CircleImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (smallCloseButton == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumbLayout = ViewBindings.findChildViewById(rootView, id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.video_player_iv_share;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new LayoutVideoLandBinding((RelativeLayout) rootView, backButton, backTinyButton,
          bottomProgressBar, currentTime, fullscreenButton, titleText, bottomLayout, topLayout,
          loadingView, lockScreenButton, coverImage, previewLayout, progressSeekBar, smallCloseButton,
          startButton, surfaceContainer, thumbLayout, totalTime, shareButton);
    }
    // getResourceName turns the int id into a package:type/name string; if R.id.total is missing,
    // for example, the message ends with id/total.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported even when several are absent, and it is reported as a
    // NullPointerException, so callers that catch the failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
