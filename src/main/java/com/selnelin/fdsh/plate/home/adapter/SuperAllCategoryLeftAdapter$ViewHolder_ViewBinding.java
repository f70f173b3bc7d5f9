/*
 * Connects the container, title and selection-marker views of a
 * SuperAllCategoryLeftAdapter.ViewHolder row to the holder's fields. ButterKnife.bind in the
 * holder's constructor runs this constructor, and unbind clears the three fields and the target
 * once.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SuperAllCategoryLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SuperAllCategoryLeftAdapter.ViewHolder target;

  @UiThread
  public SuperAllCategoryLeftAdapter$ViewHolder_ViewBinding(
      SuperAllCategoryLeftAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'mLayout'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.item_category_tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView is used without a type because viewDrawable is a plain View, so any view
    // type with that id is accepted.
    target.viewDrawable = Utils.findRequiredView(source, R.id.item_category_left_drawable, "field 'viewDrawable'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperAllCategoryLeftAdapter.ViewHolder target = this.target;
    // The null check makes a second unbind throw and not run the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.tvTitle = null;
    target.viewDrawable = null;
  }
}
