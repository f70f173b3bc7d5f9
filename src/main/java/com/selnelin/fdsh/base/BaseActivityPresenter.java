/*
 * Activity base that moves view work into a delegate created by reflection from getDelegateClass.
 * The delegate supplies the layout id, then is attached to the decor view once
 * BaseActivity.onCreate has set the content. It then gets onCreated, followed by bindEvenListener,
 * and onDestroy releases and drops it.
 */
package com.selnelin.fdsh.base;

import android.os.Bundle;

public abstract class BaseActivityPresenter<T extends BaseDelegate> extends BaseActivity {
    public T delegate;

    /**
     * newInstance needs an accessible no-argument constructor on the delegate class; either
     * reflection failure is rethrown as a RuntimeException.
     */
    public BaseActivityPresenter() {
        try {
            delegate = getDelegateClass().newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("create AppDelegate error");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("create AppDelegate error");
        }
    }

    public abstract Class<T> getDelegateClass();

    @Override
    public int getLayoutId() {
        return delegate.getLayoutId();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        delegate.attach(this, getWindow().getDecorView());
        delegate.onCreated();
        bindEvenListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        delegate.release();
        delegate = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A new delegate is created only when the field is null.
        if (delegate == null) {
            try {
                delegate = getDelegateClass().newInstance();
            } catch (InstantiationException e) {
                throw new RuntimeException("create AppDelegate error");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("create AppDelegate error");
            }
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    public void bindEvenListener() {

    }
}
