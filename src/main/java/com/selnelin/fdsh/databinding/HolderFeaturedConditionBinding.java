/*
 * Binds the indicator and text views of the holder_featured_condition layout, under a
 * ConstraintLayout root. inflate builds the tree and bind looks up both children by id in order.
 * bind returns a binding with final fields, or throws naming the first id not found.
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

public final class HolderFeaturedConditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class at this id satisfies bind.
     */
    @NonNull
    public final View indicator;

    @NonNull
    public final TextView text;

    /**
     * Private, so bind is the only way to get an instance, and it only calls this once both
     * children are found.
     */
    private HolderFeaturedConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull View indicator, @NonNull TextView text) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFeaturedConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFeaturedConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand when attachToParent is true;
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.holder_featured_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFeaturedConditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so if both children are missing, featured_condition_indicator is
            // the id reported.
            id = R.id.featured_condition_indicator;
            View indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.featured_condition_tv_text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root cast runs only after both lookups pass; a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new HolderFeaturedConditionBinding((ConstraintLayout) rootView, indicator, text);
        }
        // Turns the id left in id, which is the missing one, into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
