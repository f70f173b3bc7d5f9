/*
 * Binds the message list screen: its RecyclerView, refresh layout and empty-state layout go into
 * the activity. back_iv and tv_refresh both forward to the same onViewClick handler, which must
 * tell them apart by the view passed in. unbind clears the three fields and both listeners, and
 * throws if called again.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Both click views are kept here because the activity has no fields for them and unbind must
   * reach each one.
   */
  private View viewBackIv;

  private View viewTvRefresh;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyLayout'", LinearLayout.class);
    // The local variable view is reused for each click target, so its value is copied into its own
    // field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClick'");
    viewBackIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClick'");
    viewTvRefresh = view;
    // Passing v rather than a fixed id lets onViewClick branch on which of the two views was
    // tapped.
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
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mEmptyLayout = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
    // The refresh button's listener is removed the same way as the back button's, so neither view
    // keeps the activity reachable.
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
