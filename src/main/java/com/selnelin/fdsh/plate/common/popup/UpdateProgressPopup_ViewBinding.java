/*
 * Looks up UpdateProgressPopup's progress text and progress bar inside the popup's own view and
 * assigns them to its fields. unbind clears both fields and the target, so a second unbind throws.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class UpdateProgressPopup_ViewBinding implements Unbinder {
  private UpdateProgressPopup target;

  @UiThread
  public UpdateProgressPopup_ViewBinding(UpdateProgressPopup target) {
    // With no separate root given, the popup itself is the view searched.
    this(target, target);
  }

  @UiThread
  public UpdateProgressPopup_ViewBinding(UpdateProgressPopup target, View source) {
    this.target = target;

    // A missing id or a view of another class fails here with an exception naming the field.
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProgressPopup target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvProgress = null;
    target.mPb = null;
  }
}
