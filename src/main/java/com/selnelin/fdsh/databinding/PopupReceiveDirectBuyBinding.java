/*
 * Binds the popup_receive_direct_buy layout to public final fields: a LinearLayout root holding a
 * ConstraintLayout, two ImageViews and eight TextViews. The inflate overloads inflate the layout
 * and hand the root to bind. bind looks up eleven children in a fixed sequence and builds the
 * holder only when all are found. Several IDs here, such as content_tv, direct_buy_tv, iv_close
 * and title_tv, also appear in PopupReceiveGoodsBinding, but each binding searches only under its
 * own root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupReceiveDirectBuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by ID like the other children, separately from the LinearLayout root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView directBuyTv;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView redBadBuyTv;

    @NonNull
    public final ImageView redBagMini;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvFuCoinNum;

    @NonNull
    public final TextView tvNeedRedBagMoney;

    /**
     * Private; all eleven views arrive here already checked as non-null by bind.
     */
    private PopupReceiveDirectBuyBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout container, @NonNull TextView contentTv,
            @NonNull TextView directBuyTv, @NonNull ImageView ivClose,
            @NonNull TextView redBadBuyTv, @NonNull ImageView redBagMini, @NonNull TextView t1,
            @NonNull TextView t2, @NonNull TextView titleTv, @NonNull TextView tvFuCoinNum,
            @NonNull TextView tvNeedRedBagMoney) {
        this.rootView = rootView;
        this.container = container;
        this.contentTv = contentTv;
        this.directBuyTv = directBuyTv;
        this.ivClose = ivClose;
        this.redBadBuyTv = redBadBuyTv;
        this.redBagMini = redBagMini;
        this.t1 = t1;
        this.t2 = t2;
        this.titleTv = titleTv;
        this.tvFuCoinNum = tvFuCoinNum;
        this.tvNeedRedBagMoney = tvNeedRedBagMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupReceiveDirectBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root carries no container layout parameters until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupReceiveDirectBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent.addView is called, so a null parent is only allowed
        // when the flag is false.
        View root = inflater.inflate(R.layout.popup_receive_direct_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupReceiveDirectBuyBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // id always holds the ID of the lookup in progress. If container through iv_close are
        // found but red_bad_buy_tv is not, the exception names red_bad_buy_tv.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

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

            id = R.id.red_bad_buy_tv;
            TextView redBadBuyTv = ViewBindings.findChildViewById(rootView, id);
            if (redBadBuyTv == null) {
                break missingId;
            }

            id = R.id.red_bag_mini;
            ImageView redBagMini = ViewBindings.findChildViewById(rootView, id);
            if (redBagMini == null) {
                break missingId;
            }

            // t1 and t2 are required like every other view, so a layout without them fails here
            // even if every earlier view exists.
            id = R.id.t1;
            TextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = R.id.t2;
            TextView t2 = ViewBindings.findChildViewById(rootView, id);
            if (t2 == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_fu_coin_num;
            TextView tvFuCoinNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFuCoinNum == null) {
                break missingId;
            }

            id = R.id.tv_need_red_bag_money;
            TextView tvNeedRedBagMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedRedBagMoney == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new PopupReceiveDirectBuyBinding((LinearLayout) rootView, container, contentTv,
                    directBuyTv, ivClose, redBadBuyTv, redBagMini, t1, t2, titleTv, tvFuCoinNum,
                    tvNeedRedBagMoney);
        }
        // The failing ID is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
