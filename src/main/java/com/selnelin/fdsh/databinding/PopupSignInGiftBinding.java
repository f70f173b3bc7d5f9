/*
 * Gives typed access to the twelve named child views of the sign-in gift popup layout, plus its
 * ConstraintLayout root. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up each child by id in a fixed order and builds
 * the immutable holder only when every lookup succeeds. Otherwise it throws, naming the first id
 * it could not find, so a caller never receives a holder with gaps.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * Instances are created only through bind, so every public field is final and set once from a
 * successful lookup.
 */
public final class PopupSignInGiftBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout, and it is exposed only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Group is the ConstraintLayout helper that applies visibility and elevation to the views it
     * references. Like every field here, it is non-null because bind refuses to build a holder
     * with a missing child.
     */
    @NonNull
    public final Group giftGroup1;

    @NonNull
    public final Group giftGroup2;

    @NonNull
    public final ImageView giftIvContent;

    @NonNull
    public final ImageView giftIvHeader;

    @NonNull
    public final ImageView giftIvOk;

    @NonNull
    public final TextView giftIvTitle;

    @NonNull
    public final TextView giftTvValue1;

    @NonNull
    public final TextView giftTvValue1Tip;

    @NonNull
    public final TextView giftTvValue2;

    @NonNull
    public final TextView giftTvValue2Tip;

    @NonNull
    public final View giftViewLine;

    @NonNull
    public final View giftViewStroke;

    /**
     * The constructor is private, so a holder cannot be assembled from views that did not come out
     * of one bind call on one root.
     */
    private PopupSignInGiftBinding(@NonNull ConstraintLayout rootLayout, @NonNull Group giftGroup1,
            @NonNull Group giftGroup2, @NonNull ImageView giftIvContent, @NonNull ImageView giftIvHeader,
            @NonNull ImageView giftIvOk, @NonNull TextView giftIvTitle, @NonNull TextView giftTvValue1,
            @NonNull TextView giftTvValue1Tip, @NonNull TextView giftTvValue2, @NonNull TextView giftTvValue2Tip,
            @NonNull View giftViewLine, @NonNull View giftViewStroke) {
        this.rootLayout = rootLayout;
        this.giftGroup1 = giftGroup1;
        this.giftGroup2 = giftGroup2;
        this.giftIvContent = giftIvContent;
        this.giftIvHeader = giftIvHeader;
        this.giftIvOk = giftIvOk;
        this.giftIvTitle = giftIvTitle;
        this.giftTvValue1 = giftTvValue1;
        this.giftTvValue1Tip = giftTvValue1Tip;
        this.giftTvValue2 = giftTvValue2;
        this.giftTvValue2Tip = giftTvValue2Tip;
        this.giftViewLine = giftViewLine;
        this.giftViewStroke = giftViewStroke;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was inflated or passed to bind, which is the view to add to
        // a window or parent.
        return rootLayout;
    }

    @NonNull
    public static PopupSignInGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSignInGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from it.
        // Attaching is left to the step below, which keeps the returned view the layout root and
        // not the parent.
        View root = inflater.inflate(R.layout.popup_sign_in_gift, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSignInGiftBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.gift_group1;
            // findChildViewById searches below rootView and returns null when no view carries the
            // id. Its result is assigned to the declared type, so a view of another class with
            // this id fails with ClassCastException rather than returning null.
            Group giftGroup1 = ViewBindings.findChildViewById(rootView, id);
            if (giftGroup1 == null) {
                break missingId;
            }

            id = R.id.gift_group2;
            Group giftGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (giftGroup2 == null) {
                break missingId;
            }

            id = R.id.gift_iv_content;
            ImageView giftIvContent = ViewBindings.findChildViewById(rootView, id);
            if (giftIvContent == null) {
                break missingId;
            }

            id = R.id.gift_iv_header;
            ImageView giftIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (giftIvHeader == null) {
                break missingId;
            }

            id = R.id.gift_iv_ok;
            ImageView giftIvOk = ViewBindings.findChildViewById(rootView, id);
            if (giftIvOk == null) {
                break missingId;
            }

            id = R.id.gift_iv_title;
            TextView giftIvTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftIvTitle == null) {
                break missingId;
            }

            id = R.id.gift_tv_value1;
            TextView giftTvValue1 = ViewBindings.findChildViewById(rootView, id);
            if (giftTvValue1 == null) {
                break missingId;
            }

            id = R.id.gift_tv_value1_tip;
            TextView giftTvValue1Tip = ViewBindings.findChildViewById(rootView, id);
            if (giftTvValue1Tip == null) {
                break missingId;
            }

            id = R.id.gift_tv_value2;
            TextView giftTvValue2 = ViewBindings.findChildViewById(rootView, id);
            if (giftTvValue2 == null) {
                break missingId;
            }

            id = R.id.gift_tv_value2_tip;
            TextView giftTvValue2Tip = ViewBindings.findChildViewById(rootView, id);
            if (giftTvValue2Tip == null) {
                break missingId;
            }

            id = R.id.gift_view_line;
            View giftViewLine = ViewBindings.findChildViewById(rootView, id);
            if (giftViewLine == null) {
                break missingId;
            }

            id = R.id.gift_view_stroke;
            View giftViewStroke = ViewBindings.findChildViewById(rootView, id);
            if (giftViewStroke == null) {
                break missingId;
            }

            // The root is cast only after all twelve lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException only when no child is missing.
            return new PopupSignInGiftBinding((ConstraintLayout) rootView, giftGroup1, giftGroup2, giftIvContent,
                    giftIvHeader, giftIvOk, giftIvTitle, giftTvValue1, giftTvValue1Tip, giftTvValue2, giftTvValue2Tip,
                    giftViewLine, giftViewStroke);
        }
        // Example: if the two groups and the content and header images exist but gift_iv_ok does
        // not, id still holds R.id.gift_iv_ok on leaving the block. getResourceName then gives its
        // full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, instead of returning null, means a layout edit that drops or renames a
        // listed id shows up the first time the popup is bound.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
