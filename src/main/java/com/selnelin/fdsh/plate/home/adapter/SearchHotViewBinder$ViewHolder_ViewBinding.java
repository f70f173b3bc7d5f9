/*
 * Connects the five child views of a SearchHotViewBinder.ViewHolder row: rank icon, rank text,
 * main image, title and tag image. ButterKnife.bind in the holder's constructor runs this
 * constructor, and unbind sets every field back to null and drops the target.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class SearchHotViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private SearchHotViewBinder.ViewHolder target;

  @UiThread
  public SearchHotViewBinder$ViewHolder_ViewBinding(SearchHotViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing or the view has the wrong type, so a changed
    // item_search_hot_list layout fails here and not later in onBindViewHolder.
    target.ivSort = Utils.findRequiredViewAsType(source, R.id.iv_sort, "field 'ivSort'", ImageView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'ivMain'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotViewBinder.ViewHolder target = this.target;
    // The null check makes a second unbind throw and not clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSort = null;
    target.tvSort = null;
    target.ivMain = null;
    target.tvTitle = null;
    target.ivTag = null;
  }
}
