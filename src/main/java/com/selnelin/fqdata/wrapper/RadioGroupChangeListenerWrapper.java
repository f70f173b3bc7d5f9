package com.selnelin.fqdata.wrapper;

import android.widget.RadioGroup;

import com.selnelin.fqdata.FQDataPrivate;

/**
 * Records a RadioGroup check change (the text of the checked button), then calls the wrapped
 * listener.
 */
public class RadioGroupChangeListenerWrapper implements RadioGroup.OnCheckedChangeListener {
    public final RadioGroup.OnCheckedChangeListener source;

    public RadioGroupChangeListenerWrapper(RadioGroup.OnCheckedChangeListener source) {
        this.source = source;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FQDataPrivate.trackViewOnClick(group);
        source.onCheckedChanged(group, checkedId);
    }
}
