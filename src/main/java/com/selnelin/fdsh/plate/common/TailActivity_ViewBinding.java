/*
 * Binds TailActivity's edit field and wires the back, clear and save views to its onViewClick,
 * each through a debounced listener that forwards the tapped view. The activity has to branch on
 * the view's id to tell the three apart. unbind nulls editContent and detaches the listeners, and
 * it throws if called again.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class TailActivity_ViewBinding implements Unbinder {
  private TailActivity target;

  private View backView;

  private View clearView;

  private View saveView;

  @UiThread
  public TailActivity_ViewBinding(TailActivity target) {
    // Requires the layout to be in the window already, since a missing id throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TailActivity_ViewBinding(final TailActivity target, View source) {
    this.target = target;

    // Throws if edit_content is absent or is not an EditText.
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps editContent reachable for clearing after this.target is nulled.
    TailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;

    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
