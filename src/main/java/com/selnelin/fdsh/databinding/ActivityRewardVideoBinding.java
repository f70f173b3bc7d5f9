/*
 * Binds activity_reward_video, whose root must be a FrameLayout: bind casts the root first, then
 * finds a FragmentContainerView, an ImageView and a TextView, and the constructor stores them.
 * rootLayout and contentLayout both receive the same root object, so getRoot() and contentLayout
 * refer to one view. A missing id ends in a NullPointerException naming that id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Not looked up by id; bind sets it to the root view itself.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  private ActivityRewardVideoBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout contentLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when all children exist, and a null view passes the cast and fails
      // at the first findViewById.
      FrameLayout root = (FrameLayout) view;
      id = R.id.frag_container;
      FragmentContainerView fragmentContainer = view.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The ImageView is found by the id imageView; each failed check leaves id at the value it
      // was just given.
      id = R.id.imageView;
      ImageView imageView = view.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = view.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // root fills both the first and second constructor parameters, so rootLayout and
      // contentLayout hold the same reference.
      return new ActivityRewardVideoBinding(root, root, fragmentContainer, imageView, textView);
    }
    // Reached only by a break; getResourceName turns the failed int id into its resource name for
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated FrameLayout as the returned view for bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
