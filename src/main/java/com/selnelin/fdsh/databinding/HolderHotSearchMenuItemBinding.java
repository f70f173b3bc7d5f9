/*
 * Binds holder_hot_search_menu_item, a LinearLayout root with one required TextView. inflate
 * builds the tree and forwards it to bind, which finds the text view by ID and either returns both
 * or throws.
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

public final class HolderHotSearchMenuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under category_tv_text; never null in a returned instance.
     */
    @NonNull
    public final TextView categoryText;

    private HolderHotSearchMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryText) {
        this.rootView = rootView;
        this.categoryText = categoryText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHotSearchMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHotSearchMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes layout parameters here; attaching happens below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.holder_hot_search_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHotSearchMenuItemBinding bind(@NonNull View rootView) {
        // id keeps the first view that could not be found, for the error message.
        int id;
        missingId: {
            // Only one ID is checked, so a failure always reports category_tv_text.
            id = R.id.category_tv_text;
            TextView categoryText = ViewBindings.findChildViewById(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new HolderHotSearchMenuItemBinding((LinearLayout) rootView, categoryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
