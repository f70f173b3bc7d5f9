/*
 * Binds RulesActivity's content image and sends clicks on its rules view to onBackClick, and
 * unbind undoes both.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class RulesActivity_ViewBinding implements Unbinder {
  private RulesActivity target;

  private View rulesView;

  @UiThread
  public RulesActivity_ViewBinding(RulesActivity target) {
    // Searches from the decor view, which requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RulesActivity_ViewBinding(final RulesActivity target, View source) {
    this.target = target;

    View view;
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.content_iv, "field 'contentIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rules, "method 'onViewClicked'");
    rulesView = view;
    // The debounced listener ignores rapid repeat clicks before they reach onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RulesActivity target = this.target;
    // This check makes unbind single-use, because the target field is cleared right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImageView = null;

    // Removing the listener drops the anonymous class's captured reference to the activity, so the
    // view no longer keeps the activity reachable.
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
