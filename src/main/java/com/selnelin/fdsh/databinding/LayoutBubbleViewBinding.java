/*
 * Binds the layout_bubble_view layout to typed fields for a receive image and two text views,
 * which bind finds in that order. Both inflate methods inflate the layout without attaching it,
 * optionally add it to the parent, and then call bind. rootLayout is not a child lookup but the
 * LinearLayout root itself.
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

public final class LayoutBubbleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bubbleViewIvReceive;

  @NonNull
  public final TextView bubbleViewTvTaskCoin;

  @NonNull
  public final TextView bubbleViewTvTaskText;

  /**
   * Refers to the same view as rootView, so code may use either.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private LayoutBubbleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bubbleViewIvReceive, @NonNull TextView bubbleViewTvTaskCoin,
      @NonNull TextView bubbleViewTvTaskText, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.bubbleViewIvReceive = bubbleViewIvReceive;
    this.bubbleViewTvTaskCoin = bubbleViewTvTaskCoin;
    this.bubbleViewTvTaskText = bubbleViewTvTaskText;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBubbleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBubbleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, and bind
    // gets the root this class expects.
    View root = inflater.inflate(R.layout.layout_bubble_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBubbleViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bubble_view_iv_receive;
      ImageView bubbleViewIvReceive = ViewBindings.findChildViewById(rootView, id);
      if (bubbleViewIvReceive == null) {
        break missingId;
      }

      id = R.id.bubble_view_tv_task_coin;
      TextView bubbleViewTvTaskCoin = ViewBindings.findChildViewById(rootView, id);
      if (bubbleViewTvTaskCoin == null) {
        break missingId;
      }

      id = R.id.bubble_view_tv_task_text;
      TextView bubbleViewTvTaskText = ViewBindings.findChildViewById(rootView, id);
      if (bubbleViewTvTaskText == null) {
        break missingId;
      }

      // Cast only after the three lookups, so a missing child is reported as a
      // NullPointerException even when the root has the wrong type.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutBubbleViewBinding((LinearLayout) rootView, bubbleViewIvReceive,
          bubbleViewTvTaskCoin, bubbleViewTvTaskText, rootLayout);
    }
    // Reached only by a break, with id still holding the first required id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
