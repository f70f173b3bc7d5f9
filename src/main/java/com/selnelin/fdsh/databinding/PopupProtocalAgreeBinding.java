/*
 * Binds the popup_protocal_agree layout to public final fields: a ConstraintLayout root with six
 * TextViews and two plain View lines. inflate inflates the layout and calls bind, which looks up
 * all eight children by ID before building the holder, so a returned instance never has a null
 * field. Lookups run in alphabetical order of the ID names. The first one that returns null ends
 * the search with a NullPointerException naming that ID.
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

public final class PopupProtocalAgreeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeWithLoginTv;

    @NonNull
    public final TextView agreeWithNotTv;

    /**
     * Typed as a plain View, so bind accepts any widget with this ID, and callers get no TextView
     * methods on it.
     */
    @NonNull
    public final View protocalAgreeBottomLine;

    @NonNull
    public final View protocalAgreeBottomVeritcalLine;

    @NonNull
    public final TextView protocalAgreePrivacyTv;

    @NonNull
    public final TextView protocalAgreeTipsTv;

    @NonNull
    public final TextView protocalAgreeTv;

    @NonNull
    public final TextView protocalAgreeUserTv;

    /**
     * Private; bind is the single path that supplies all eight non-null views.
     */
    private PopupProtocalAgreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreeWithLoginTv, @NonNull TextView agreeWithNotTv,
            @NonNull View protocalAgreeBottomLine, @NonNull View protocalAgreeBottomVeritcalLine,
            @NonNull TextView protocalAgreePrivacyTv, @NonNull TextView protocalAgreeTipsTv,
            @NonNull TextView protocalAgreeTv, @NonNull TextView protocalAgreeUserTv) {
        this.rootView = rootView;
        this.agreeWithLoginTv = agreeWithLoginTv;
        this.agreeWithNotTv = agreeWithNotTv;
        this.protocalAgreeBottomLine = protocalAgreeBottomLine;
        this.protocalAgreeBottomVeritcalLine = protocalAgreeBottomVeritcalLine;
        this.protocalAgreePrivacyTv = protocalAgreePrivacyTv;
        this.protocalAgreeTipsTv = protocalAgreeTipsTv;
        this.protocalAgreeTv = protocalAgreeTv;
        this.protocalAgreeUserTv = protocalAgreeUserTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProtocalAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProtocalAgreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added through parent.addView, which needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.popup_protocal_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProtocalAgreeBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // id is overwritten before each lookup, so after a break it identifies the missing view.
        // For example, if the first four are found and the privacy text is missing, the exception
        // names protocal_agree_privacy_tv.
        missingId: {
            id = R.id.agree_with_login_tv;
            TextView agreeWithLoginTv = ViewBindings.findChildViewById(rootView, id);
            if (agreeWithLoginTv == null) {
                break missingId;
            }

            id = R.id.agree_with_not_tv;
            TextView agreeWithNotTv = ViewBindings.findChildViewById(rootView, id);
            if (agreeWithNotTv == null) {
                break missingId;
            }

            // This lookup only checks that some view with the ID exists, since the View type
            // places no widget restriction on it.
            id = R.id.protocal_agree_bottom_line;
            View protocalAgreeBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (protocalAgreeBottomLine == null) {
                break missingId;
            }

            id = R.id.protocal_agree_bottom_veritcal_line;
            View protocalAgreeBottomVeritcalLine = ViewBindings.findChildViewById(rootView, id);
            if (protocalAgreeBottomVeritcalLine == null) {
                break missingId;
            }

            id = R.id.protocal_agree_privacy_tv;
            TextView protocalAgreePrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (protocalAgreePrivacyTv == null) {
                break missingId;
            }

            id = R.id.protocal_agree_tips_tv;
            TextView protocalAgreeTipsTv = ViewBindings.findChildViewById(rootView, id);
            if (protocalAgreeTipsTv == null) {
                break missingId;
            }

            id = R.id.protocal_agree_tv;
            TextView protocalAgreeTv = ViewBindings.findChildViewById(rootView, id);
            if (protocalAgreeTv == null) {
                break missingId;
            }

            id = R.id.protocal_agree_user_tv;
            TextView protocalAgreeUserTv = ViewBindings.findChildViewById(rootView, id);
            if (protocalAgreeUserTv == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new PopupProtocalAgreeBinding((ConstraintLayout) rootView, agreeWithLoginTv,
                    agreeWithNotTv, protocalAgreeBottomLine, protocalAgreeBottomVeritcalLine,
                    protocalAgreePrivacyTv, protocalAgreeTipsTv, protocalAgreeTv,
                    protocalAgreeUserTv);
        }
        // Turns the failing numeric ID into its readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
