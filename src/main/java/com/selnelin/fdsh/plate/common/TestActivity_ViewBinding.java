/*
 * Connects the views of TestActivity's layout to the activity: one text field is assigned
 * directly, and seven buttons get click listeners that all forward to the activity's single
 * onViewClick handler. The two-argument constructor does all the lookups, and unbind undoes them.
 * unbind must be called at most once, since it throws once the target has been cleared.
 */
package com.selnelin.fdsh.plate.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Every listener created here captures the target activity, so an instance must be unbound before
 * the activity can be released.
 */
public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Each button view is kept only so unbind can detach its listener without searching the layout
   * again.
   */
  private View viewButtonLogin;

  private View viewButtonLogout;

  private View viewButtonToCardstore;

  private View viewButtonToCardstoreNologin;

  private View viewButtonExtract;

  private View viewButtonOrder;

  private View viewButtonAppCardshop;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searches from the window's decor view, so it has to run after the activity's content view is
    // set, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent from the layout, and the quoted description
    // names the member in that error.
    target.textViewUserId = Utils.findRequiredViewAsType(source, R.id.textview_uid, "field 'textViewUserId'", TextView.class);
    // All seven buttons share one handler, which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.button_login, "method 'onViewClick'");
    viewButtonLogin = view;
    // The debouncing listener filters rapid repeated taps before they reach the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_logout, "method 'onViewClick'");
    viewButtonLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_to_cardstore, "method 'onViewClick'");
    viewButtonToCardstore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_to_cardstore_nologin, "method 'onViewClick'");
    viewButtonToCardstoreNologin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_extract, "method 'onViewClick'");
    viewButtonExtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_order, "method 'onViewClick'");
    viewButtonOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_app_cardshop, "method 'onViewClick'");
    viewButtonAppCardshop = view;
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
    TestActivity target = this.target;
    // A second call finds the target already null and fails here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so even a partly finished unbind cannot run
    // again.
    this.target = null;

    // Nulling the activity's field drops its reference to the bound view.
    target.textViewUserId = null;

    // Detaching the listener breaks the path from the view back to the activity through the
    // captured target.
    viewButtonLogin.setOnClickListener(null);
    viewButtonLogin = null;
    viewButtonLogout.setOnClickListener(null);
    viewButtonLogout = null;
    viewButtonToCardstore.setOnClickListener(null);
    viewButtonToCardstore = null;
    viewButtonToCardstoreNologin.setOnClickListener(null);
    viewButtonToCardstoreNologin = null;
    viewButtonExtract.setOnClickListener(null);
    viewButtonExtract = null;
    viewButtonOrder.setOnClickListener(null);
    viewButtonOrder = null;
    viewButtonAppCardshop.setOnClickListener(null);
    viewButtonAppCardshop = null;
  }
}
