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
import com.selnelin.fdsh.widget.FixWebView;

import butterknife.internal.Utils;

/**
 * Binds seven fields and four click targets of SchemeBackBrowserActivity, with every click routed
 * to onViewClick.
 */
public class SchemeBackBrowserActivity_ViewBinding implements Unbinder {
  private SchemeBackBrowserActivity target;

  private View viewImageClose;

  private View viewImageShare;

  private View viewButtonBack;

  private View viewImageRefresh;

  @UiThread
  public SchemeBackBrowserActivity_ViewBinding(SchemeBackBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchemeBackBrowserActivity_ViewBinding(final SchemeBackBrowserActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131299276, "field \'mTvTitle\'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field \'mWebView\'", FixWebView.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.container, "field \'mRootLayout\'", ConstraintLayout.class);
    // image_close and image_share each fill a field and carry a listener, both from the same view.
    view = Utils.findRequiredView(source, R.id.image_close, "field \'mClose\' and method \'onViewClick\'");
    target.mClose = Utils.castView(view, R.id.image_close, "field \'mClose\'", ImageView.class);
    viewImageClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mContainerTop = Utils.findRequiredViewAsType(source, 2131298723, "field \'mContainerTop\'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.image_share, "field \'mIvShare\' and method \'onViewClick\'");
    target.mIvShare = Utils.castView(view, R.id.image_share, "field \'mIvShare\'", ImageView.class);
    viewImageShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field \'mProgressBar\'", ProgressBar.class);
    // The back button and refresh icon have no fields. They are kept only so unbind() can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.button_back, "method \'onViewClick\'");
    viewButtonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_refresh, "method \'onViewClick\'");
    viewImageRefresh = view;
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
    SchemeBackBrowserActivity target = this.target;
    // A second unbind() throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields set in the constructor are cleared here. Any field added there must also be
    // cleared here.
    target.mTvTitle = null;
    target.mWebView = null;
    target.mRootLayout = null;
    target.mClose = null;
    target.mContainerTop = null;
    target.mIvShare = null;
    target.mProgressBar = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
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
