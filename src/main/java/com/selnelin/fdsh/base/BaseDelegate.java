/*
 * Base for a view helper bound to an activity and a root view, offering cached view lookups, click
 * wiring and toasts. attach must run before any lookup or toast, since each reads rootView, and
 * the lifecycle hooks are left empty for subclasses to override.
 */
package com.selnelin.fdsh.base;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseDelegate {
    private Activity activity;
    public View rootView;
    public final SparseArray<View> views = new SparseArray<>();

    /**
     * Caches each id's view in the SparseArray after the first rootView search. A null result is
     * stored too, but get treats it as absent, so that id is searched again on the next call; for
     * example, two calls with a found id do only one findViewById.
     */
    public <T extends View> T findViewById2(int id) {
        View view = views.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /**
     * Inflates without attaching to the container; a later attach call overwrites rootView.
     */
    public void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
    }

    public <T extends View> T getViewById(int id) {
        return findViewById2(id);
    }

    public View getRootView() {
        return rootView;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * A null varargs array is ignored; each id must resolve to a view, or setOnClickListener
     * throws NullPointerException.
     */
    public void setOnClickListeners(View.OnClickListener listener, int... ids) {
        if (ids == null) {
            return;
        }

        for (int id : ids) {
            getViewById(id).setOnClickListener(listener);
        }
    }

    public void attach(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    public abstract int getLayoutId();

    public void onCreated() {

    }

    public void onResume() {

    }

    public void showToast(CharSequence text) {
        Toast.makeText(rootView.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void release() {

    }
}
