/*
 * Holds the two ImageViews of the holder_featured2_condition layout together with its
 * ConstraintLayout root. inflate creates the tree and bind looks up both children by id. bind
 * either returns a binding whose fields never change or throws, naming the first missing id.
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

public final class HolderFeatured2ConditionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final ImageView textIcon;

    /**
     * Private, so bind is the only way to get an instance, and it only calls this with both images
     * found.
     */
    private HolderFeatured2ConditionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView selectedIcon, @NonNull ImageView textIcon) {
        this.rootView = rootView;
        this.selectedIcon = selectedIcon;
        this.textIcon = textIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFeatured2ConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFeatured2ConditionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand when asked; parent must be
        // non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.holder_featured2_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFeatured2ConditionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if both images are absent, featured_condition_iv_sleceted is the
            // id named in the exception.
            id = R.id.featured_condition_iv_sleceted;
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }

            id = R.id.featured_condition_iv_text;
            ImageView textIcon = ViewBindings.findChildViewById(rootView, id);
            if (textIcon == null) {
                break missingId;
            }

            // The root is cast after both lookups, so a root that is not a ConstraintLayout fails
            // here with ClassCastException.
            return new HolderFeatured2ConditionBinding((ConstraintLayout) rootView, selectedIcon,
                    textIcon);
        }
        // id holds the last id tried, which is the missing one; its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
