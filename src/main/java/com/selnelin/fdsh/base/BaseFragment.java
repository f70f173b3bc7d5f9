/*
 * Java base fragment whose onCreateView inflates getLayoutId() without attaching it, binds the
 * ButterKnife fields to that view, then calls initViews. onLazyLoad runs on the first onResume
 * after each view creation. onDestroyView unbinds and clears the flag, so a fragment coming back
 * from the back stack loads again.
 */
package com.selnelin.fdsh.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the Java fragments: inflates getLayoutId(), binds the ButterKnife fields, calls
 * initViews, and runs onLazyLoad once, on the first onResume.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;

    private Unbinder unbinder;

    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public abstract void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState);

    public abstract void onLazyLoad();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity is called in onAttach, once the host activity is available.
        mActivity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initViews so that the bound fields are set when initViews reads
        // them.
        unbinder = ButterKnife.bind(this, view);
        initViews(inflater, view, container, savedInstanceState);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!lazyLoaded) {
            lazyLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Cleared so that the next view created for this instance triggers onLazyLoad again.
        lazyLoaded = false;
    }
}
