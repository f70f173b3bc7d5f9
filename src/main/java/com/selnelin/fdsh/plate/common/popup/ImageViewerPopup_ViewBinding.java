/*
 * Binds ImageViewerPopup's picture RecyclerView, its text view and its save button as fields. The
 * save button is also a click target, so it is found once, cast to TextView and given a debounced
 * listener that calls onSaveClick. unbind clears all three fields and the listener, and may run
 * only once.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import butterknife.internal.Utils;

public class ImageViewerPopup_ViewBinding implements Unbinder {
    private ImageViewerPopup target;

    /**
     * Kept only so unbind can remove the save listener.
     */
    private View saveView;

    @UiThread
    public ImageViewerPopup_ViewBinding(ImageViewerPopup target) {
        this(target, target);
    }

    @UiThread
    public ImageViewerPopup_ViewBinding(ImageViewerPopup target, View source) {
        this.target = target;

        // Throws, naming mRecyclerView, if recycler_picture is missing or is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'mRecyclerView'", RecyclerView.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
        // One lookup serves both the mTvSave field and the listener. castView checks that the view
        // is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onSaveClick'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ImageViewerPopup target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTv = null;
        target.mTvSave = null;

        // The popup's three fields are already null at this point, and this step detaches the last
        // reference from the save button.
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
