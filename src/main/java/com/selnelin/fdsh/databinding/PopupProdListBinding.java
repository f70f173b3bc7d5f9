/*
 * Binds the popup_prod_list layout to public final fields: a ConstraintLayout root holding a close
 * image, a LinearLayout, a RecyclerView and a text view. The inflate overloads inflate the layout
 * and delegate to bind, which looks up each child by ID in a fixed order and fails on the first
 * one it cannot find.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupProdListBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvToLink;

    /**
     * Only bind calls this, after all four lookups have returned non-null views.
     */
    private PopupProdListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull LinearLayout ll, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvToLink) {
        this.rootView = rootView;
        this.close = close;
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.tvToLink = tvToLink;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProdListBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no parent layout parameters here, and the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProdListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only shapes the root's layout parameters, and addView below does the
        // attaching. Because of that, attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.popup_prod_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProdListBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // On any break, id still holds the ID that failed. For example, it is R.id.recycler_view
        // when close and ll were found but the list was not.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_to_link;
            TextView tvToLink = ViewBindings.findChildViewById(rootView, id);
            if (tvToLink == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new PopupProdListBinding((ConstraintLayout) rootView, close, ll, recyclerView,
                    tvToLink);
        }
        // The message carries the resource name rather than the raw integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
