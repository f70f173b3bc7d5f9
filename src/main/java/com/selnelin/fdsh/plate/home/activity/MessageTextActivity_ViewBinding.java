/*
 * Fills the message-text screen's title, content, name and time TextViews in the activity and
 * makes back_iv call onBackClick with no argument. unbind nulls the four fields and detaches the
 * back listener, after which the activity must not use those fields until a new binding is made.
 */
package com.selnelin.fdsh.plate.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class MessageTextActivity_ViewBinding implements Unbinder {
  private MessageTextActivity target;

  /**
   * Held solely so unbind can remove the back button's listener.
   */
  private View viewBackIv;

  @UiThread
  public MessageTextActivity_ViewBinding(MessageTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageTextActivity_ViewBinding(final MessageTextActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    viewBackIv = view;
    // The clicked view is not passed on because onBackClick takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageTextActivity target = this.target;
    // target doubles as the bound flag: null here means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvName = null;
    target.mTvTime = null;

    viewBackIv.setOnClickListener(null);
    viewBackIv = null;
  }
}
