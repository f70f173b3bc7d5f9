/*
 * Binds CzbBrowserActivity to its layout. The constructor finds the title, web view, root, top
 * bar, progress bar and two containers, stores them in the activity's fields, and gives six views
 * debounced click listeners that all call onViewClick. The root and the miji container are typed
 * as ConstraintLayout and the help container as LinearLayout, and a type that does not match the
 * layout throws at bind time. unbind reverses all of this in one call, and a second call throws.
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

public class CzbBrowserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private CzbBrowserActivity target;

  /**
   * Each of these six references is the clicked view itself, kept so unbind can clear its
   * listener. Help, close and share also appear as activity fields; back, refresh and miji do not.
   */
  private View closeView;

  private View shareView;

  private View helpView;

  private View backView;

  private View refreshView;

  private View mijiView;

  @UiThread
  public CzbBrowserActivity_ViewBinding(CzbBrowserActivity target) {
    // Searches from the decor view, so this form works only after the activity has set its
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzbBrowserActivity_ViewBinding(final CzbBrowserActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", FixWebView.class);
    // The root is cast to ConstraintLayout here. If the view with the container id is another
    // type, findRequiredViewAsType throws IllegalStateException.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRootLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_close, "field 'mClose' and method 'onViewClick'");
    target.mClose = Utils.castView(view, R.id.image_close, "field 'mClose'", ImageView.class);
    closeView = view;
    // Debounced: after a click passes, further clicks on any debounced view are dropped until a
    // reset posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // The miji container is only stored as a field; clicks are attached to the image_miji view
    // below, not to this container.
    target.mLayoutMiji = Utils.findRequiredViewAsType(source, R.id.container_miji, "field 'mLayoutMiji'", ConstraintLayout.class);
    // The help container is both a field and a click target, so one lookup fills the field and
    // receives the listener.
    view = Utils.findRequiredView(source, R.id.container_help, "field 'mLayoutHelp' and method 'onViewClick'");
    target.mLayoutHelp = Utils.castView(view, R.id.container_help, "field 'mLayoutHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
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
    // This lookup comes last, so if image_miji is missing, every earlier field and listener is
    // already set on the activity when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.image_miji, "method 'onViewClick'");
    mijiView = view;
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
    CzbBrowserActivity target = this.target;
    // Fails on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mWebView = null;
    target.mRootLayout = null;
    target.mClose = null;
    target.mContainerTop = null;
    target.mIvShare = null;
    target.mProgressBar = null;
    target.mLayoutMiji = null;
    target.mLayoutHelp = null;

    // Each anonymous listener holds the activity, so clearing the listeners releases that
    // reference from the views.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    backView.setOnClickListener(null);
    backView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    mijiView.setOnClickListener(null);
    mijiView = null;
  }
}
