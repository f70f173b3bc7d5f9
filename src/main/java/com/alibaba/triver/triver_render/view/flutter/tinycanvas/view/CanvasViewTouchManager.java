/*
 * Multiplexes the touch listeners of several views onto one OnTouchListener per root view, through
 * a shared instance. bindTouchEvent resolves a root, or takes the view itself with skipGetParent.
 * It then reuses or creates that root's DispatchTouchListener in listenerMap and records the
 * view's listener with priority -1. The dispatcher offers each event on the root to the recorded
 * listeners until one consumes it, then lets the root handle it as well. unbindTouchEvent removes
 * the view's entry and forgets the root once its dispatcher is empty.
 */
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasLogger;
import com.alibaba.triver.triver_render.view.flutter.tinycanvas.util.CanvasViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class CanvasViewTouchManager {
    /**
     * getInstance creates this lazily under the class lock, so concurrent first calls share one
     * manager.
     */
    public static CanvasViewTouchManager instance;

    public static synchronized CanvasViewTouchManager getInstance() {
        if (instance == null) {
            instance = new CanvasViewTouchManager();
        }
        return instance;
    }

    public class ListenerEntry implements Comparable {
        public View view;
        public View.OnTouchListener listener;
        public int priority;

        /**
         * Orders by priority alone, ascending. Equal priorities compare as 0, and any entry sorts
         * above null.
         */
        public int compareWith(ListenerEntry other) {
            if (other == null) {
                return 1;
            }
            if (priority > other.priority) {
                return 1;
            } else if (priority < other.priority) {
                return -1;
            }
            return 0;
        }

        @Override
        public int compareTo(Object other) {
            return compareWith((ListenerEntry) other);
        }
    }

    public class DispatchTouchListener implements View.OnTouchListener {

        public View rootView;
        public List<ListenerEntry> entries;

        public DispatchTouchListener(View rootView) {
            this.rootView = rootView;
            entries = new ArrayList<>();
        }

        /**
         * Entries are matched by view identity, so binding a view again replaces its listener and
         * priority instead of adding a second entry.
         */
        public void addListener(View view, View.OnTouchListener listener, int priority) {

            boolean needAdd = true;
            ListenerEntry entry = null;
            for (int i = 0; i < entries.size(); i++) {
                entry = entries.get(i);
                if (entry.view == view) {
                    needAdd = false;
                    break;
                }
            }
            if (needAdd) {
                entry = new ListenerEntry();
                entries.add(entry);
            }
            entry.view = view;
            entry.listener = listener;
            entry.priority = priority;
            // Collections.sort is stable, so entries with equal priority keep their insertion
            // order.
            if (entries.size() > 0) {
                Collections.sort(entries);
            }

        }

        public void removeListener(View view) {
            for (int i = 0; i < entries.size(); i++) {
                ListenerEntry entry = entries.get(i);
                if (entry.view == view) {
                    entries.remove(entry);
                    break;
                }
            }
        }

        public boolean hasListeners() {
            return entries.size() > 0;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only the root itself fans the event out, and only when it is attached and is a
            // ViewGroup with children. Any other view just handles the event alone.
            if (v.getParent() == null || !(v instanceof ViewGroup)) {
                return v.onTouchEvent(event);
            }
            if (((ViewGroup) v).getChildCount() == 0) {
                return v.onTouchEvent(event);
            } else if (v != rootView) {
                return v.onTouchEvent(event);
            }

            // Walks from the end, so higher priorities go first and, among equal ones, the later
            // binds go first. With A then B bound at -1, B's listener sees the event first. A
            // listener returning true stops the walk.
            for (int i = entries.size() - 1; i >= 0; i--) {
                ListenerEntry entry = entries.get(i);
                if (entry.listener.onTouch(v, event)) {
                    break;
                }
            }
            // The root's own handling always runs afterwards, and its result is what is returned.
            return v.onTouchEvent(event);
        }
    }

    /**
     * Returns the index of the view's wrap view among the root's direct children. Returns -1 when
     * no root is found or the wrap view is not a direct child.
     */
    private int findIndexOfWrapViewInRootView(View wrapView, ViewGroup rootView) {
        if (rootView == null) {
            rootView = (ViewGroup) CanvasViewUtils.findRootView(wrapView);
        }
        if (rootView == null) {
            return -1;
        }
        View realWrapView = CanvasViewUtils.findWrapView(wrapView);
        int index = -1;
        for (int i = 0; i < rootView.getChildCount(); i++) {
            if (rootView.getChildAt(i) == realWrapView) {
                index = i;
                break;
            }
        }
        return index;
    }

    public Map<View, DispatchTouchListener> listenerMap = new HashMap<>();

    public boolean bindTouchEvent(View view, View.OnTouchListener listener, boolean skipGetParent) {
        try {
            // With skipGetParent, the view itself is the root that receives the dispatcher.
            View rootView = skipGetParent ? view : CanvasViewUtils.findRootView(view);
            DispatchTouchListener dispatchListener = null;
            if (rootView == null) {
                CanvasLogger.warn("Canvas:Tiny", "bindTouchEvent fail:find rootView null");
                return false;
            }
            if (!skipGetParent) {
                findIndexOfWrapViewInRootView(view, (ViewGroup) rootView);
            }
            // The dispatcher is installed on the root only once, when it is created. Later binds
            // to that root just add entries.
            if (listenerMap.containsKey(rootView)) {
                dispatchListener = listenerMap.get(rootView);
            } else {
                dispatchListener = new DispatchTouchListener(rootView);
                listenerMap.put(rootView, dispatchListener);
                rootView.setOnTouchListener(dispatchListener);
            }

            dispatchListener.addListener(view, listener, -1);
        } catch (Exception e) {
            CanvasLogger.logException("Canvas:Tiny", e);
        }
        return true;
    }

    /**
     * The view must still resolve to the same root to be removed, or be that root itself when it
     * was bound with skipGetParent. The break after changing the map avoids a
     * ConcurrentModificationException from the keySet loop.
     */
    public void unbindTouchEvent(View view) {
        for (View rootView : listenerMap.keySet()) {
            if (rootView == view || rootView == CanvasViewUtils.findRootView(view)) {
                DispatchTouchListener dispatchListener = listenerMap.get(rootView);
                dispatchListener.removeListener(view);
                if (!dispatchListener.hasListeners()) {
                    // Dropping an empty root lets a later bind create and install a fresh
                    // dispatcher.
                    listenerMap.remove(rootView);
                }
                break;
            }
        }
    }
}
