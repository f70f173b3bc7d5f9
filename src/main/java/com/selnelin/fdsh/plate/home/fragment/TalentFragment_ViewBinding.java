/*
 * ButterKnife binding that finds TalentFragment's container by id in the inflated view and clears
 * it on unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnelin.fdsh.R;

public class TalentFragment_ViewBinding implements Unbinder {
  private TalentFragment target;

  @UiThread
  public TalentFragment_ViewBinding(TalentFragment target, View source) {
    this.target = target;

    // Throws when the view has no R.id.container or it is not a LinearLayout.
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
  }
}
