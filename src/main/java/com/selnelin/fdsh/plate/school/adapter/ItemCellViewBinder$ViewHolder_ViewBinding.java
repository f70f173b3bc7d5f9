/*
 * Fills the two required view fields of an ItemCellViewBinder.ViewHolder from its item view and
 * clears them again on unbind. Construction throws if either id is missing or of the wrong type. A
 * second unbind throws because holder is already null.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.RecyclerViewScrollBar;

import butterknife.internal.Utils;

public class ItemCellViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ItemCellViewBinder.ViewHolder holder;

    @UiThread
    public ItemCellViewBinder$ViewHolder_ViewBinding(ItemCellViewBinder.ViewHolder holder, View source) {
        this.holder = holder;
        holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_course_type, "field 'mRecyclerView'", RecyclerView.class);
        holder.scrollBar = Utils.findRequiredViewAsType(source, R.id.scroll_Bar, "field 'scrollBar'", RecyclerViewScrollBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemCellViewBinder.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing holder first is what the guard above checks on any later call.
        this.holder = null;
        viewHolder.mRecyclerView = null;
        viewHolder.scrollBar = null;
    }
}
