/*
 * Binds the six RadioButtons and the RadioGroup of a MixPartShadowPopupView into the popup's
 * fields by id, and clears them again. The constructor looks each id up under the source view and
 * assigns the result straight into the target's fields. Unbind nulls the binding's own target
 * reference first and then the same seven fields, so a binding can be unbound only once.
 */
package com.selnelin.fdsh.plate.home.popup;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class MixPartShadowPopupView_ViewBinding implements Unbinder {
    private MixPartShadowPopupView target;

    @UiThread
    public MixPartShadowPopupView_ViewBinding(MixPartShadowPopupView target) {
        // The popup itself is passed as the View to search, so every id must resolve among its own
        // children.
        this(target, target);
    }

    @UiThread
    public MixPartShadowPopupView_ViewBinding(MixPartShadowPopupView target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a RadioButton, and any fields
        // set before the failure stay assigned.
        target.mB1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'mB1'", RadioButton.class);
        target.mB2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'mB2'", RadioButton.class);
        target.mB3 = Utils.findRequiredViewAsType(source, R.id.b3, "field 'mB3'", RadioButton.class);
        target.mB4 = Utils.findRequiredViewAsType(source, R.id.b4, "field 'mB4'", RadioButton.class);
        target.mB5 = Utils.findRequiredViewAsType(source, R.id.b5, "field 'mB5'", RadioButton.class);
        target.mB6 = Utils.findRequiredViewAsType(source, R.id.b6, "field 'mB6'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MixPartShadowPopupView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mB1 = null;
        target.mB2 = null;
        target.mB3 = null;
        target.mB4 = null;
        target.mB5 = null;
        target.mB6 = null;
        target.mRadioGroup = null;
    }
}
