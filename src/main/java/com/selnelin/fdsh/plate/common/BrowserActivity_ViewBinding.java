/*
 * Looks up BrowserActivity's title, web view, progress bar, layouts and buttons in a view tree and
 * writes them into the activity's fields. It also routes clicks on the close, share, back and
 * refresh views to the activity's onViewClick. The constructor does every lookup at once, so each
 * id must already exist in the inflated layout. unbind later clears those fields and detaches the
 * four listeners, and it may run only once per instance.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.FixWebView;

import butterknife.internal.Utils;

public class BrowserActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses its null value to mark the binding as already cleared.
   */
  private BrowserActivity target;

  /**
   * The four View fields keep the clicked views so unbind can remove their listeners. This
   * includes back and refresh, which have no field in the activity.
   */
  private View closeView;

  private View shareView;

  private View backView;

  private View refreshView;

  @UiThread
  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrowserActivity_ViewBinding(final BrowserActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", FixWebView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRootLayout'", LinearLayout.class);
    View view;
    // findRequiredView throws IllegalStateException if the id is absent, and castView throws if
    // the view is not an ImageView; the description string names the field and method in that
    // message.
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mClose' and method 'onViewClick'");
    target.mClose = Utils.castView(view, R.id.image_close, "field 'mClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener turns clicks off after one goes through and posts their reset to
    // the main thread, so a second tap on any debounced view that arrives before the reset runs is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four buttons call the same onViewClick, passing the view that was clicked.
        target.onViewClick(v);
      }
    });
    target.mContainerTop = Utils.findRequiredViewAsType(source, R.id.container_top, "field 'mContainerTop'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_share, "field 'mIvShare' and method 'onViewClick'");
    target.mIvShare = Utils.castView(view, R.id.image_share, "field 'mIvShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
    // Back and refresh are bound only for clicks; no activity field receives them.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_refresh, "method 'onViewClick'");
    refreshView = view;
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
    BrowserActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it stops holding the old view tree.
    target.mTvTitle = null;
    target.mWebView = null;
    target.mRootLayout = null;
    target.mClose = null;
    target.mContainerTop = null;
    target.mIvShare = null;
    target.mProgressBar = null;
    target.mLinearLayout = null;

    // Each anonymous listener captured target, so removing the listeners drops the views'
    // references to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
