/*
 * Binds the views of the popup_prod_function layout to typed fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands the root to bind, which
 * looks up four child views by ID and builds the holder; bind can also be called directly on a
 * view inflated elsewhere. The root must be a FrameLayout, and flContent is that same root object
 * rather than a child.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupProdFunctionBinding implements ViewBinding {
    /**
     * Root returned by getRoot; it is private, so callers reach it only through that method.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same instance as rootView, because bind casts the root itself instead of looking this view
     * up by ID.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView popupProdFunctionIvBg;

    @NonNull
    public final ImageView popupProdFunctionIvClose;

    @NonNull
    public final LinearLayout popupProdFunctionLlContainer;

    @NonNull
    public final RecyclerView popupProdFunctionRv;

    /**
     * Private, so instances come only from bind, after every child view has been checked as
     * non-null.
     */
    private PopupProdFunctionBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContent, @NonNull ImageView popupProdFunctionIvBg,
            @NonNull ImageView popupProdFunctionIvClose,
            @NonNull LinearLayout popupProdFunctionLlContainer,
            @NonNull RecyclerView popupProdFunctionRv) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.popupProdFunctionIvBg = popupProdFunctionIvBg;
        this.popupProdFunctionIvClose = popupProdFunctionIvClose;
        this.popupProdFunctionLlContainer = popupProdFunctionLlContainer;
        this.popupProdFunctionRv = popupProdFunctionRv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProdFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProdFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets LayoutInflater give the root layout parameters of
        // the parent's type. When attachToParent is true, parent.addView is called on parent, so
        // parent must not be null.
        View root = inflater.inflate(R.layout.popup_prod_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProdFunctionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // id holds the ID tried last, so a break names the first missing view in lookup order: if
        // the background image is found but the close image is not, id is
        // popup_prod_function_iv_close.
        missingId: {
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout flContent = (FrameLayout) rootView;

            id = R.id.popup_prod_function_iv_bg;
            ImageView popupProdFunctionIvBg = ViewBindings.findChildViewById(rootView, id);
            if (popupProdFunctionIvBg == null) {
                break missingId;
            }

            id = R.id.popup_prod_function_iv_close;
            ImageView popupProdFunctionIvClose = ViewBindings.findChildViewById(rootView, id);
            if (popupProdFunctionIvClose == null) {
                break missingId;
            }

            id = R.id.popup_prod_function_ll_container;
            LinearLayout popupProdFunctionLlContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupProdFunctionLlContainer == null) {
                break missingId;
            }

            id = R.id.popup_prod_function_rv;
            RecyclerView popupProdFunctionRv = ViewBindings.findChildViewById(rootView, id);
            if (popupProdFunctionRv == null) {
                break missingId;
            }

            return new PopupProdFunctionBinding((FrameLayout) rootView, flContent,
                    popupProdFunctionIvBg, popupProdFunctionIvClose, popupProdFunctionLlContainer,
                    popupProdFunctionRv);
        }
        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
