/*
 * Connects the item_normal_search layout to typed Java references: inflate builds the view tree
 * from that layout and hands its root to bind, which looks up 22 child views by id and stores them
 * with the root in a new instance. Each lookup must succeed, and the first id not found stops bind
 * with a NullPointerException naming it, so callers get either a fully populated binding or an
 * exception. Callers can also skip inflate and call bind directly on a tree already built from
 * this layout, whose root must be a CardView.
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
 * Every view field is final and set once from bind, so a holder can keep the binding and reach the
 * same views repeatedly without further id lookups.
 */
public final class ItemNormalSearchBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; it is the same view passed to bind, narrowed to
     * CardView by the cast there.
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

    /**
     * Typed ConstraintLayout here, and ItemNormalSearchVBinding has no field of this name, so code
     * shared between the two item bindings cannot rely on it.
     */
    @NonNull
    public final ConstraintLayout imageTopContainer;

    @NonNull
    public final ImageView imageType;

    /**
     * LinearLayout in this binding but ConstraintLayout in ItemNormalSearchVBinding, so code
     * handling both must not assume one type for shopNameContainer.
     */
    @NonNull
    public final LinearLayout shopNameContainer;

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

    private ItemNormalSearchBinding(@NonNull CardView rootView, @NonNull Guideline g,
            @NonNull Guideline g1, @NonNull ImageView imageActivityBg,
            @NonNull ImageView imagePerfect, @NonNull ImageView imageShopIcon,
            @NonNull ImageView imageTop, @NonNull ConstraintLayout imageTopContainer,
            @NonNull ImageView imageType, @NonNull LinearLayout shopNameContainer,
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
        this.imageTopContainer = imageTopContainer;
        this.imageType = imageType;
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
     * Returns CardView rather than View, narrowing the ViewBinding return type, so callers get
     * CardView methods without a cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach; with no parent the inflater has nothing to generate
     * LayoutParams from, so the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static ItemNormalSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since the method calls parent.addView on
     * it directly.
     */
    @NonNull
    public static ItemNormalSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build LayoutParams of
        // the parent's type from the root's layout_ attributes, while the attach step stays under
        // this method's control.
        View root = inflater.inflate(R.layout.item_normal_search, parent, false);
        // addView runs before bind, so when bind throws for a missing id the root is already in
        // the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNormalSearchBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so when a lookup fails it holds the id of that
        // view for the message after the block.
        int id;
        // Any break leaves this labeled block and skips the return, reaching the throw below;
        // finishing all 22 lookups returns instead.
        missingId: {
            id = R.id.g;
            // Lookups run in this fixed order and stop at the first miss, so if a layout lacks
            // both tv_sell and tv_title, only tv_sell is reported.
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

            id = R.id.image_top_container;
            ConstraintLayout imageTopContainer = ViewBindings.findChildViewById(rootView, R.id.image_top_container);
            if (imageTopContainer == null) {
                break missingId;
            }

            id = R.id.image_type;
            ImageView imageType = ViewBindings.findChildViewById(rootView, R.id.image_type);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.shop_name_container;
            LinearLayout shopNameContainer = ViewBindings.findChildViewById(rootView, R.id.shop_name_container);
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

            // The cast needs the root itself to be a CardView; bind on any other root type fails
            // here with ClassCastException even when all 22 children are present.
            return new ItemNormalSearchBinding((CardView) rootView, g, g1, imageActivityBg,
                    imagePerfect, imageShopIcon, imageTop, imageTopContainer, imageType,
                    shopNameContainer, tv1, tv2, tvAEnd, tvActivity, tvEarn, tvEarnUpdate, tvPrice,
                    tvPriceOld, tvSell, tvShareOne, tvShopName, tvTitle, tvVoucher);
        }
        // Reached only through a break. The message carries the full resource name, such as
        // com.selnelin.fdsh:id/tv_price, to identify the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
