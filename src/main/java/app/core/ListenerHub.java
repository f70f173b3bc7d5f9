/*
 * Fans events out to many observers through one shared singleton. The hub is itself an
 * EventObserver, so a producer holding just the hub reaches every listener added with addListener,
 * in whatever order the set iterates.
 */
package app.core;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import sdk.internal.api.EventObserver;

public class ListenerHub implements EventObserver {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile ListenerHub instance;
    /**
     * The copy-on-write set lets listeners be added or removed during dispatch without errors,
     * because iteration walks a snapshot. Adding the same listener twice keeps only one copy.
     */
    public final CopyOnWriteArraySet<EventObserver> listeners = new CopyOnWriteArraySet<EventObserver>();

    public static ListenerHub getInstance() {
        if (instance == null) {
            synchronized (ListenerHub.class) {
                if (instance == null) {
                    instance = new ListenerHub();
                }
            }
        }
        return instance;
    }

    @Override
    public void onEvent(long type, String event) {
        for (EventObserver listener : listeners) {
            listener.onEvent(type, event);
        }
    }

    @Override
    public void onEventWithParams(long type, String event, JSONObject params) {
        for (EventObserver listener : listeners) {
            listener.onEventWithParams(type, event, params);
        }
    }

    /**
     * A null listener is ignored instead of being stored and later failing during dispatch.
     */
    public void addListener(EventObserver listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(EventObserver listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }
}
