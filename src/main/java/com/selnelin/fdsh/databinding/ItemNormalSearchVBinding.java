/*
 * Binds the item_normal_search_v layout to typed fields: inflate creates the view tree from that
 * layout and passes its root to bind, which finds 22 descendants by id and wraps them, with the
 * root, in one object. bind either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find. Its view set matches
 * ItemNormalSearchBinding, except that llShareTwo replaces imageTopContainer and shopNameContainer
 * is a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Holds references only; nothing in this class reads or changes the views, and the references
 * captured in bind stay fixed for the life of the instance.
 */
public final class ItemNormalSearchVBinding implements ViewBinding {

    /**
     * Kept private and returned by getRoot; bind casts the given root to CardView before storing
     * it.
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
    public final ImageView imagePerfect;

    @NonNull
    public final ImageView imageShopIcon;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final ImageView imageType;

    /**
     * LinearLayout found under id ll_share_two; ItemNormalVBinding declares a field with the same
     * name and type, while ItemNormalSearchBinding has none.
     */
    @NonNull
    public final LinearLayout llShareTwo;

    /**
     * ConstraintLayout here, unlike the LinearLayout field of the same name in
     * ItemNormalSearchBinding, so code serving both bindings must handle the two types separately.
     */
    @NonNull
    public final ConstraintLayout shopNameContainer;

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
    public final TextView tvShopName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVoucher;

    private ItemNormalSearchVBinding(@NonNull CardView rootView, @NonNull Guideline g,
            @NonNull Guideline g1, @NonNull ImageView imageActivityBg,
            @NonNull ImageView imagePerfect, @NonNull ImageView imageShopIcon,
            @NonNull ImageView imageTop, @NonNull ImageView imageType,
            @NonNull LinearLayout llShareTwo, @NonNull ConstraintLayout shopNameContainer,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAEnd,
            @NonNull TextView tvActivity, @NonNull TextView tvEarn, @NonNull TextView tvEarnUpdate,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceOld, @NonNull TextView tvSell,
            @NonNull TextView tvShareOne, @NonNull TextView tvShopName, @NonNull TextView tvTitle,
            @NonNull TextView tvVoucher) {
        this.rootView = rootView;
        this.g = g;
        this.g1 = g1;
        this.imageActivityBg = imageActivityBg;
        this.imagePerfect = imagePerfect;
        this.imageShopIcon = imageShopIcon;
        this.imageTop = imageTop;
        this.imageType = imageType;
        this.llShareTwo = llShareTwo;
        this.shopNameContainer = shopNameContainer;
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
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.tvVoucher = tvVoucher;
    }

    /**
     * Covariant override: the ViewBinding contract returns View, and this returns the stored
     * CardView itself.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false), so the root is neither attached nor given
     * LayoutParams from a parent.
     */
    @NonNull
    public static ItemNormalSearchVBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because parent.addView is called without a
     * check.
     */
    @NonNull
    public static ItemNormalSearchVBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; passing parent still lets the inflater apply the
        // root's layout_ attributes as the parent's LayoutParams type, and attaching is done below
        // instead.
        View root = inflater.inflate(R.layout.item_normal_search_v, parent, false);
        // The root is added to parent before bind runs, so a missing id throws after the view is
        // already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalSearchVBinding bind(@NonNull View rootView) {
        // Updated right before each lookup; after a break it still holds the id of the view whose
        // lookup returned null.
        int id;
        // Breaking out of this label jumps over the return to the exception; the block finishes
        // only through the return.
        missingId: {
            id = R.id.g;
            // Order matters only for error reporting: lookups stop at the first null, so a layout
            // lacking both image_type and tv_voucher reports image_type.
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

            id = R.id.image_perfect;
            ImageView imagePerfect = ViewBindings.findChildViewById(rootView, R.id.image_perfect);
            if (imagePerfect == null) {
                break missingId;
            }

            id = R.id.image_shop_icon;
            ImageView imageShopIcon = ViewBindings.findChildViewById(rootView, R.id.image_shop_icon);
            if (imageShopIcon == null) {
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

            id = R.id.shop_name_container;
            ConstraintLayout shopNameContainer = ViewBindings.findChildViewById(rootView, R.id.shop_name_container);
            if (shopNameContainer == null) {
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

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, R.id.tv_shop_name);
            if (tvShopName == null) {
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

            // Casting to CardView means bind also needs the root itself to be a CardView;
            // otherwise it throws ClassCastException after all lookups have succeeded.
            return new ItemNormalSearchVBinding((CardView) rootView, g, g1, imageActivityBg,
                    imagePerfect, imageShopIcon, imageTop, imageType, llShareTwo,
                    shopNameContainer, tv1, tv2, tvAEnd, tvActivity, tvEarn, tvEarnUpdate, tvPrice,
                    tvPriceOld, tvSell, tvShareOne, tvShopName, tvTitle, tvVoucher);
        }
        // Only a break reaches this line. The resource name, such as
        // com.selnelin.fdsh:id/ll_share_two, names the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
