/*
 * Binds the popup_receive_goods layout, a LinearLayout root with four TextViews and two
 * ImageViews, to public final fields. Both inflate overloads go through bind, which checks the six
 * children in a fixed order. It throws a NullPointerException naming the first missing one, so a
 * returned binding has every field set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupReceiveGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView directBuyTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRedBg;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvSee;

    /**
     * Private; only bind constructs it, after all six lookups succeed.
     */
    private PopupReceiveGoodsBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
            @NonNull TextView directBuyTv, @NonNull ImageView ivClose, @NonNull ImageView ivRedBg,
            @NonNull TextView titleTv, @NonNull TextView tvSee) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.directBuyTv = directBuyTv;
        this.ivClose = ivClose;
        this.ivRedBg = ivRedBg;
        this.titleTv = titleTv;
        this.tvSee = tvSee;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReceiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReceiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only determines the root's layout parameters here. The
        // explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_receive_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReceiveGoodsBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // On a break, id names the failing lookup. For example, with content_tv and direct_buy_tv
        // found but iv_close missing, the message reports iv_close.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.direct_buy_tv;
            TextView directBuyTv = ViewBindings.findChildViewById(rootView, id);
            if (directBuyTv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_red_bg;
            ImageView ivRedBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRedBg == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new PopupReceiveGoodsBinding((LinearLayout) rootView, contentTv, directBuyTv,
                    ivClose, ivRedBg, titleTv, tvSee);
        }
        // Converts the numeric ID into its readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
