/*
 * Binds the popup_early_clock_more layout. Both inflate overloads end in bind, which checks each
 * required child before the private constructor runs, so a returned binding never holds a null
 * field.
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

public final class PopupEarlyClockMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView recordText;

  private PopupEarlyClockMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView cancelText,
      @NonNull TextView recordText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cancelText = cancelText;
    this.recordText = recordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEarlyClockMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEarlyClockMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. Attaching happens
    // through addView below, and attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.popup_early_clock_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEarlyClockMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; break out with the ID of the first one missing.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      return new PopupEarlyClockMoreBinding((LinearLayout) rootView, containerLayout, cancelText,
          recordText);
    }
    // Resolves the numeric ID left by the first failed lookup to its resource name for the
    // message, e.g. the tv_record entry when only tv_cancel was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
