/*
 * Looks up the recycler view, refresh layout and top image of a FavoriteFragment in the inflated
 * source view and stores them in the fragment's public fields. Debounced clicks on the top image
 * are routed to onTopClick. unbind nulls those fields and detaches the listener, and only its
 * first call succeeds.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  private View imageTopView;

  @UiThread
  public FavoriteFragment_ViewBinding(final FavoriteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view id is absent or of the wrong type, so layout
    // mismatches surface at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    imageTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the fragment's fields can still be nulled after
    // this.target is reset.
    FavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvTop = null;

    imageTopView.setOnClickListener(null);
    imageTopView = null;
  }
}
