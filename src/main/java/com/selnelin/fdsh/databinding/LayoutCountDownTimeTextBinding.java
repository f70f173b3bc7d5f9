/*
 * Binds the layout_count_down_time_text layout, rooted in a LinearLayout, to typed fields for five
 * text views. bind finds them in the order tv_hour, tv_hour_min_interval, tv_min,
 * tv_min_second_interval, tv_second and stops at the first one missing. Both inflate methods end
 * in bind.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class LayoutCountDownTimeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvHourMinInterval;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMinSecondInterval;

  @NonNull
  public final TextView tvSecond;

  /**
   * Takes the five text views in the same order bind finds them and stores them without checks.
   */
  private LayoutCountDownTimeTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHour,
      @NonNull TextView tvHourMinInterval, @NonNull TextView tvMin,
      @NonNull TextView tvMinSecondInterval, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvHourMinInterval = tvHourMinInterval;
    this.tvMin = tvMin;
    this.tvMinSecondInterval = tvMinSecondInterval;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root carries no layout params from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static LayoutCountDownTimeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownTimeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_count_down_time_text, parent, false);
    // A true flag with a null parent would call addView on null, so a parent is needed whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDownTimeTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id before searching, so the error path can name whichever view was
      // absent; for example, if tv_min is missing, tv_min_second_interval and tv_second are never
      // searched.
      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_hour_min_interval;
      TextView tvHourMinInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMinInterval == null) {
        break missingId;
      }

      id = R.id.tv_min;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_min_second_interval;
      TextView tvMinSecondInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvMinSecondInterval == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root cast happens last, after all five children were found; a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new LayoutCountDownTimeTextBinding((LinearLayout) rootView, tvHour, tvHourMinInterval,
          tvMin, tvMinSecondInterval, tvSecond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
