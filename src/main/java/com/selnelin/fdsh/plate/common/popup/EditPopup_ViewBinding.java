/*
 * Binds EditPopup's title text view and edit box as fields, and attaches debounced listeners to
 * two buttons. One button goes to onConfirmClick and the other to onCancelClick, so neither
 * handler needs to check the view id. unbind clears both fields and both listeners, and throws if
 * it is called again.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

/**
 * Binds the title and edit box, plus the confirm and cancel buttons, which call onConfirmClick and
 * onCancelClick.
 */
public class EditPopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private EditPopup target;

    private View confirmView;
    private View cancelView;

    @UiThread
    public EditPopup_ViewBinding(EditPopup target) {
        this(target, target);
    }

    @UiThread
    public EditPopup_ViewBinding(EditPopup target, View view) {
        this.target = target;

        // The title field is read from the item_home_talent_tv_title id, so the layout must
        // declare it as a TextView.
        target.title = Utils.findRequiredViewAsType(view, R.id.item_home_talent_tv_title, "field 'title'", TextView.class);
        // Throws, naming mEditText, if the edit id is missing or is not an EditText.
        target.mEditText = Utils.findRequiredViewAsType(view, R.id.edit, "field 'mEditText'", EditText.class);
        // Click-only lookup. The confirm button has no popup field and is reached only through
        // this listener.
        confirmView = Utils.findRequiredView(view, 2131297972, "method 'onConfirmClick'");
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirmClick(clickedView);
            }
        });
        // The cancel button is likewise click-only, kept in cancelView for unbind.
        cancelView = Utils.findRequiredView(view, 2131296543, "method 'onCancelClick'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditPopup target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.mEditText = null;

        // Listeners are removed so the captured target is released from both buttons.
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
