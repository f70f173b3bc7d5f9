/*
 * Binds holder_home_grid_child_item, a layout whose ConstraintLayout root holds one required
 * ImageView. inflate builds the tree and hands the root to bind, which finds the image by ID and
 * either returns both or throws.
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

public final class HolderHomeGridChildItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the ID home_grid_image_view; bind never returns an instance without it.
     */
    @NonNull
    public final ImageView gridImage;

    private HolderHomeGridChildItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView gridImage) {
        this.rootView = rootView;
        this.gridImage = gridImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHomeGridChildItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHomeGridChildItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_home_grid_child_item, parent, false);
        // attachToParent true needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHomeGridChildItemBinding bind(@NonNull View rootView) {
        // id keeps the first view that could not be found, for the error message.
        int id;
        missingId: {
            // With a single lookup, a break can only leave id at home_grid_image_view, so that is
            // the only name the error message can carry.
            id = R.id.home_grid_image_view;
            ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
            if (gridImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is of another type.
            return new HolderHomeGridChildItemBinding((ConstraintLayout) rootView, gridImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
