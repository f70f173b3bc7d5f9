/*
 * Gives typed access to the sign-in "more" popup, whose LinearLayout root holds four TextView
 * children found by id. Both inflate overloads end in bind, which checks the children in a fixed
 * order and throws on the first one missing. contentLayout is not looked up: bind takes it from
 * the root view itself, so it and getRoot return one object.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupSignInMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * This is the same object as rootLayout, because bind passes the one rootView for both, so
     * changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMyConvert;

    @NonNull
    public final TextView tvSignInRule;

    @NonNull
    public final TextView tvSignShare;

    /**
     * The constructor is private, so only bind can pair these fields, which keeps contentLayout
     * and the root identical.
     */
    private PopupSignInMoreBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout,
            @NonNull TextView tvCancel, @NonNull TextView tvMyConvert, @NonNull TextView tvSignInRule,
            @NonNull TextView tvSignShare) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.tvCancel = tvCancel;
        this.tvMyConvert = tvMyConvert;
        this.tvSignInRule = tvSignInRule;
        this.tvSignShare = tvSignShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupSignInMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSignInMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; the view is added separately below.
        View root = inflater.inflate(R.layout.popup_sign_in_more, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSignInMoreBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // The cast above runs before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException before a missing child can be reported.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            // A null result means no view below the root has this id, and the block is left at
            // once with id still naming it.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_my_convert;
            TextView tvMyConvert = ViewBindings.findChildViewById(rootView, id);
            if (tvMyConvert == null) {
                break missingId;
            }

            id = R.id.tv_sign_in_rule;
            TextView tvSignInRule = ViewBindings.findChildViewById(rootView, id);
            if (tvSignInRule == null) {
                break missingId;
            }

            id = R.id.tv_sign_share;
            TextView tvSignShare = ViewBindings.findChildViewById(rootView, id);
            if (tvSignShare == null) {
                break missingId;
            }

            // The first argument repeats the cast already held in contentLayout, and both
            // constructor parameters receive the same view.
            return new PopupSignInMoreBinding((LinearLayout) rootView, contentLayout, tvCancel, tvMyConvert,
                    tvSignInRule, tvSignShare);
        }
        // Example: if tv_cancel and tv_my_convert are found but tv_sign_in_rule is not, the later
        // lookup for tv_sign_share never runs, and the message names tv_sign_in_rule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
