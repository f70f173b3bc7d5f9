/*
 * Binds the popup_question_tip layout, a LinearLayout root with one dismiss TextView, to a final
 * field. inflate delegates to bind, which throws if that view is absent.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupQuestionTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popupQuestionTipTvDismiss;

    /**
     * Private; bind creates it once the single child lookup succeeds.
     */
    private PopupQuestionTipBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popupQuestionTipTvDismiss) {
        this.rootView = rootView;
        this.popupQuestionTipTvDismiss = popupQuestionTipTvDismiss;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupQuestionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupQuestionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent afterwards, so parent must then be
        // non-null. Otherwise parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.popup_question_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupQuestionTipBinding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // Only one lookup runs, so a break always means the dismiss view is missing.
        missingId: {
            id = R.id.popup_question_tip_tv_dismiss;
            TextView popupQuestionTipTvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (popupQuestionTipTvDismiss == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PopupQuestionTipBinding((LinearLayout) rootView, popupQuestionTipTvDismiss);
        }
        // The resource name replaces the raw integer in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
