package com.selnelin.fqdata.wrapper;

import android.widget.SeekBar;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records the progress when the user lets go of the SeekBar; every callback is passed on to the
 * wrapped listener.
 */
public class SeekBarChangeListenerWrapper implements SeekBar.OnSeekBarChangeListener {
    public final SeekBar.OnSeekBarChangeListener source;

    public SeekBarChangeListenerWrapper(SeekBar.OnSeekBarChangeListener source) {
        this.source = source;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        source.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        source.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        FQDataPrivate.trackViewOnClick(seekBar);
        source.onStopTrackingTouch(seekBar);
    }
}
