/*
 * Gives typed access to the eleven named child views of the sign-in reissue popup and its
 * ConstraintLayout root. Both inflate overloads end in bind, and callers with an inflated root may
 * call bind themselves. bind looks up the children in a fixed order, stops at the first missing
 * one, and throws with that id's resource name. Only a root whose whole set of children resolves
 * yields a holder.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;

/**
 * All views are fixed at construction; the holder holds references and does not itself change any
 * view state.
 */
public final class PopupSignInReissueBinding implements ViewBinding {
    /**
     * This is the bound root, returned by getRoot and not exposed as a field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The field is typed as a plain View, so the layout may use any view class for this id and
     * only View methods are available without a cast.
     */
    @NonNull
    public final View reissueBgView;

    @NonNull
    public final ImageView reissueIvBg;

    @NonNull
    public final ImageView reissueIvClose;

    @NonNull
    public final ImageView reissueIvGo;

    @NonNull
    public final TextView reissueTvDate;

    /**
     * reissueTvDay and reissueTvDay1 are separate views with separate ids, and bind requires both
     * to be present.
     */
    @NonNull
    public final TextView reissueTvDay;

    @NonNull
    public final TextView reissueTvDay1;

    @NonNull
    public final TextView reissueTvReduceScore;

    @NonNull
    public final TextView reissueTvReduceScore1;

    @NonNull
    public final TextView reissueTvScore;

    @NonNull
    public final TextView reissueTvTips;

    /**
     * The constructor is private; bind is the only path to an instance, so no field can hold null
     * despite there being no checks here.
     */
    private PopupSignInReissueBinding(@NonNull ConstraintLayout rootLayout, @NonNull View reissueBgView,
            @NonNull ImageView reissueIvBg, @NonNull ImageView reissueIvClose, @NonNull ImageView reissueIvGo,
            @NonNull TextView reissueTvDate, @NonNull TextView reissueTvDay, @NonNull TextView reissueTvDay1,
            @NonNull TextView reissueTvReduceScore, @NonNull TextView reissueTvReduceScore1,
            @NonNull TextView reissueTvScore, @NonNull TextView reissueTvTips) {
        this.rootLayout = rootLayout;
        this.reissueBgView = reissueBgView;
        this.reissueIvBg = reissueIvBg;
        this.reissueIvClose = reissueIvClose;
        this.reissueIvGo = reissueIvGo;
        this.reissueTvDate = reissueTvDate;
        this.reissueTvDay = reissueTvDay;
        this.reissueTvDay1 = reissueTvDay1;
        this.reissueTvReduceScore = reissueTvReduceScore;
        this.reissueTvReduceScore1 = reissueTvReduceScore1;
        this.reissueTvScore = reissueTvScore;
        this.reissueTvTips = reissueTvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated or bound root itself, the view to show or attach.
        return rootLayout;
    }

    @NonNull
    public static PopupSignInReissueBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSignInReissueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater size the root with that container's layout params
        // without attaching it yet.
        View root = inflater.inflate(R.layout.popup_sign_in_reissue, parent, false);
        // Calling this overload with true requires a non-null parent, as addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path goes through the same lookups as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static PopupSignInReissueBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.reissue_bg_view;
            // The result of findChildViewById is assigned to the declared field type. A view of an
            // unexpected class under this id throws ClassCastException instead of being reported
            // as missing.
            View reissueBgView = ViewBindings.findChildViewById(rootView, id);
            if (reissueBgView == null) {
                break missingId;
            }

            id = R.id.reissue_iv_bg;
            ImageView reissueIvBg = ViewBindings.findChildViewById(rootView, id);
            if (reissueIvBg == null) {
                break missingId;
            }

            id = R.id.reissue_iv_close;
            ImageView reissueIvClose = ViewBindings.findChildViewById(rootView, id);
            if (reissueIvClose == null) {
                break missingId;
            }

            id = R.id.reissue_iv_go;
            ImageView reissueIvGo = ViewBindings.findChildViewById(rootView, id);
            if (reissueIvGo == null) {
                break missingId;
            }

            id = R.id.reissue_tv_date;
            TextView reissueTvDate = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvDate == null) {
                break missingId;
            }

            id = R.id.reissue_tv_day;
            TextView reissueTvDay = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvDay == null) {
                break missingId;
            }

            id = R.id.reissue_tv_day1;
            TextView reissueTvDay1 = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvDay1 == null) {
                break missingId;
            }

            id = R.id.reissue_tv_reduce_score;
            // reissue_tv_reduce_score and reissue_tv_reduce_score1 are checked one after the
            // other, so if both are absent only the first appears in the message.
            TextView reissueTvReduceScore = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvReduceScore == null) {
                break missingId;
            }

            id = R.id.reissue_tv_reduce_score1;
            TextView reissueTvReduceScore1 = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvReduceScore1 == null) {
                break missingId;
            }

            id = R.id.reissue_tv_score;
            TextView reissueTvScore = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvScore == null) {
                break missingId;
            }

            id = R.id.reissue_tv_tips;
            TextView reissueTvTips = ViewBindings.findChildViewById(rootView, id);
            if (reissueTvTips == null) {
                break missingId;
            }

            // The root is cast last, after all eleven children are found; a non-ConstraintLayout
            // root fails here with ClassCastException.
            return new PopupSignInReissueBinding((ConstraintLayout) rootView, reissueBgView, reissueIvBg,
                    reissueIvClose, reissueIvGo, reissueTvDate, reissueTvDay, reissueTvDay1, reissueTvReduceScore,
                    reissueTvReduceScore1, reissueTvScore, reissueTvTips);
        }
        // Example: if every view through reissue_tv_day is present but reissue_tv_day1 is missing,
        // id holds R.id.reissue_tv_day1 when the block exits, and its full resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps callers from handling a partly bound popup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
