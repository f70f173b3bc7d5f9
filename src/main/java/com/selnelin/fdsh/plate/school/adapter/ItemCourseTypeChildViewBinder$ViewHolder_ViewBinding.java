/*
 * Looks up the cover image and five text views of an ItemCourseTypeChildViewBinder.ViewHolder by
 * id and stores them in the holder's public fields; unbind clears those same fields. Every lookup
 * is required, so a layout missing any of these ids makes construction throw. The holder reference
 * doubles as the flag that stops a second unbind.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ItemCourseTypeChildViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ItemCourseTypeChildViewBinder.ViewHolder holder;

    @UiThread
    public ItemCourseTypeChildViewBinder$ViewHolder_ViewBinding(ItemCourseTypeChildViewBinder.ViewHolder holder, View source) {
        this.holder = holder;
        // Each description string appears only in the exception message, naming the field whose
        // view was not found or had the wrong type.
        holder.coverImage = Utils.findRequiredViewAsType(source, R.id.course_iv_cover_img, "field 'coverImage'", ImageView.class);
        holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.course_tv_title, "field 'tvTitle'", TextView.class);
        holder.tvPeople = Utils.findRequiredViewAsType(source, R.id.course_tv_people, "field 'tvPeople'", TextView.class);
        holder.tvShare = Utils.findRequiredViewAsType(source, R.id.course_tv_share, "field 'tvShare'", TextView.class);
        holder.tvLike = Utils.findRequiredViewAsType(source, R.id.course_tv_like, "field 'tvLike'", TextView.class);
        holder.tvTime = Utils.findRequiredViewAsType(source, R.id.course_tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemCourseTypeChildViewBinder.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped first; a later unbind sees null and throws rather than clearing twice.
        this.holder = null;
        viewHolder.coverImage = null;
        viewHolder.tvTitle = null;
        viewHolder.tvPeople = null;
        viewHolder.tvShare = null;
        viewHolder.tvLike = null;
        viewHolder.tvTime = null;
    }
}
