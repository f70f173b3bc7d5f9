/*
 * Binds the tvLetter field of HomeWorkLeftConditionAdapter.ViewHolder to the tv_letter view inside
 * one item view, and clears it again in unbind.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class HomeWorkLeftConditionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeWorkLeftConditionAdapter.ViewHolder holder;

    @UiThread
    public HomeWorkLeftConditionAdapter$ViewHolder_ViewBinding(HomeWorkLeftConditionAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Throws, naming the field, if the item layout has no tv_letter TextView.
        holder.tvLetter = Utils.findRequiredViewAsType(view, R.id.tv_letter, "field 'tvLetter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeWorkLeftConditionAdapter.ViewHolder holder = this.holder;
        // The holder reference is cleared on the first call, so a repeated unbind throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.tvLetter = null;
        }
    }
}
