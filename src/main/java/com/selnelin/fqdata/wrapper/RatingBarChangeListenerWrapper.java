/*
 * Wraps a rating listener; each change is recorded as a click on the bar whether or not fromUser
 * is set, then passed on with its rating unchanged.
 */
package com.selnelin.fqdata.wrapper;

import android.widget.RatingBar;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records a rating change, then calls the wrapped listener.
 */
public class RatingBarChangeListenerWrapper implements RatingBar.OnRatingBarChangeListener {
    public final RatingBar.OnRatingBarChangeListener source;

    public RatingBarChangeListenerWrapper(RatingBar.OnRatingBarChangeListener source) {
        this.source = source;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        FQDataPrivate.trackViewOnClick(ratingBar);
        source.onRatingChanged(ratingBar, rating, fromUser);
    }
}
