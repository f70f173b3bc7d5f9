/*
 * Maps an AppBarLayout's vertical offset to one of three states and reports state changes to a
 * subclass. onOffsetChanged keeps the last state in the public field, so onStateChanged runs only
 * when the state changes. onOffsetUpdated runs on every offset.
 */
package com.selnelin.fdsh.plate.common.listener;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first offset in mid-scroll reports nothing to onStateChanged.
     */
    public State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // An offset of 0 means fully expanded. With a scroll range of 300, an offset of -300 or
        // below counts as COLLAPSED, and -150 counts as IDLE.
        if (i == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
        onOffsetUpdated(appBarLayout, i);
    }

    public void onOffsetUpdated(AppBarLayout appBarLayout, int offset) {
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}
