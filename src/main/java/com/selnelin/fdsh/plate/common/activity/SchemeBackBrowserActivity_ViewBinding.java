/*
 * Finds the browser screen's views, assigns them to SchemeBackBrowserActivity's fields, and
 * attaches debounced listeners to four controls. The constructor performs every lookup in one
 * pass, and unbind reverses it once: it clears the fields, then detaches the listeners.
 */
package com.selnelin.fdsh.plate.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.tencent.smtt.sdk.WebView;

import butterknife.internal.Utils;

/**
 * Binds seven fields and four click targets of SchemeBackBrowserActivity, with each click routed
 * to the activity's handler for that control.
 */
public class SchemeBackBrowserActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the bindings as already cleared.
   */
  private SchemeBackBrowserActivity target;

  private View viewImageClose;

  private View viewImageShare;

  private View viewButtonBack;

  private View viewImageRefresh;

  @UiThread
  public SchemeBackBrowserActivity_ViewBinding(SchemeBackBrowserActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchemeBackBrowserActivity_ViewBinding(final SchemeBackBrowserActivity target,
      View source) {
    this.target = target;

    View view;
    // Some lookups use raw numeric ids instead of R constants; like the rest, they throw when the
    // view is absent, with the quoted description in the message.
    target.titleView = Utils.findRequiredViewAsType(source, 2131299276, "field \'titleView\'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field \'webView\'", WebView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field \'container\'", ConstraintLayout.class);
    // Close and share are found once and serve both as typed fields and as click targets, with the
    // untyped view kept for unbind.
    view = Utils.findRequiredView(source, R.id.image_close, "field \'closeButton\' and method \'onCloseClicked\'");
    target.closeButton = Utils.castView(view, R.id.image_close, "field \'closeButton\'", ImageView.class);
    viewImageClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked(p0);
      }
    });
    // Another raw-id lookup, cast to ConstraintLayout.
    target.topContainer = Utils.findRequiredViewAsType(source, 2131298723, "field \'topContainer\'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_share, "field \'shareButton\' and method \'onShareClicked\'");
    target.shareButton = Utils.castView(view, R.id.image_share, "field \'shareButton\'", ImageView.class);
    viewImageShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler is called through the class rather than the bound instance, so it receives
        // the clicked view but no activity from this binding.
        SchemeBackBrowserActivity.onShareClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field \'progressBar\'", ProgressBar.class);
    // Back and refresh are click targets only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.button_back, "method \'onBackClicked\'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_refresh, "method \'onRefreshClicked\'");
    viewImageRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchemeBackBrowserActivity target = this.target;
    // A second call finds the target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are nulled on the local copy of the target, since the field itself was
    // cleared above.
    target.titleView = null;
    target.webView = null;
    target.container = null;
    target.closeButton = null;
    target.topContainer = null;
    target.shareButton = null;
    target.progressBar = null;

    // Detaching the four listeners breaks the references from the views back to the activity that
    // the anonymous listeners hold.
    viewImageClose.setOnClickListener(null);
    viewImageClose = null;
    viewImageShare.setOnClickListener(null);
    viewImageShare = null;
    viewButtonBack.setOnClickListener(null);
    viewButtonBack = null;
    viewImageRefresh.setOnClickListener(null);
    viewImageRefresh = null;
  }
}
