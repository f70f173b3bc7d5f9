/*
 * Wraps activity_early_record in a holder with its LinearLayout root, an ImageView, a
 * LinearLayout, a RecyclerView and six TextViews. inflate creates the tree and passes the root to
 * bind. bind resolves the nine ids one after another and constructs the holder only if every one
 * resolves; the first miss raises a NullPointerException that names the id. The views are found
 * once and kept, and nothing about them is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Typed handles to the views of activity_early_record that EarlyRecordActivity uses.
 */
public final class ActivityEarlyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Both this view and recyclerView are required. findViewById also finds views that are invisible
   * or gone, so visibility does not affect binding, but removing either element from the layout
   * makes bind throw.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView enrollTimesText;

  @NonNull
  public final TextView failTimesText;

  @NonNull
  public final TextView maxCarveUpText;

  @NonNull
  public final TextView maxContinuityTimesText;

  /**
   * The holder attaches nothing to this RecyclerView; it only hands over the reference found under
   * recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView successTimesText;

  @NonNull
  public final TextView totalCarveUpText;

  /**
   * Private; bind supplies every argument after checking it for null, so no field of an instance
   * is ever null.
   */
  private ActivityEarlyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage,
      @NonNull LinearLayout emptyView,
      @NonNull TextView enrollTimesText,
      @NonNull TextView failTimesText,
      @NonNull TextView maxCarveUpText,
      @NonNull TextView maxContinuityTimesText,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView successTimesText,
      @NonNull TextView totalCarveUpText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.emptyView = emptyView;
    this.enrollTimesText = enrollTimesText;
    this.failTimesText = failTimesText;
    this.maxCarveUpText = maxCarveUpText;
    this.maxContinuityTimesText = maxContinuityTimesText;
    this.recyclerView = recyclerView;
    this.successTimesText = successTimesText;
    this.totalCarveUpText = totalCarveUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives correct layout params while still
    // returning the layout's root.
    View root = inflater.inflate(R.layout.activity_early_record, parent, false);
    // Requires a non-null parent when true, as addView is invoked on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path names the view that failed rather than the
    // last one checked.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.enroll_times_text;
      TextView enrollTimesText = ViewBindings.findChildViewById(rootView, id);
      if (enrollTimesText == null) {
        break missingId;
      }

      id = R.id.fail_times_text;
      TextView failTimesText = ViewBindings.findChildViewById(rootView, id);
      if (failTimesText == null) {
        break missingId;
      }

      id = R.id.max_carve_up_text;
      TextView maxCarveUpText = ViewBindings.findChildViewById(rootView, id);
      if (maxCarveUpText == null) {
        break missingId;
      }

      id = R.id.max_continuity_times_text;
      TextView maxContinuityTimesText = ViewBindings.findChildViewById(rootView, id);
      if (maxContinuityTimesText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view, like back_image and image_back, is one integer in the app's R class, shared
      // by every layout that uses the name. The search is scoped to this root, so only this
      // layout's element is found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.success_times_text;
      TextView successTimesText = ViewBindings.findChildViewById(rootView, id);
      if (successTimesText == null) {
        break missingId;
      }

      id = R.id.total_carve_up_text;
      TextView totalCarveUpText = ViewBindings.findChildViewById(rootView, id);
      if (totalCarveUpText == null) {
        break missingId;
      }

      return new ActivityEarlyRecordBinding((LinearLayout) rootView, backImage, emptyView, enrollTimesText, failTimesText, maxCarveUpText, maxContinuityTimesText, recyclerView, successTimesText, totalCarveUpText);
    }
    // For example, if only fail_times_text were missing, the lookups for back_image through
    // enroll_times_text pass, the fourth breaks, and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
