/*
 * Binds the views of a QuickBuyDetailActivity layout into the activity's fields and sends clicks
 * on five views to its onViewClicked method; unbind undoes this. The constructor looks up every
 * view under a source view and fails on the first id that is missing or has the wrong type. It
 * keeps references to the clickable views so that unbind can detach their listeners later. unbind
 * may run at most once, and afterwards the activity's bound fields are null.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.FixWebView;

import butterknife.internal.Utils;

public class QuickBuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private QuickBuyDetailActivity target;

  /**
   * Each of these five fields holds a clickable view only so that unbind can remove its listener.
   * The return and download views have no field on the activity, so these fields are the only
   * references kept to them.
   */
  private View viewShare1;

  private View viewShare0;

  private View viewBuy;

  private View viewReturn;

  private View viewDownload;

  /**
   * Binds against the window's decor view, so every id may be found anywhere in the activity's
   * window hierarchy.
   */
  @UiThread
  public QuickBuyDetailActivity_ViewBinding(QuickBuyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view cannot be cast. A layout change
   * that drops one of these ids therefore fails here, not later as a null field.
   */
  @UiThread
  public QuickBuyDetailActivity_ViewBinding(final QuickBuyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mRootLayout'", ConstraintLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.browser_wv, "field 'mWebView'", FixWebView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", ConstraintLayout.class);
    // For each clickable view, the raw view is fetched, cast to its field type, kept for unbind
    // and given a debouncing listener. The listener forwards to the activity's single click
    // handler, which has to tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.c_share1, "field 'mLayoutShare1' and method 'onViewClicked'");
    target.mLayoutShare1 = Utils.castView(view, R.id.c_share1, "field 'mLayoutShare1'", ConstraintLayout.class);
    viewShare1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_share0, "field 'mLayoutShare0' and method 'onViewClicked'");
    target.mLayoutShare0 = Utils.castView(view, R.id.c_share0, "field 'mLayoutShare0'", ConstraintLayout.class);
    viewShare0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c_buy, "field 'mLayoutBuy' and method 'onViewClicked'");
    target.mLayoutBuy = Utils.castView(view, R.id.c_buy, "field 'mLayoutBuy'", ConstraintLayout.class);
    viewBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mGuideline = Utils.findRequiredViewAsType(source, R.id.guideline3, "field 'mGuideline'", Guideline.class);
    target.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", TextView.class);
    target.mTvEarnUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'mTvEarnUpdate'", TextView.class);
    target.mTvEndPrice = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEndPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_iv, "method 'onViewClicked'");
    viewDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickBuyDetailActivity target = this.target;
    // A second call throws instead of silently succeeding, and target is nulled before the fields
    // are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mProgressBar = null;
    target.mRootLayout = null;
    target.mWebView = null;
    target.mLayoutBottom = null;
    target.mLayoutShare1 = null;
    target.mLayoutShare0 = null;
    target.mLayoutBuy = null;
    target.mGuideline = null;
    target.mTvEarn = null;
    target.mTvEarnUpdate = null;
    target.mTvEndPrice = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity before the
    // view references are released.
    viewShare1.setOnClickListener(null);
    viewShare1 = null;
    viewShare0.setOnClickListener(null);
    viewShare0 = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
