/*
 * Holds typed references to the views of the activity_manage_applet layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id in a fixed order and builds an
 * instance only if every one is found. The root LinearLayout is returned by getRoot and is also
 * exposed as contentLayout, because both fields point at the same object. A missing child ends
 * binding with a NullPointerException that names that child's resource.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class ActivityManageAppletBinding implements ViewBinding {
  /**
   * This is the same object as contentLayout. It is kept private and returned through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout manageAppletFlTop;

  @NonNull
  public final RecyclerView manageAppletRvParent;

  @NonNull
  public final TextView manageAppletTvBack;

  @NonNull
  public final TextView manageAppletTvSubmit;

  @NonNull
  public final TextView manageAppletTvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityManageAppletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FrameLayout manageAppletFlTop,
      @NonNull RecyclerView manageAppletRvParent, @NonNull TextView manageAppletTvBack,
      @NonNull TextView manageAppletTvSubmit, @NonNull TextView manageAppletTvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.manageAppletFlTop = manageAppletFlTop;
    this.manageAppletRvParent = manageAppletRvParent;
    this.manageAppletTvBack = manageAppletTvBack;
    this.manageAppletTvSubmit = manageAppletTvSubmit;
    this.manageAppletTvTitle = manageAppletTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityManageAppletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching, then adds the root by hand. Passing
   * parent still lets the inflater build layout params for the root from it. When attachToParent
   * is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityManageAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage_applet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAppletBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as contentLayout, so no lookup is made for it. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.manage_applet_fl_top;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches.
      FrameLayout manageAppletFlTop = ViewBindings.findChildViewById(rootView, id);
      if (manageAppletFlTop == null) {
        break missingId;
      }

      id = R.id.manage_applet_rv_parent;
      RecyclerView manageAppletRvParent = ViewBindings.findChildViewById(rootView, id);
      if (manageAppletRvParent == null) {
        break missingId;
      }

      id = R.id.manage_applet_tv_back;
      TextView manageAppletTvBack = ViewBindings.findChildViewById(rootView, id);
      if (manageAppletTvBack == null) {
        break missingId;
      }

      id = R.id.manage_applet_tv_submit;
      TextView manageAppletTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (manageAppletTvSubmit == null) {
        break missingId;
      }

      id = R.id.manage_applet_tv_title;
      TextView manageAppletTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (manageAppletTvTitle == null) {
        break missingId;
      }

      return new ActivityManageAppletBinding((LinearLayout) rootView, contentLayout,
          manageAppletFlTop, manageAppletRvParent, manageAppletTvBack, manageAppletTvSubmit,
          manageAppletTvTitle);
    }
    // Reached only by a break, when id holds the first view not found. For example, if fl_top is
    // found but rv_parent is not, the message names manage_applet_rv_parent, and the views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
