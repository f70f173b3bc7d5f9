/*
 * Binds SelectedFragment's main list, refresh layout, back-to-top image and a second top list from
 * the fragment's root view. Clicks on the image go to onTopClick through a debouncing listener,
 * and the image view is kept in topView so that unbind can remove that listener. unbind clears the
 * reference first, so a second call throws. It then nulls all four fragment fields and finally
 * detaches the click listener.
 */
package com.selnelin.fdsh.plate.find.fragment;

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

public class SelectedFragment_ViewBinding implements Unbinder {
  private SelectedFragment target;

  private View topView;

  @UiThread
  public SelectedFragment_ViewBinding(final SelectedFragment target, View source) {
    this.target = target;

    // The same ids are used by the GoodFragment and SpecialFragment bindings, so these layouts
    // share view ids for their list and refresh layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131298333, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, 2131298337, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_top, "field 'mIvTop' and method 'onTopClick'");
    target.mIvTop = Utils.castView(view, R.id.image_top, "field 'mIvTop'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopClick(v);
      }
    });
    // This lookup comes after the click setup. Like the others, it throws during construction if
    // the view is missing or has the wrong type.
    target.mRecyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recycler_view_top, "field 'mRecyclerViewTop'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mIvTop = null;
    target.mRecyclerViewTop = null;

    // Detaching the listener releases the captured fragment; topView is nulled afterwards so that
    // it holds no view.
    topView.setOnClickListener(null);
    topView = null;
  }
}
