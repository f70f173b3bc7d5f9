/*
 * Binds the five views of MedalSortAdapter.ViewHolder (rank image, rank text, avatar, name and
 * medal count) to their ids in one item view, and sets every one of them back to null in unbind.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MedalSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MedalSortAdapter.ViewHolder holder;

    @UiThread
    public MedalSortAdapter$ViewHolder_ViewBinding(MedalSortAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        // Each lookup throws, quoting the field description, if its id is missing or the view has
        // another type, so a holder never ends up partly bound.
        holder.ivSort = Utils.findRequiredViewAsType(view, R.id.medal_sort_item_iv_sort, "field 'ivSort'", ImageView.class);
        holder.tvSort = Utils.findRequiredViewAsType(view, R.id.medal_sort_item_tv_sort, "field 'tvSort'", TextView.class);
        holder.avatar = Utils.findRequiredViewAsType(view, R.id.medal_sort_item_civ_avatar, "field 'avatar'", CircleImageView.class);
        holder.name = Utils.findRequiredViewAsType(view, R.id.medal_sort_item_tv_name, "field 'name'", TextView.class);
        holder.medalNum = Utils.findRequiredViewAsType(view, R.id.medal_sort_item_tv_num, "field 'medalNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MedalSortAdapter.ViewHolder holder = this.holder;
        // The holder reference is cleared on the first unbind, so calling it again throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The local copy keeps the holder reachable while its five fields are cleared.
            this.holder = null;
            holder.ivSort = null;
            holder.tvSort = null;
            holder.avatar = null;
            holder.name = null;
            holder.medalNum = null;
        }
    }
}
