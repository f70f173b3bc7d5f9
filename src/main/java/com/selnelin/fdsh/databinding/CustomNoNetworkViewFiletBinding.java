package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

/**
 * Represents the custom no network view filet.
 */
public final class CustomNoNetworkViewFiletBinding implements ViewBinding {

    /**
     * The root view of the custom no network view filet.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The container view of the custom no network view filet.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Constructor for the CustomNoNetworkViewFiletBinding class.
     *
     * @param rootView The root view of the custom no network view filet.
     * @param container The container view of the custom no network view filet.
     */
    private CustomNoNetworkViewFiletBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    /**
     * Returns the root view of the custom no network view filet.
     *
     * @return The root view of the custom no network view filet.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the custom no network view filet to the provided root view.
     *
     * @param rootView The root view of the custom no network view filet.
     * @return The custom no network view filet bound to the provided root view.
     */
    @NonNull
    public static CustomNoNetworkViewFiletBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime. This check turns a null argument into a
        // NullPointerException whose message names rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookups happen, so after the null check the only failure is ClassCastException
        // for a root that is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        // The same object is stored as both the root and the container.
        return new CustomNoNetworkViewFiletBinding((LinearLayout) rootView, container);
    }

    /**
     * Inflates the custom no network view filet layout and returns the CustomNoNetworkViewFiletBinding class.
     *
     * @param inflater The LayoutInflater instance to use for inflating the custom no network view filet layout.
     * @return The CustomNoNetworkViewFiletBinding class.
     */
    @NonNull
    public static CustomNoNetworkViewFiletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the custom no network view filet layout and returns the CustomNoNetworkViewFiletBinding class.
     *
     * @param inflater The LayoutInflater instance to use for inflating the custom no network view filet layout.
     * @param parent The parent ViewGroup instance to attach the custom no network view filet layout to.
     * @param attachToParent Whether or not to attach the custom no network view filet layout to the parent ViewGroup.
     * @return The CustomNoNetworkViewFiletBinding class.
     */
    @NonNull
    public static CustomNoNetworkViewFiletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. Attaching to the parent, if requested, is
        // done below.
        View root = inflater.inflate(R.layout.custom_no_network_view_filet, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
