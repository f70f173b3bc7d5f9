/*
 * Binds the seven required views of the activity_jitterout layout to typed fields and keeps the
 * ConstraintLayout root private behind getRoot. inflate creates the view tree, optionally attaches
 * it to a parent and passes the root to bind. bind looks up each id under that root and throws a
 * NullPointerException naming the first missing one. Otherwise it builds the instance through the
 * private constructor.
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

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;

public final class ActivityJitteroutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageTop;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ImageView titleIv;

    /**
     * Typed as ViewPagerFixed, so a view under view_pager that is not a ViewPagerFixed fails its
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final ViewPagerFixed viewPager;

    private ActivityJitteroutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView imageBack,
            @NonNull ImageView imageTop, @NonNull MultipleStatusView statusView,
            @NonNull SlidingTabLayout tabLayout, @NonNull ImageView titleIv,
            @NonNull ViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.imageBack = imageBack;
        this.imageTop = imageTop;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleIv = titleIv;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJitteroutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJitteroutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the layout's root and not the parent; the
        // parent only supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_jitterout, parent, false);
        // Requires a non-null parent when true, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing id ends the method with NullPointerException, and a found view of the wrong class
     * ends it with ClassCastException.
     */
    @NonNull
    public static ActivityJitteroutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_top;
            ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
            if (imageTop == null) {
                break missingId;
            }

            id = R.id.status_view;
            MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_iv;
            ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
            if (titleIv == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPagerFixed viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Example: if all seven lookups succeed but the root is not a ConstraintLayout, this
            // cast throws ClassCastException instead of the missing-view error.
            return new ActivityJitteroutBinding((ConstraintLayout) rootView, container, imageBack,
                    imageTop, statusView, tabLayout, titleIv, viewPager);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
