/*
 * Binds the views of the activity_jitter layout to public final fields. Callers reach bind either
 * directly with an existing view tree or through inflate, which first creates the tree from the
 * layout. bind checks twelve required ids in a fixed order and stops at the first one missing,
 * reporting its resource name in a NullPointerException. Only when all twelve are present does it
 * cast the root to ConstraintLayout and construct the instance. The private constructor sets the
 * fields once, and they never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.classic.common.MultipleStatusView;
import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityJitterBinding implements ViewBinding {

    /**
     * Root of the inflated or bound tree, exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView categoryIv;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final TextView categoryTv;

    /**
     * Found by id below the root rather than taken from the root, so it is a view separate from
     * rootView even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView downIv;

    @NonNull
    public final ImageView enterIv;

    @NonNull
    public final ConstraintLayout guideLayout;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final ImageView upIv;

    /**
     * Private because bind is its only caller and passes views it has already checked for null.
     */
    private ActivityJitterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView categoryIv, @NonNull RecyclerView categoryRecyclerView,
            @NonNull TextView categoryTv, @NonNull ConstraintLayout container,
            @NonNull ImageView downIv, @NonNull ImageView enterIv,
            @NonNull ConstraintLayout guideLayout, @NonNull ImageView imageBack,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MultipleStatusView statusView, @NonNull ImageView upIv) {
        this.rootView = rootView;
        this.categoryIv = categoryIv;
        this.categoryRecyclerView = categoryRecyclerView;
        this.categoryTv = categoryTv;
        this.container = container;
        this.downIv = downIv;
        this.enterIv = enterIv;
        this.guideLayout = guideLayout;
        this.imageBack = imageBack;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.upIv = upIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJitterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root is neither attached nor
        // given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJitterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to inflate, so the returned view is always the
        // layout's root, and attaching happens separately below.
        View root = inflater.inflate(R.layout.activity_jitter, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order matters for the error: when several ids are missing, only the first in this
     * order is named.
     */
    @NonNull
    public static ActivityJitterBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.category_iv;
            ImageView categoryIv = ViewBindings.findChildViewById(rootView, id);
            if (categoryIv == null) {
                break missingId;
            }

            id = R.id.category_recycler_view;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.category_tv;
            TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
            if (categoryTv == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.down_iv;
            ImageView downIv = ViewBindings.findChildViewById(rootView, id);
            if (downIv == null) {
                break missingId;
            }

            id = R.id.enter_iv;
            ImageView enterIv = ViewBindings.findChildViewById(rootView, id);
            if (enterIv == null) {
                break missingId;
            }

            id = R.id.guide_layout;
            ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Example: a tree holding every view except status_view and up_iv leaves the block
            // here with id set to R.id.status_view, so the message names status_view and up_iv is
            // never looked up.
            id = R.id.status_view;
            MultipleStatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.up_iv;
            ImageView upIv = ViewBindings.findChildViewById(rootView, id);
            if (upIv == null) {
                break missingId;
            }

            // The cast comes after all lookups, so a root of another type fails with
            // ClassCastException only once every id has been found.
            return new ActivityJitterBinding((ConstraintLayout) rootView, categoryIv,
                    categoryRecyclerView, categoryTv, container, downIv, enterIv, guideLayout,
                    imageBack, recyclerView, refreshLayout, statusView, upIv);
        }
        // Converts the int id to its resource name so the message identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
