/*
 * Gives typed access to the sign-in rule popup, a ConstraintLayout root with two ImageView
 * children. Both inflate overloads end in bind, which finds the two children by id and throws,
 * naming the first missing one, if either is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupSignInRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView ruleIvClose;

    @NonNull
    public final ImageView ruleIvImage;

    /**
     * The constructor is private, so bind is the only way to build a holder, and both image fields
     * come from one root.
     */
    private PopupSignInRuleBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ruleIvClose,
            @NonNull ImageView ruleIvImage) {
        this.rootLayout = rootLayout;
        this.ruleIvClose = ruleIvClose;
        this.ruleIvImage = ruleIvImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PopupSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSignInRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies only layout params here; attachment happens below.
        View root = inflater.inflate(R.layout.popup_sign_in_rule, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSignInRuleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.rule_iv_close;
            // A null result means no view below the root has this id.
            ImageView ruleIvClose = ViewBindings.findChildViewById(rootView, id);
            if (ruleIvClose == null) {
                break missingId;
            }

            id = R.id.rule_iv_image;
            ImageView ruleIvImage = ViewBindings.findChildViewById(rootView, id);
            if (ruleIvImage == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed; a root of another class throws
            // ClassCastException.
            return new PopupSignInRuleBinding((ConstraintLayout) rootView, ruleIvClose, ruleIvImage);
        }
        // Example: if rule_iv_close exists but rule_iv_image does not, id was last set to
        // R.id.rule_iv_image before the break, so the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
