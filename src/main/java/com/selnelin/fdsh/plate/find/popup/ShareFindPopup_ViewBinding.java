/*
 * Connects ShareFindPopup's four clickable views to its onViewClick method. The one-argument
 * constructor passes the popup as both target and search root, because the popup view contains its
 * own layout. Each view is kept in a field so that unbind can remove its listener. unbind clears
 * the target first and throws if it has already run.
 */
package com.selnelin.fdsh.plate.find.popup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ShareFindPopup_ViewBinding implements Unbinder {
  private ShareFindPopup target;

  private View wxShareView;

  private View momentShareView;

  private View saveView;

  private View closeView;

  @UiThread
  public ShareFindPopup_ViewBinding(ShareFindPopup target) {
    // The popup is both the handler and the view hierarchy searched for the ids.
    this(target, target);
  }

  @UiThread
  public ShareFindPopup_ViewBinding(final ShareFindPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description names the handler in that error.
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'onViewClick'");
    wxShareView = view;
    // Each view gets its own debouncing listener, so repeated taps on one option call onViewClick
    // once, and every option routes through the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_moment, "method 'onViewClick'");
    momentShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_save, "method 'onViewClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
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
    // Without this guard, a second call would fail with a null dereference on the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the references to the popup held by the anonymous listeners.
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    momentShareView.setOnClickListener(null);
    momentShareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
