/*
 * Binds an update popup with a content text view, a close image and an ignore text that are both
 * fields and clickable, and an update view that is bound only for clicks. Close clicks call
 * onCloseClick, while ignore and update both call onViewClick, which receives the clicked view to
 * tell them apart. Unbind nulls the three fields and removes the three listeners.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class UpdatePopup_ViewBinding implements Unbinder {
  private UpdatePopup target;

  private View closeView;

  private View ignoreView;

  private View updateView;

  @UiThread
  public UpdatePopup_ViewBinding(UpdatePopup target) {
    // The popup is the search root, so it must be a View that contains these ids.
    this(target, target);
  }

  @UiThread
  public UpdatePopup_ViewBinding(final UpdatePopup target, View source) {
    this.target = target;

    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onCloseClick'");
    // castView reuses the view found above and throws if it is not an ImageView.
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ignore, "field 'mIgnore' and method 'onViewClick'");
    target.mIgnore = Utils.castView(view, R.id.ignore, "field 'mIgnore'", TextView.class);
    ignoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'onViewClick'");
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.mContent = null;
    target.mClose = null;
    target.mIgnore = null;

    // Removing the listeners drops their captured reference to the popup.
    closeView.setOnClickListener(null);
    closeView = null;
    ignoreView.setOnClickListener(null);
    ignoreView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
