/*
 * Wires every view field of ItemSelectedViewBinder.ViewHolder to its child view in an inflated
 * item layout, and later releases those fields. ButterKnife.bind, called from the holder's
 * constructor, reaches this Unbinder through its class name. The constructor then looks up each
 * view by id inside source and casts it to the field's type. unbind clears the stored holder and
 * every field the constructor set, so it can run once per binding.
 */
package com.selnelin.fdsh.plate.find.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.liyi.grid.AutoGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class ItemSelectedViewBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until unbind, and null afterwards
     * marks the bindings as cleared.
     */
    private ItemSelectedViewBinder.ViewHolder b;

    @UiThread
    public ItemSelectedViewBinder$ViewHolder_ViewBinding(ItemSelectedViewBinder.ViewHolder holder, View source) {
        // Stored before the lookups so that unbind later reaches the same holder whose fields were
        // set here.
        this.b = holder;
        // Each lookup throws at once if the id is absent from source or the view is not of the
        // given class. The quoted field name only feeds that error message, so a layout lacking
        // any one of these ids cannot be bound at all.
        holder.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", CircleImageView.class);
        holder.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        holder.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        holder.mTvEarn = Utils.findRequiredViewAsType(source, R.id.tv_earn, "field 'mTvEarn'", DrawableLeftTextView.class);
        holder.mTvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'mTvBuy'", DrawableLeftTextView.class);
        holder.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
        holder.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        holder.mAutoGridView = Utils.findRequiredViewAsType(source, R.id.auto_grid_view, "field 'mAutoGridView'", AutoGridView.class);
        holder.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
        holder.mImageVideo = Utils.findRequiredViewAsType(source, R.id.image_video, "field 'mImageVideo'", ImageView.class);
        holder.mImagePlay = Utils.findRequiredViewAsType(source, R.id.image_play, "field 'mImagePlay'", ImageView.class);
        holder.mTvOneKeySend = Utils.findRequiredViewAsType(source, R.id.tv_one_key_send, "field 'mTvOneKeySend'", TextView.class);
        holder.mIvTopTag = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'mIvTopTag'", ImageView.class);
        //prod
        holder.mConstraintLayoutProd = Utils.findRequiredViewAsType(source, R.id.container_prod, "field 'mConstraintLayoutProd'", ConstraintLayout.class);
        // Ids and field names do not match here: image_top fills mIvMain, while iv_top fills
        // mIvTopTag. Change ids and fields together.
        holder.mIvMain = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'mIvMain'", ImageView.class);
        holder.mIvType = Utils.findRequiredViewAsType(source, R.id.image_type, "field 'mIvType'", ImageView.class);
        holder.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        holder.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        holder.mTvVoucher = Utils.findRequiredViewAsType(source, R.id.tv_voucher, "field 'mTvVoucher'", TextView.class);
        holder.mTvSell = Utils.findRequiredViewAsType(source, R.id.tv_sell, "field 'mTvSell'", TextView.class);
        holder.mTvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'mTvOldPrice'", TextView.class);
        holder.mTvShareOne = Utils.findRequiredViewAsType(source, R.id.tv_share_one, "field 'mTvShareOne'", TextView.class);
        holder.mLlShareTwo = Utils.findRequiredViewAsType(source, R.id.ll_share_two, "field 'mLlShareTwo'", LinearLayout.class);
        holder.mTvEarnInner = Utils.findRequiredViewAsType(source, R.id.tv_earn_inner, "field 'mTvEarnInner'", TextView.class);
        holder.mTvEarnUpdate = Utils.findRequiredViewAsType(source, R.id.tv_earn_update, "field 'mTvEarnUpdate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ItemSelectedViewBinder.ViewHolder holder = this.b;
        // A second unbind finds the holder already null and throws, instead of silently resetting
        // fields twice.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The holder reference is dropped before its fields, so the binding holds nothing once
        // this method starts clearing.
        this.b = null;

        // Nulling each view reference lets the holder outlive its layout without keeping those
        // views. Code that touches these fields after unbind sees null.
        holder.mImageAvatar = null;
        holder.mTvName = null;
        holder.mTvShare = null;
        holder.mTvEarn = null;
        holder.mTvBuy = null;
        holder.mTvContent = null;
        holder.mTvTime = null;
        holder.mAutoGridView = null;
        holder.mLlComment = null;
        holder.mImageVideo = null;
        holder.mImagePlay = null;
        holder.mTvOneKeySend = null;
        holder.mIvTopTag = null;
        //prod
        holder.mConstraintLayoutProd = null;
        holder.mIvMain = null;
        holder.mIvType = null;
        holder.mTvTitle = null;
        holder.mTvPrice = null;
        holder.mTvVoucher = null;
        holder.mTvSell = null;
        holder.mTvOldPrice = null;

        holder.mTvShareOne = null;
        holder.mLlShareTwo = null;
        holder.mTvEarnInner = null;
        holder.mTvEarnUpdate = null;
    }
}
