/*
 * Binds a share popup whose five text views are both popup fields and clickable, plus a sixth
 * clickable view with no field. Every click goes to the popup's onViewClick with the clicked view,
 * so that handler must branch on which view it received. Unbind nulls the five fields first and
 * then detaches all six listeners.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareCommonPopup_ViewBinding implements Unbinder {
  /**
   * Also the bound-state flag: it stays non-null until unbind, which throws if it finds it already
   * null.
   */
  private ShareCommonPopup target;

  /**
   * These six fields mirror the clickable views only so unbind can reach them after the popup's
   * own fields are nulled.
   */
  private View tvWxSection;

  private View tvWxMoment;

  private View tvQQ;

  private View tvQZone;

  private View tvSave;

  private View cancelView;

  @UiThread
  public ShareCommonPopup_ViewBinding(ShareCommonPopup target) {
    // Searching the popup itself requires the popup to be a View that contains all six ids.
    this(target, target);
  }

  @UiThread
  public ShareCommonPopup_ViewBinding(final ShareCommonPopup target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports both in the
    // IllegalStateException.
    view = Utils.findRequiredView(source, 2131296654, "field 'tvWxSection' and method 'onViewClick'");
    // castView reuses the view just found instead of searching again, and throws if it is not a
    // TextView.
    target.tvWxSection = Utils.castView(view, 2131296654, "field 'tvWxSection'", TextView.class);
    tvWxSection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296650, "field 'tvWxMoment' and method 'onViewClick'");
    target.tvWxMoment = Utils.castView(view, 2131296650, "field 'tvWxMoment'", TextView.class);
    tvWxMoment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296651, "field 'tvQQ' and method 'onViewClick'");
    target.tvQQ = Utils.castView(view, 2131296651, "field 'tvQQ'", TextView.class);
    tvQQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296652, "field 'tvQZone' and method 'onViewClick'");
    target.tvQZone = Utils.castView(view, 2131296652, "field 'tvQZone'", TextView.class);
    tvQZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131296653, "field 'tvSave' and method 'onViewClick'");
    target.tvSave = Utils.castView(view, 2131296653, "field 'tvSave'", TextView.class);
    tvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Only this view is bound for its click alone; the popup has no field for it, so unbind only
    // clears its listener.
    view = Utils.findRequiredView(source, 2131296649, "method 'onViewClick'");
    cancelView = view;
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
    ShareCommonPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields go first and listeners second; the binding's own view fields still hold the views, so
    // the listeners can be removed after the popup's fields are gone.
    target.tvWxSection = null;
    target.tvWxMoment = null;
    target.tvQQ = null;
    target.tvQZone = null;
    target.tvSave = null;

    tvWxSection.setOnClickListener(null);
    tvWxSection = null;
    tvWxMoment.setOnClickListener(null);
    tvWxMoment = null;
    tvQQ.setOnClickListener(null);
    tvQQ = null;
    tvQZone.setOnClickListener(null);
    tvQZone = null;
    tvSave.setOnClickListener(null);
    tvSave = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
