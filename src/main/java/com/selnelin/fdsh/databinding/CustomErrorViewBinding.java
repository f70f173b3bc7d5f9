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

/**
 * A view binding for the "custom_error_view.xml" layout file.
 * This class is responsible for holding the views defined in the layout
 * and providing access to them in a type-safe manner.
 */
public final class CustomErrorViewBinding implements ViewBinding {

    /**
     * The root view of the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The error retry view.
     */
    @NonNull
    public final TextView errorRetryView;

    /**
     * The container view of the layout.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * The constructor is private, so instances come only from bind, which checks the required view
     * first.
     */
    private CustomErrorViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView errorRetryView, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.errorRetryView = errorRetryView;
        this.container = container;
    }

    /**
     * Returns the root view of the binding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and returns a new instance of the binding.
     *
     * @param inflater The LayoutInflater instance.
     * @return A new instance of the binding.
     */
    @NonNull
    public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and returns a new instance of the binding.
     *
     * @param inflater    The LayoutInflater instance.
     * @param parent      The parent ViewGroup.
     * @param attachToRoot True if the inflated view should be attached to the parent ViewGroup.
     * @return A new instance of the binding.
     */
    @NonNull
    public static CustomErrorViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third argument is always false. Attaching, if asked for, happens on the next line.
        View root = inflater.inflate(R.layout.custom_error_view, parent, false);
        if (attachToRoot) {
            // A true attachToRoot with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to the binding class and returns a new instance of the binding.
     *
     * @param rootView The root view of the layout.
     * @return A new instance of the binding.
     */
    @NonNull
    public static CustomErrorViewBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // Leaving by break keeps id set to the ID that was not found. The return is the only other
        // exit.
        missingId: {
            id = R.id.error_retry_view;
            // An existing view of a type other than TextView under this ID throws
            // ClassCastException here.
            TextView errorRetryView = ViewBindings.findChildViewById(rootView, id);
            if (errorRetryView == null) {
                break missingId;
            }

            // No separate container view is looked up. The root doubles as the container.
            LinearLayout container = (LinearLayout) rootView;

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new CustomErrorViewBinding((LinearLayout) rootView, errorRetryView, container);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
