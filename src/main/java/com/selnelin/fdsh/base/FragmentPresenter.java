/*
 * Fragment base that pairs itself with a view delegate of the class given by getDelegateClass. The
 * delegate is built by reflection in onCreate, rebuilt in onViewStateRestored if it is missing,
 * and dropped in onDestroy. The layout id is read from the delegate, so the delegate must exist
 * before BaseFragment asks for it. Once the view exists, initViews attaches the delegate to the
 * activity and view before calling initView, and onViewCreated calls the delegate's onCreated and
 * then bindEvenListener.
 */
package com.selnelin.fdsh.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class FragmentPresenter<T extends BaseDelegate> extends BaseFragment {
    public T viewDelegate;

    @Override
    public int getLayoutId() {
        return viewDelegate.getLayoutId();
    }


    @Override
    public void initViews(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState) {
        viewDelegate.attach(getActivity(), view);
        initView(inflater, view, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Class.newInstance needs an accessible no-argument constructor; either failure is
        // rethrown as a RuntimeException.
        try {
            viewDelegate = getDelegateClass().newInstance();
        } catch (java.lang.InstantiationException e) {
            throw new RuntimeException("create AppDelegate error");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("create AppDelegate error");
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Builds a delegate only when none exists, keeping the one from onCreate otherwise.
        if (viewDelegate == null) {
            try {
                viewDelegate = getDelegateClass().newInstance();
            } catch (java.lang.InstantiationException e) {
                throw new RuntimeException("create AppDelegate error");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("create AppDelegate error");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, getLayoutId and the other delegate calls need onCreate or
        // onViewStateRestored to create a delegate again.
        viewDelegate = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDelegate.onCreated();
        bindEvenListener();
    }

    /**
     * Empty by default; subclasses override it, and it runs right after the delegate's onCreated.
     */
    public void bindEvenListener() {
    }


    public abstract void initView(LayoutInflater inflater, View view, ViewGroup container, Bundle savedInstanceState);

    public abstract Class<T> getDelegateClass();

    @Override
    public void onLazyLoad() {

    }
}
