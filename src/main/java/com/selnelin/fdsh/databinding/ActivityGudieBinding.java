/*
 * Holds typed references to the activity_gudie layout: a ConstraintLayout root, a TextView and a
 * FitSystemWindowViewPager. inflate creates the tree and passes its root to bind. bind finds both
 * children by id and builds the instance, or throws a NullPointerException naming the missing id.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.FitSystemWindowViewPager;

public final class ActivityGudieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final FitSystemWindowViewPager viewPager;

  private ActivityGudieBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull FitSystemWindowViewPager viewPager) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGudieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGudieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by addView rather than through the inflater; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_gudie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGudieBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // With only two checks, the message names tv_close whenever it is absent, even if view_pager
    // is absent too. It names view_pager only when tv_close was found.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.view_pager;
      FitSystemWindowViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ActivityGudieBinding((ConstraintLayout) rootView, tvClose, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
