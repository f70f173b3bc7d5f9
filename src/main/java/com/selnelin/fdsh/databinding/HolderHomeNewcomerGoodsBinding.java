/*
 * Binds holder_home_newcomer_goods to typed references. inflate builds the tree and hands its root
 * to bind, which finds five child views by ID, among them a CountDownDayTextView, and passes them
 * with the root to the private constructor. If any ID is absent, bind throws a
 * NullPointerException naming it, so every field of a returned instance is set.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.CountDownDayTextView;

public final class HolderHomeNewcomerGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final LinearLayout newUserLayout;

    @NonNull
    public final ImageView clockIcon;

    @NonNull
    public final ImageView goodsTipsIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CountDownDayTextView countDownText;

    /**
     * Only bind calls it, after all five lookups have returned views.
     */
    private HolderHomeNewcomerGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull LinearLayout newUserLayout,
            @NonNull ImageView clockIcon, @NonNull ImageView goodsTipsIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull CountDownDayTextView countDownText) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.newUserLayout = newUserLayout;
        this.clockIcon = clockIcon;
        this.goodsTipsIcon = goodsTipsIcon;
        this.contentLayout = contentLayout;
        this.countDownText = countDownText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHomeNewcomerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHomeNewcomerGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters here; attaching happens below.
        View root = inflater.inflate(R.layout.holder_home_newcomer_goods, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHomeNewcomerGoodsBinding bind(@NonNull View rootView) {
        // id keeps the first view that could not be found, for the error message.
        int id;
        missingId: {
            // The four image and layout lookups run before the root cast, so a missing one is
            // reported by ID even if the root has the wrong type.
            id = R.id.bg_daily_goods_iv;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.goods_new_user_ll;
            LinearLayout newUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (newUserLayout == null) {
                break missingId;
            }

            id = R.id.ic_daily_clock_iv;
            ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
            if (clockIcon == null) {
                break missingId;
            }

            id = R.id.ic_daily_goods_tips_iv;
            ImageView goodsTipsIcon = ViewBindings.findChildViewById(rootView, id);
            if (goodsTipsIcon == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, and only after
            // the first four views were found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Last lookup: if only the countdown view is absent, id still holds
            // R.id.item_worth_count_down when the block is left, and the message names it.
            id = R.id.item_worth_count_down;
            CountDownDayTextView countDownText = ViewBindings.findChildViewById(rootView, id);
            if (countDownText == null) {
                break missingId;
            }

            return new HolderHomeNewcomerGoodsBinding((ConstraintLayout) rootView, backgroundImage,
                    newUserLayout, clockIcon, goodsTipsIcon, contentLayout, countDownText);
        }
        // Converts the recorded ID to its resource name, so the exception names the view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
