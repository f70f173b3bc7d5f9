package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * The custom loading view binding class.
 * This class holds the binding of the custom loading view layout.
 */
public final class CustomLoadingViewBinding implements ViewBinding {

    /**
     * The root view of the custom loading view layout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The loading image view.
     */
    @NonNull
    public final ImageView loadingImage;

    /**
     * The container view of the custom loading view layout.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Constructor for the custom loading view binding class.
     * Initializes the rootView, loadingImage, and container view properties.
     *
     * @param rootView     The root view of the custom loading view layout.
     * @param loadingImage The loading image view.
     * @param container    The container view of the custom loading view layout.
     */
    private CustomLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView loadingImage,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.container = container;
    }

    /**
     * Returns the root view of the custom loading view layout.
     *
     * @return The root view of the custom loading view layout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the custom loading view layout and returns an instance of the binding class.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return An instance of the custom loading view binding class.
     */
    @NonNull
    public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the custom loading view layout and binds it to the binding class.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @param parent   The parent view group to which the inflated layout is added.
     * @param attachToRoot  Whether the inflated layout should be attached to the parent view group.
     * @return An instance of the custom loading view binding class.
     */
    @NonNull
    public static CustomLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated unattached. Attaching is a separate step so that bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.custom_loading_view, parent, false);
        if (attachToRoot) {
            // With attachToRoot true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the custom loading view layout to the binding class.
     *
     * @param rootView The root view of the custom loading view layout.
     * @return An instance of the custom loading view binding class.
     */
    @NonNull
    public static CustomLoadingViewBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // A break jumps past the return with id left at the failed lookup, so the exception names
        // that view.
        missingId: {
            id = R.id.iv_loading;
            // The generic lookup result is cast to ImageView on assignment. A view of another type
            // under iv_loading throws ClassCastException.
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // No separate container is looked up. The root view is reused as the container.
            LinearLayout container = (LinearLayout) rootView;

            // If the root is not a LinearLayout, this cast throws ClassCastException.
            return new CustomLoadingViewBinding((LinearLayout) rootView, loadingImage, container);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
