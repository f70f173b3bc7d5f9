/*
 * Binds the views of the activity_jd_nine layout to typed final fields so callers reach them
 * without repeated lookups. Callers either inflate the layout, which hands the new root to bind,
 * or call bind directly on a view tree they already hold. bind looks up thirteen required children
 * by id in a fixed order and builds the instance only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first missing id. The instance holds nothing but these view
 * references, which never change after construction.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.viewpager.ViewPagerFixed;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJdNineBinding implements ViewBinding {

    /**
     * Root of the bound tree, reached from outside only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind fills it by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppBarLayout jdNineAppBar;

    @NonNull
    public final CoordinatorLayout jdNineClContainer;

    @NonNull
    public final ConstraintLayout jdNineClTopBar;

    @NonNull
    public final ImageView jdNineIvBack;

    @NonNull
    public final ImageView jdNineIvHeaderBg;

    @NonNull
    public final ImageView jdNineIvHeaderFg;

    @NonNull
    public final TextView jdNineIvTip1;

    @NonNull
    public final TextView jdNineIvTip2;

    @NonNull
    public final RecyclerView jdNineRvHeaderList;

    @NonNull
    public final SmartRefreshLayout jdNineSrl;

    @NonNull
    public final SlidingTabLayout jdNineTabLayout;

    @NonNull
    public final TextView jdNineTvTitle;

    @NonNull
    public final ViewPagerFixed jdNineVp;

    /**
     * Private so instances come only from bind, which passes views it has already checked for
     * null; the constructor itself stores them unchecked.
     */
    private ActivityJdNineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerLayout, @NonNull AppBarLayout jdNineAppBar,
            @NonNull CoordinatorLayout jdNineClContainer,
            @NonNull ConstraintLayout jdNineClTopBar, @NonNull ImageView jdNineIvBack,
            @NonNull ImageView jdNineIvHeaderBg, @NonNull ImageView jdNineIvHeaderFg,
            @NonNull TextView jdNineIvTip1, @NonNull TextView jdNineIvTip2,
            @NonNull RecyclerView jdNineRvHeaderList, @NonNull SmartRefreshLayout jdNineSrl,
            @NonNull SlidingTabLayout jdNineTabLayout, @NonNull TextView jdNineTvTitle,
            @NonNull ViewPagerFixed jdNineVp) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.jdNineAppBar = jdNineAppBar;
        this.jdNineClContainer = jdNineClContainer;
        this.jdNineClTopBar = jdNineClTopBar;
        this.jdNineIvBack = jdNineIvBack;
        this.jdNineIvHeaderBg = jdNineIvHeaderBg;
        this.jdNineIvHeaderFg = jdNineIvHeaderFg;
        this.jdNineIvTip1 = jdNineIvTip1;
        this.jdNineIvTip2 = jdNineIvTip2;
        this.jdNineRvHeaderList = jdNineRvHeaderList;
        this.jdNineSrl = jdNineSrl;
        this.jdNineTabLayout = jdNineTabLayout;
        this.jdNineTvTitle = jdNineTvTitle;
        this.jdNineVp = jdNineVp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJdNineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the layout's root gets no layout
        // parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJdNineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment so inflate returns the layout's own root rather than
        // the parent it would return when attaching. The parent here only supplies layout
        // parameters, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_jd_nine, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if a required id is not found under rootView and
     * ClassCastException if rootView is not a ConstraintLayout. A view found under the right id
     * but of another class also fails with ClassCastException at its typed assignment.
     */
    @NonNull
    public static ActivityJdNineBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails here before any
            // missing id can be reported.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.jd_nine_app_bar;
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself.
            AppBarLayout jdNineAppBar = ViewBindings.findChildViewById(rootView, id);
            if (jdNineAppBar == null) {
                break missingId;
            }

            id = R.id.jd_nine_cl_container;
            CoordinatorLayout jdNineClContainer = ViewBindings.findChildViewById(rootView, id);
            if (jdNineClContainer == null) {
                break missingId;
            }

            id = R.id.jd_nine_cl_top_bar;
            ConstraintLayout jdNineClTopBar = ViewBindings.findChildViewById(rootView, id);
            if (jdNineClTopBar == null) {
                break missingId;
            }

            id = R.id.jd_nine_iv_back;
            ImageView jdNineIvBack = ViewBindings.findChildViewById(rootView, id);
            if (jdNineIvBack == null) {
                break missingId;
            }

            id = R.id.jd_nine_iv_header_bg;
            ImageView jdNineIvHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (jdNineIvHeaderBg == null) {
                break missingId;
            }

            id = R.id.jd_nine_iv_header_fg;
            ImageView jdNineIvHeaderFg = ViewBindings.findChildViewById(rootView, id);
            if (jdNineIvHeaderFg == null) {
                break missingId;
            }

            id = R.id.jd_nine_iv_tip1;
            TextView jdNineIvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (jdNineIvTip1 == null) {
                break missingId;
            }

            id = R.id.jd_nine_iv_tip2;
            TextView jdNineIvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (jdNineIvTip2 == null) {
                break missingId;
            }

            id = R.id.jd_nine_rv_header_list;
            RecyclerView jdNineRvHeaderList = ViewBindings.findChildViewById(rootView, id);
            if (jdNineRvHeaderList == null) {
                break missingId;
            }

            // Example: if every view up to jd_nine_rv_header_list is present but jd_nine_srl is
            // not, the break leaves id equal to R.id.jd_nine_srl and the remaining lookups never
            // run.
            id = R.id.jd_nine_srl;
            SmartRefreshLayout jdNineSrl = ViewBindings.findChildViewById(rootView, id);
            if (jdNineSrl == null) {
                break missingId;
            }

            id = R.id.jd_nine_tab_layout;
            SlidingTabLayout jdNineTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (jdNineTabLayout == null) {
                break missingId;
            }

            id = R.id.jd_nine_tv_title;
            TextView jdNineTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (jdNineTvTitle == null) {
                break missingId;
            }

            id = R.id.jd_nine_vp;
            ViewPagerFixed jdNineVp = ViewBindings.findChildViewById(rootView, id);
            if (jdNineVp == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null; rootView is passed twice,
            // as the private root and as containerLayout.
            return new ActivityJdNineBinding((ConstraintLayout) rootView, containerLayout,
                    jdNineAppBar, jdNineClContainer, jdNineClTopBar, jdNineIvBack, jdNineIvHeaderBg,
                    jdNineIvHeaderFg, jdNineIvTip1, jdNineIvTip2, jdNineRvHeaderList, jdNineSrl,
                    jdNineTabLayout, jdNineTvTitle, jdNineVp);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
