/*
 * Binds the popup_question_tip2 layout, a FrameLayout root with two TextViews, to final fields.
 * The inflate overloads inflate the layout and pass the root to bind, which requires both text
 * views and throws naming the first absent one.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

public final class PopupQuestionTip2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView popupQuestionTip2TvScore;

    @NonNull
    public final TextView popupQuestionTip2TvSubmit;

    /**
     * Private, so instances exist only after bind has found both views.
     */
    private PopupQuestionTip2Binding(@NonNull FrameLayout rootView,
            @NonNull TextView popupQuestionTip2TvScore,
            @NonNull TextView popupQuestionTip2TvSubmit) {
        this.rootView = rootView;
        this.popupQuestionTip2TvScore = popupQuestionTip2TvScore;
        this.popupQuestionTip2TvSubmit = popupQuestionTip2TvSubmit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupQuestionTip2Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, which leaves attaching the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupQuestionTip2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters without attaching. Attaching happens below only when
        // requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.popup_question_tip2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupQuestionTip2Binding bind(@NonNull View rootView) {
        // A missing required view breaks out to the exception below.
        int id;
        // If the score text is found but the submit text is not, id is
        // R.id.popup_question_tip2_tv_submit when the block is left.
        missingId: {
            id = R.id.popup_question_tip2_tv_score;
            TextView popupQuestionTip2TvScore = ViewBindings.findChildViewById(rootView, id);
            if (popupQuestionTip2TvScore == null) {
                break missingId;
            }

            id = R.id.popup_question_tip2_tv_submit;
            TextView popupQuestionTip2TvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (popupQuestionTip2TvSubmit == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new PopupQuestionTip2Binding((FrameLayout) rootView, popupQuestionTip2TvScore,
                    popupQuestionTip2TvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
