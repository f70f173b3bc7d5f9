/*
 * Binds the layout holder_home_goods_normal_item2 to typed view references. inflate builds the
 * view tree from that layout and passes its root to bind, which looks up ten child views by ID and
 * hands them, with the root, to the private constructor. Both entry points yield an instance whose
 * fields are all non-null, because bind throws rather than return when any lookup fails. getRoot
 * returns the root view so the caller can place it.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

public final class HolderHomeGoodsNormalItem2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView couponText;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final TextView activityImageText;

    @NonNull
    public final TextView endPriceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView priceTipText;

    @NonNull
    public final TextView saleText;

    @NonNull
    public final TextView shareEarnText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView updateEarnText;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is a non-null view
     * from the same tree.
     */
    private HolderHomeGoodsNormalItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout contentLayout,
            @NonNull TextView couponText, @NonNull RoundedImageView image, @NonNull TextView activityImageText,
            @NonNull TextView endPriceText, @NonNull TextView oldPriceText, @NonNull TextView priceTipText,
            @NonNull TextView saleText, @NonNull TextView shareEarnText,
            @NonNull TextView titleText, @NonNull TextView updateEarnText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.couponText = couponText;
        this.image = image;
        this.activityImageText = activityImageText;
        this.endPriceText = endPriceText;
        this.oldPriceText = oldPriceText;
        this.priceTipText = priceTipText;
        this.saleText = saleText;
        this.shareEarnText = shareEarnText;
        this.titleText = titleText;
        this.updateEarnText = updateEarnText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHomeGoodsNormalItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHomeGoodsNormalItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout parameters suited
        // to parent, while attaching is left to the step below; parent may be null here.
        View root = inflater.inflate(R.layout.holder_home_goods_normal_item2, parent, false);
        // With attachToParent true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHomeGoodsNormalItem2Binding bind(@NonNull View rootView) {
        // id keeps the first view that could not be found, for the error message.
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before any child lookup runs.
            ConstraintLayout contentLayout = (ConstraintLayout)rootView;

            // Each step stores the ID before the lookup, so a break leaves id naming the first
            // absent view in this order. For example, if the coupon view exists but the image does
            // not, the message reports item_goods_normal_iv_image.
            id = R.id.item_goods_normal_coupon;
            TextView couponText = ViewBindings.findChildViewById(rootView, id);
            if (couponText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_iv_image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_activity_image;
            TextView activityImageText = ViewBindings.findChildViewById(rootView, id);
            if (activityImageText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_end_price;
            TextView endPriceText = ViewBindings.findChildViewById(rootView, id);
            if (endPriceText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_old_price;
            TextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_price_tip;
            TextView priceTipText = ViewBindings.findChildViewById(rootView, id);
            if (priceTipText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_sale;
            TextView saleText = ViewBindings.findChildViewById(rootView, id);
            if (saleText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_share_earn;
            TextView shareEarnText = ViewBindings.findChildViewById(rootView, id);
            if (shareEarnText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_update_earn;
            TextView updateEarnText = ViewBindings.findChildViewById(rootView, id);
            if (updateEarnText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view; the root is cast again to match
            // the constructor's parameter type.
            return new HolderHomeGoodsNormalItem2Binding((ConstraintLayout) rootView, contentLayout,
                    couponText, image, activityImageText, endPriceText, oldPriceText, priceTipText,
                    saleText, shareEarnText, titleText, updateEarnText);
        }
        // getResourceName turns the stored int ID into its full resource name, so the exception
        // message states which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
