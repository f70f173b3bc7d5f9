/*
 * Binds holder_home_newcomer_activity, a layout whose root is itself a RecyclerView. bind
 * therefore performs no child lookups and exposes that root twice, through getRoot and as
 * recyclerView.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class HolderHomeNewcomerActivityBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private HolderHomeNewcomerActivityBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderHomeNewcomerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderHomeNewcomerActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.holder_home_newcomer_activity, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderHomeNewcomerActivityBinding bind(@NonNull View rootView) {
        // No lookup can fail here, so the only checks are this explicit null test and the cast
        // below, which throws ClassCastException for any root that is not a RecyclerView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerView = (RecyclerView) rootView;

        return new HolderHomeNewcomerActivityBinding((RecyclerView) rootView, recyclerView);
    }
}
