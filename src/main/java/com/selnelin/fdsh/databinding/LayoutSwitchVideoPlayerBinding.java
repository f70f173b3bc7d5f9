/*
 * Binds the layout_switch_video_player layout: a RelativeLayout root and 18 child views of mixed
 * types, including ImageViews, TextViews, a SeekBar, a ProgressBar, a FrameLayout, and
 * ENDownloadView and ENPlayView from moe.codeest.enviews. inflate builds the tree and hands it to
 * bind. bind looks up the 18 IDs in a fixed order and constructs the binding only if every one is
 * found. The first missing ID stops the search and is named in a NullPointerException. The binding
 * holds only final references, so all changing state lives in the views themselves.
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

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

public final class LayoutSwitchVideoPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to RelativeLayout only after all lookups
   * pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final TextView itemHomeTalentTvTitle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Declared as ENDownloadView, and the lookup result is cast to that type on assignment, so the
   * view with ID loading must be that class or a subclass.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  /**
   * Declared as ENPlayView, so the view under R.id.start must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final ENPlayView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Bound to R.id.switchSize, the only camelCase ID here; the others use underscores, for example
   * back_tiny for backTiny.
   */
  @NonNull
  public final TextView switchSize;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView total;

  /**
   * Private, so an instance exists only after bind has found each of the 18 views.
   */
  private LayoutSwitchVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull TextView itemHomeTalentTvTitle, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull ImageView smallClose, @NonNull ENPlayView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.fullscreen = fullscreen;
    this.itemHomeTalentTvTitle = itemHomeTalentTvTitle;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static LayoutSwitchVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params while attaching is left to the next step;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_switch_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchVideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching; the result is cast to the declared type
      // on assignment, so a view of the wrong class throws ClassCastException instead of breaking
      // out.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.item_home_talent_tv_title;
      TextView itemHomeTalentTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTalentTvTitle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ENPlayView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = ViewBindings.findChildViewById(rootView, id);
      if (switchSize == null) {
        break missingId;
      }

      // If thumb and total are both absent, the message names only thumb, because the block exits
      // at the first failure.
      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Only reached when all 18 lookups succeeded; the cast to RelativeLayout comes last, so a
      // root of another type surfaces only after the child checks pass.
      return new LayoutSwitchVideoPlayerBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, fullscreen, itemHomeTalentTvTitle, layoutBottom, layoutTop,
          loading, lockScreen, previewLayout, progress, smallClose, start, surfaceContainer,
          switchSize, thumb, total);
    }
    // Only a break reaches here, as the block otherwise returns; getResourceName turns the integer
    // in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
