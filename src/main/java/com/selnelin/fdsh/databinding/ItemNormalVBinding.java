/*
 * Maps the item_normal_v layout onto 18 typed fields: inflate builds the view tree from that
 * layout and hands the root to bind, which looks up each child by id in a fixed order and wraps
 * the results, with the root cast to CardView, in one object. A null from any lookup stops bind
 * with a NullPointerException naming that id, so no instance is ever created with a missing view.
 * Compared with ItemNormalSearchVBinding it omits imagePerfect, imageShopIcon, shopNameContainer
 * and tvShopName.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * References are captured once in bind; if views are later removed from or replaced in the tree,
 * these final fields still point to the original objects.
 */
public final class ItemNormalVBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view bind received, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Guideline g;

    @NonNull
    public final Guideline g1;

    @NonNull
    public final ImageView imageActivityBg;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageType;

    @NonNull
    public final LinearLayout llShareTwo;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAEnd;

    @NonNull
    public final TextView tvActivity;

    @NonNull
    public final TextView tvEarn;

    @NonNull
    public final TextView tvEarnUpdate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceOld;

    @NonNull
    public final TextView tvSell;

    @NonNull
    public final TextView tvShareOne;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoucher;

    /**
     * Private; bind is its only caller and passes arguments in the same order as the fields, all
     * already checked against null.
     */
    private ItemNormalVBinding(@NonNull CardView rootView, @NonNull Guideline g,
            @NonNull Guideline g1, @NonNull ImageView imageActivityBg, @NonNull ImageView imageTop,
            @NonNull ImageView imageType, @NonNull LinearLayout llShareTwo, @NonNull TextView tv1,
            @NonNull TextView tv2, @NonNull TextView tvAEnd, @NonNull TextView tvActivity,
            @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceOld, @NonNull TextView tvSell, @NonNull TextView tvShareOne,
            @NonNull TextView tvTitle, @NonNull TextView tvVoucher) {
        this.rootView = rootView;
        this.g = g;
        this.g1 = g1;
        this.imageActivityBg = imageActivityBg;
        this.imageTop = imageTop;
        this.imageType = imageType;
        this.llShareTwo = llShareTwo;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAEnd = tvAEnd;
        this.tvActivity = tvActivity;
        this.tvEarn = tvEarn;
        this.tvEarnUpdate = tvEarnUpdate;
        this.tvPrice = tvPrice;
        this.tvPriceOld = tvPriceOld;
        this.tvSell = tvSell;
        this.tvShareOne = tvShareOne;
        this.tvTitle = tvTitle;
        this.tvVoucher = tvVoucher;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false); with no parent the root gets no LayoutParams
     * from the inflater.
     */
    @NonNull
    public static ItemNormalVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true with a null parent fails at parent.addView.
     */
    @NonNull
    public static ItemNormalVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this method does the attaching itself below; the parent
        // still lends its LayoutParams type to the root.
        View root = inflater.inflate(R.layout.item_normal_v, parent, false);
        // Attachment happens before bind, so a layout missing an id is left attached to parent
        // when the exception is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalVBinding bind(@NonNull View rootView) {
        // Assigned before every lookup, so the throw after the block can name the view that was
        // not found.
        int id;
        // A break exits this block past the return; only a failed lookup leads to the exception.
        missingId: {
            id = R.id.g;
            // The first missing id in this order is the one reported: a layout lacking both
            // tv_earn and tv_title reports tv_earn.
            Guideline g = ViewBindings.findChildViewById(rootView, R.id.g);
            if (g == null) {
                break missingId;
            }

            id = R.id.g1;
            Guideline g1 = ViewBindings.findChildViewById(rootView, R.id.g1);
            if (g1 == null) {
                break missingId;
            }

            id = R.id.image_activity_bg;
            ImageView imageActivityBg = ViewBindings.findChildViewById(rootView, R.id.image_activity_bg);
            if (imageActivityBg == null) {
                break missingId;
            }

            id = R.id.image_top;
            ImageView imageTop = ViewBindings.findChildViewById(rootView, R.id.image_top);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, R.id.image_type);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.ll_share_two;
            LinearLayout llShareTwo = ViewBindings.findChildViewById(rootView, R.id.ll_share_two);
            if (llShareTwo == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_a_end;
            TextView tvAEnd = ViewBindings.findChildViewById(rootView, R.id.tv_a_end);
            if (tvAEnd == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            TextView tvActivity = ViewBindings.findChildViewById(rootView, R.id.tv_activity);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_earn;
            TextView tvEarn = ViewBindings.findChildViewById(rootView, R.id.tv_earn);
            if (tvEarn == null) {
                break missingId;
            }

            id = R.id.tv_earn_update;
            TextView tvEarnUpdate = ViewBindings.findChildViewById(rootView, R.id.tv_earn_update);
            if (tvEarnUpdate == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_old;
            TextView tvPriceOld = ViewBindings.findChildViewById(rootView, R.id.tv_price_old);
            if (tvPriceOld == null) {
                break missingId;
            }

            id = R.id.tv_sell;
            TextView tvSell = ViewBindings.findChildViewById(rootView, R.id.tv_sell);
            if (tvSell == null) {
                break missingId;
            }

            id = R.id.tv_share_one;
            TextView tvShareOne = ViewBindings.findChildViewById(rootView, R.id.tv_share_one);
            if (tvShareOne == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_voucher;
            TextView tvVoucher = ViewBindings.findChildViewById(rootView, R.id.tv_voucher);
            if (tvVoucher == null) {
                break missingId;
            }

            // bind also requires the root itself to be a CardView; otherwise this cast throws
            // ClassCastException.
            return new ItemNormalVBinding((CardView) rootView, g, g1, imageActivityBg, imageTop,
                    imageType, llShareTwo, tv1, tv2, tvAEnd, tvActivity, tvEarn, tvEarnUpdate,
                    tvPrice, tvPriceOld, tvSell, tvShareOne, tvTitle, tvVoucher);
        }
        // Reached only by a break. The message includes the full resource name, such as
        // com.selnelin.fdsh:id/tv_voucher.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
