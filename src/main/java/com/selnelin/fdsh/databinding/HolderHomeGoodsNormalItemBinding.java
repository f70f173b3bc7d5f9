/*
 * Binds holder_home_goods_normal_item to typed fields. inflate builds the tree and forwards the
 * root to bind, which finds fifteen child views by ID in a fixed order and passes them, with the
 * root, to the private constructor. bind either returns a fully populated instance or throws a
 * NullPointerException naming the first ID it could not find, so callers never see a null field.
 * The instance exposes labels, guidelines, image, price, title and coupon views for a list item to
 * fill in.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;
import com.google.android.flexbox.FlexboxLayout;

public final class HolderHomeGoodsNormalItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout labelsLayout;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline secondGuideline;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RoundedImageView image;

    @NonNull
    public final ConstraintLayout imageContainer;

    @NonNull
    public final ImageView activityBgImage;

    @NonNull
    public final TextView activityImageText;

    @NonNull
    public final TextView endPriceText;

    @NonNull
    public final TextView oldPriceText;

    @NonNull
    public final TextView priceTipText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout couponsLayout;

    @NonNull
    public final TextView couponsText;

    @NonNull
    public final TextView couponsLeftText;

    @NonNull
    public final TextView pddCouponsText;

    /**
     * Called only from bind once every lookup has returned a view, so all seventeen arguments are
     * non-null.
     */
    private HolderHomeGoodsNormalItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout labelsLayout, @NonNull Guideline guideline,
            @NonNull Guideline secondGuideline, @NonNull ConstraintLayout contentLayout,
            @NonNull RoundedImageView image, @NonNull ConstraintLayout imageContainer,
            @NonNull ImageView activityBgImage, @NonNull TextView activityImageText,
            @NonNull TextView endPriceText, @NonNull TextView oldPriceText,
            @NonNull TextView priceTipText, @NonNull TextView titleText,
            @NonNull LinearLayout couponsLayout, @NonNull TextView couponsText,
            @NonNull TextView couponsLeftText, @NonNull TextView pddCouponsText) {
        this.rootView = rootView;
        this.labelsLayout = labelsLayout;
        this.guideline = guideline;
        this.secondGuideline = secondGuideline;
        this.contentLayout = contentLayout;
        this.image = image;
        this.imageContainer = imageContainer;
        this.activityBgImage = activityBgImage;
        this.activityImageText = activityImageText;
        this.endPriceText = endPriceText;
        this.oldPriceText = oldPriceText;
        this.priceTipText = priceTipText;
        this.titleText = titleText;
        this.couponsLayout = couponsLayout;
        this.couponsText = couponsText;
        this.couponsLeftText = couponsLeftText;
        this.pddCouponsText = pddCouponsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHomeGoodsNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the returned root carries no container layout parameters and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHomeGoodsNormalItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout parameters; attaching happens in
        // the check below.
        View root = inflater.inflate(R.layout.holder_home_goods_normal_item, parent, false);
        // attachToParent true requires a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHomeGoodsNormalItemBinding bind(@NonNull View rootView) {
        // id keeps the first view that could not be found, for the error message.
        int id;
        missingId: {
            // The three lookups before the cast mean a missing flexbox_labels, g or g1 view is
            // reported by ID even when the root has the wrong type. The order decides which
            // failure the caller sees.
            id = R.id.flexbox_labels;
            FlexboxLayout labelsLayout = ViewBindings.findChildViewById(rootView, id);
            if (labelsLayout == null) {
                break missingId;
            }

            id = R.id.g;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.g1;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            // Cast placed after the first three checks: a root that is not a ConstraintLayout
            // throws ClassCastException only once those views have been found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // From here on each ID is recorded before its lookup. For example, if ll_coupons is
            // absent while all earlier views exist, id holds R.id.ll_coupons when the block is
            // left, and the message names that ID.
            id = R.id.item_goods_normal_iv_image;
            RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_iv_image_container;
            ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.item_goods_normal_tv_activity_bg;
            ImageView activityBgImage = ViewBindings.findChildViewById(rootView, id);
            if (activityBgImage == null) {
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

            id = R.id.item_goods_normal_tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ll_coupons;
            LinearLayout couponsLayout = ViewBindings.findChildViewById(rootView, id);
            if (couponsLayout == null) {
                break missingId;
            }

            id = R.id.tv_coupons;
            TextView couponsText = ViewBindings.findChildViewById(rootView, id);
            if (couponsText == null) {
                break missingId;
            }

            id = R.id.tv_coupons_left;
            TextView couponsLeftText = ViewBindings.findChildViewById(rootView, id);
            if (couponsLeftText == null) {
                break missingId;
            }

            id = R.id.tv_pdd_coupons;
            TextView pddCouponsText = ViewBindings.findChildViewById(rootView, id);
            if (pddCouponsText == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; the root is passed both as rootView
            // and as contentLayout.
            return new HolderHomeGoodsNormalItemBinding((ConstraintLayout) rootView, labelsLayout,
                    guideline, secondGuideline, contentLayout, image, imageContainer,
                    activityBgImage, activityImageText, endPriceText, oldPriceText, priceTipText,
                    titleText, couponsLayout, couponsText, couponsLeftText, pddCouponsText);
        }
        // Converts the recorded int ID to its resource name, so the NullPointerException names the
        // exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
