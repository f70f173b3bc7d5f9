/*
 * Binds holder_home_grid_pager_item_new, whose LinearLayout root holds two MagicIndicator views
 * and a ViewPager2. inflate builds the tree and passes its root to bind, which finds the three
 * children by ID. It returns them with the root, or throws a NullPointerException naming the first
 * one that is missing.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnelin.fdsh.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class HolderHomeGridPagerItemNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final MagicIndicator secondIndicator;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Reached only from bind, after all three lookups have succeeded.
     */
    private HolderHomeGridPagerItemNewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull MagicIndicator indicator,
            @NonNull MagicIndicator secondIndicator, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.indicator = indicator;
        this.secondIndicator = secondIndicator;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHomeGridPagerItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHomeGridPagerItemNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachment is left to the check below.
        View root = inflater.inflate(R.layout.holder_home_grid_pager_item_new, parent, false);
        // A true flag with a null parent would call addView on null, so callers pass a parent
        // whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHomeGridPagerItemNewBinding bind(@NonNull View rootView) {
        // id keeps the first view that could not be found, for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any ID is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // Lookups run indicator1, then indicator2, then the pager. If both indicators exist
            // but the pager does not, id is left at item_grid_pager_vp and the message names it.
            id = R.id.item_grid_pager_indicator1;
            MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.item_grid_pager_indicator2;
            MagicIndicator secondIndicator = ViewBindings.findChildViewById(rootView, id);
            if (secondIndicator == null) {
                break missingId;
            }

            id = R.id.item_grid_pager_vp;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            return new HolderHomeGridPagerItemNewBinding((LinearLayout) rootView, contentLayout,
                    indicator, secondIndicator, pager);
        }
        // Turns the recorded ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
