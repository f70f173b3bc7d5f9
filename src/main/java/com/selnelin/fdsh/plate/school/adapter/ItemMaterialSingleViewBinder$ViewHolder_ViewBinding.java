/*
 * Resolves each view field of an ItemMaterialSingleViewBinder.ViewHolder from its item view by id,
 * casting to the exact widget types the holder declares, and nulls them again on unbind.
 * Construction fails at once if any id is absent or its view is not of the declared type. unbind
 * may run only once.
 */
package com.selnelin.fdsh.plate.school.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ItemMaterialSingleViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private ItemMaterialSingleViewBinder.ViewHolder holder;

    @UiThread
    public ItemMaterialSingleViewBinder$ViewHolder_ViewBinding(ItemMaterialSingleViewBinder.ViewHolder holder, View source) {
        this.holder = holder;
        // The avatar must be a CircleImageView and the share view a DrawableLeftTextView; a plain
        // ImageView or TextView at these ids fails the type check.
        holder.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", CircleImageView.class);
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        holder.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", DrawableLeftTextView.class);
        holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        holder.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImageView'", ImageView.class);
        holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        holder.mImageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'mImageVideo'", ImageView.class);
        holder.mImagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'mImagePlay'", ImageView.class);
        // The share-count field comes from tv_share_count, separate from tv_share, which is the
        // share button above.
        holder.mTvShareTimes = Utils.findRequiredViewAsType(source, R.id.tv_share_count, "field 'mTvShareTimes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemMaterialSingleViewBinder.ViewHolder viewHolder = this.holder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the guard rejects repeated calls.
        this.holder = null;
        viewHolder.mImageAvatar = null;
        viewHolder.mTvName = null;
        viewHolder.mTvShare = null;
        viewHolder.mTvContent = null;
        viewHolder.mImageView = null;
        viewHolder.mTvTime = null;
        viewHolder.mImageVideo = null;
        viewHolder.mImagePlay = null;
        viewHolder.mTvShareTimes = null;
    }
}
