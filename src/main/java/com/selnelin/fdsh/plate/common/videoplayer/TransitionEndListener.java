/*
 * All five callbacks (start, end, cancel and resume as well as pause) do nothing, so any event a
 * subclass does not override is ignored.
 */
package com.selnelin.fdsh.plate.common.videoplayer;

import android.transition.Transition;

/**
 * Empty Transition.TransitionListener: subclasses override only the callbacks they need,
 * usually onTransitionEnd.
 */
public class TransitionEndListener implements Transition.TransitionListener {
    @Override
    public void onTransitionStart(Transition transition) {
    }

    /**
     * An override needs no super call, since this body is empty.
     */
    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
