/*
 * Binds the mRecyclerView field of ItemAnswerViewBinder.ViewHolder to the nested
 * answer_result_options_rv list in one group row, and clears it in unbind.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemAnswerViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ItemAnswerViewBinder.ViewHolder holder;

    @UiThread
    public ItemAnswerViewBinder$ViewHolder_ViewBinding(ItemAnswerViewBinder.ViewHolder holder, View view) {
        this.holder = holder;
        // Throws, naming the field, if the row has no such RecyclerView, so the holder constructor
        // never sees a null list.
        holder.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.answer_result_options_rv, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemAnswerViewBinder.ViewHolder holder = this.holder;
        // The first unbind clears the holder reference, so a second call throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.mRecyclerView = null;
        }
    }
}
