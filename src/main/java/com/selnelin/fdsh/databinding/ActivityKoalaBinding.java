/*
 * Binds the nine required views of the activity_koala layout, whose root is a LinearLayout, to
 * typed final fields. inflate builds the tree from the layout and hands its root to bind, which
 * can also be called on an existing tree. bind resolves the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only then does it cast the root and
 * call the private constructor. Several field names differ from their ids: coordinatorRoot is
 * cl_root, topBarLayout is fl_top_bar, backImage is image_back and titleText is tv_title.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.classic.common.MultipleStatusView;
import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public final class ActivityKoalaBinding implements ViewBinding {

    /**
     * getRoot returns this with its LinearLayout type, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Banner banner;

    @NonNull
    public final CoordinatorLayout coordinatorRoot;

    @NonNull
    public final FrameLayout topBarLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Typed as ViewPager, so any view under view_pager that is a ViewPager or one of its
     * subclasses satisfies the assignment in bind.
     */
    @NonNull
    public final ViewPager viewPager;

    private ActivityKoalaBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull Banner banner, @NonNull CoordinatorLayout coordinatorRoot,
            @NonNull FrameLayout topBarLayout, @NonNull ImageView backImage,
            @NonNull MultipleStatusView statusView, @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView titleText, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.banner = banner;
        this.coordinatorRoot = coordinatorRoot;
        this.topBarLayout = topBarLayout;
        this.backImage = backImage;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKoalaBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKoalaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by inflate, so bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.activity_koala, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a LinearLayout: a root of another type passes all lookups and then
     * fails with ClassCastException at the final cast.
     */
    @NonNull
    public static ActivityKoalaBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.cl_root;
            CoordinatorLayout coordinatorRoot = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorRoot == null) {
                break missingId;
            }

            id = R.id.fl_top_bar;
            FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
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

            // Example: a layout that has every other view but lacks tv_title exits here with id
            // equal to R.id.tv_title, so the message names tv_title, not titleText, and view_pager
            // is never checked.
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityKoalaBinding((LinearLayout) rootView, appBar, banner,
                    coordinatorRoot, topBarLayout, backImage, statusView, tabLayout, titleText,
                    viewPager);
        }
        // getResourceName throws Resources.NotFoundException instead if rootView's resources do
        // not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
