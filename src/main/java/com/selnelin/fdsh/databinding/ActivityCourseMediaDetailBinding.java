/*
 * Maps the views of the activity_course_media_detail layout, under a LinearLayout root, to typed
 * fields. Callers inflate through either overload or call bind on an existing tree. bind looks up
 * six required children in a fixed order and throws, naming the first missing ID, instead of
 * returning a partial binding.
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
import com.selnelin.fdsh.plate.school.widget.SmartVideoPlayer;

/**
 * Instances come only from bind through the private constructor, so each field is checked before
 * it is stored.
 */
public final class ActivityCourseMediaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView answerText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final SmartVideoPlayer videoPlayer;

  private ActivityCourseMediaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView likeIcon, @NonNull LinearLayout likeLayout, @NonNull TextView answerText,
      @NonNull TextView groupText, @NonNull TextView likeText,
      @NonNull SmartVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.likeIcon = likeIcon;
    this.likeLayout = likeLayout;
    this.answerText = answerText;
    this.groupText = groupText;
    this.likeText = likeText;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The explicit addView follows only when attachToParent is
    // true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_course_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The LinearLayout cast of the root happens after all lookups, so missing children are reported
   * before a wrong root type causes a ClassCastException.
   */
  @NonNull
  public static ActivityCourseMediaDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves the ID of the missing view in id. If both
    // course_media_detail_iv_like and video_player are absent, the like icon is reported because
    // it is searched first.
    missingId: {
      id = R.id.course_media_detail_iv_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.course_media_detail_ll_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.course_media_detail_tv_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.course_media_detail_tv_group;
      TextView groupText = ViewBindings.findChildViewById(rootView, id);
      if (groupText == null) {
        break missingId;
      }

      id = R.id.course_media_detail_tv_like;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      // video_player is the only ID here without the course_media_detail_ prefix, so a rename in
      // the layout must be matched on this line.
      id = R.id.video_player;
      SmartVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only with all six views found, so every argument is non-null.
      return new ActivityCourseMediaDetailBinding((LinearLayout) rootView, likeIcon, likeLayout,
          answerText, groupText, likeText, videoPlayer);
    }
    // Converts the failed ID into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
