/*
 * Binds CheckTitleProdPopup's views. It sets seven fields on the popup and gives six views
 * debounced listeners that all call onViewClick. image_top, tv_title, tv_buy and tv_share are both
 * fields and click targets, so each is found once, cast to its type and then given a listener.
 * tv_change_link and close are click-only, and tv_price, tv_voucher and progress_bar are fields
 * only. unbind clears all of this and may run only once.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class CheckTitleProdPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private CheckTitleProdPopup target;

  /**
   * This and the other click-target fields are kept so unbind can detach the listeners, including
   * those on views that have no popup field.
   */
  private View imageTopView;

  private View titleView;

  private View buyView;

  private View shareView;

  private View changeLinkView;

  private View closeView;

  @UiThread
  public CheckTitleProdPopup_ViewBinding(CheckTitleProdPopup target) {
    // The popup serves as its own source view.
    this(target, target);
  }

  @UiThread
  public CheckTitleProdPopup_ViewBinding(final CheckTitleProdPopup target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener. castView throws, naming the field,
    // if image_top is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image_top, "field 'imageTop' and method 'onViewClick'");
    target.imageTop = Utils.castView(view, R.id.image_top, "field 'imageTop'", ImageView.class);
    imageTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // Field-only lookup, so tv_price gets no click listener.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClick'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // tv_voucher and progress_bar are also display-only and receive no listeners.
    target.tvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'tvVoucher'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The change-link view gets a listener but no popup field, so onViewClick can only identify it
    // by id.
    view = Utils.findRequiredView(source, R.id.tv_change_link, "method 'onViewClick'");
    changeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'onViewClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTitleProdPopup target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the popup's seven view fields are null, so any later use of them in the popup
    // must expect that.
    target.imageTop = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvBuy = null;
    target.tvShare = null;
    target.tvVoucher = null;
    target.mProgressBar = null;

    // Each listener is removed before its reference is dropped.
    imageTopView.setOnClickListener(null);
    imageTopView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    changeLinkView.setOnClickListener(null);
    changeLinkView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
