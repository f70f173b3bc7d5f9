/*
 * Start and end notifications for a clear, which ClearController relays from the root view to its
 * own listener.
 */
package com.selnelin.fdsh.plate.jitter;

public interface IClearEvent {
    void onClearStart();
    void onClearEnd();
}
