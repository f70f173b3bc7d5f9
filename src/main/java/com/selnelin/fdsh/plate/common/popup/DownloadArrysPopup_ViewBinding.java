/*
 * Sets DownloadArrysPopup's progressBar from the pb id and tvProgress from tv_progress, searching
 * the popup's own view tree. It attaches no click handling, and unbind nulls both fields, throwing
 * if called a second time.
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

public class DownloadArrysPopup_ViewBinding implements Unbinder {
  private DownloadArrysPopup target;

  @UiThread
  public DownloadArrysPopup_ViewBinding(DownloadArrysPopup target) {
    this(target, target);
  }

  @UiThread
  public DownloadArrysPopup_ViewBinding(DownloadArrysPopup target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or has the wrong view type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadArrysPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvProgress = null;
  }
}
