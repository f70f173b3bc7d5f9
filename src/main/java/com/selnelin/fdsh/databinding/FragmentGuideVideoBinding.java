/*
 * Resolves the five required views of the guide video layout, including a ConstraintLayout and a
 * TextureVideoView from an external widget library, and exposes them as final fields. inflate
 * builds the tree and defers to bind, which checks countdown_text, end_layout, enter_button,
 * replay_button and video_view in that order. The first absent id aborts with a
 * NullPointerException carrying its resource name, so a returned binding has no null field.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.sprylab.android.widget.TextureVideoView;

/**
 * Typed handles to the views of fragment_guide_video that GuideVideoFragment uses.
 */
public final class FragmentGuideVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdownText;

  /**
   * Typed ConstraintLayout, so the lookup for end_layout fails with ClassCastException if the
   * layout declares another group class there.
   */
  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final TextView enterButton;

  @NonNull
  public final TextView replayButton;

  /**
   * TextureVideoView comes from the com.sprylab library. bind checks its class in the same way as
   * the platform widgets.
   */
  @NonNull
  public final TextureVideoView videoView;

  /**
   * Arguments arrive in the order bind resolves them, and only bind calls this.
   */
  private FragmentGuideVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countdownText,
      @NonNull ConstraintLayout endLayout,
      @NonNull TextView enterButton,
      @NonNull TextView replayButton,
      @NonNull TextureVideoView videoView) {
    this.rootView = rootView;
    this.countdownText = countdownText;
    this.endLayout = endLayout;
    this.enterButton = enterButton;
    this.replayButton = replayButton;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideVideoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If enter_button is missing, countdownText and endLayout
    // have already been found, id equals R.id.enter_button, and replay_button and video_view are
    // skipped.
    missingId: {
      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.enter_button;
      TextView enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.replay_button;
      TextView replayButton = ViewBindings.findChildViewById(rootView, id);
      if (replayButton == null) {
        break missingId;
      }

      id = R.id.video_view;
      TextureVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root runs only after all five children are found.
      return new FragmentGuideVideoBinding((LinearLayout) rootView, countdownText, endLayout, enterButton, replayButton, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
