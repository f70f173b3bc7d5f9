/*
 * Binds the required FrameLayout with id container into mFrameLayout of a SuperCategoryFragment;
 * child fragments are added to this same id. unbind clears the field once and throws on a repeated
 * call.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class SuperCategoryFragment_ViewBinding implements Unbinder {
  private SuperCategoryFragment target;

  @UiThread
  public SuperCategoryFragment_ViewBinding(SuperCategoryFragment target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
  }
}
