/*
 * Gives typed access to the sign-in task popup: a ConstraintLayout root, eleven children found by
 * id, and contentLayout, which is the root itself. Both inflate overloads end in bind, which
 * checks the children in a fixed order and throws on the first missing id. The two RecyclerViews
 * and the SmoothScrollview are only located here; nothing in this code configures them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.SmoothScrollview;

/**
 * The holder has no behavior beyond returning views.
 */
public final class PopupSignInTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is the same object as rootLayout and getRoot, since bind passes one rootView for both.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * taskClContainer1 and taskClContainer2 are nested ConstraintLayouts found below the root,
     * distinct from contentLayout.
     */
    @NonNull
    public final ConstraintLayout taskClContainer1;

    @NonNull
    public final ConstraintLayout taskClContainer2;

    @NonNull
    public final ImageView taskIvClose;

    @NonNull
    public final ImageView taskIvHeader;

    /**
     * Nothing in this code sets an adapter or layout manager on either list; the caller must do
     * that before the lists show items.
     */
    @NonNull
    public final RecyclerView taskRvTask1;

    @NonNull
    public final RecyclerView taskRvTask2;

    /**
     * SmoothScrollview is a project widget. Its class is enforced only by the assignment in bind,
     * so a view of another class with this id fails with ClassCastException.
     */
    @NonNull
    public final SmoothScrollview taskScrollView;

    @NonNull
    public final TextView taskTvSubTitle1;

    @NonNull
    public final TextView taskTvSubTitle2;

    @NonNull
    public final TextView taskTvTitle1;

    @NonNull
    public final TextView taskTvTitle2;

    /**
     * The constructor is private, so the pairing of contentLayout with the root can only come from
     * bind.
     */
    private PopupSignInTaskBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout taskClContainer1, @NonNull ConstraintLayout taskClContainer2,
            @NonNull ImageView taskIvClose, @NonNull ImageView taskIvHeader, @NonNull RecyclerView taskRvTask1,
            @NonNull RecyclerView taskRvTask2, @NonNull SmoothScrollview taskScrollView,
            @NonNull TextView taskTvSubTitle1, @NonNull TextView taskTvSubTitle2, @NonNull TextView taskTvTitle1,
            @NonNull TextView taskTvTitle2) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.taskClContainer1 = taskClContainer1;
        this.taskClContainer2 = taskClContainer2;
        this.taskIvClose = taskIvClose;
        this.taskIvHeader = taskIvHeader;
        this.taskRvTask1 = taskRvTask1;
        this.taskRvTask2 = taskRvTask2;
        this.taskScrollView = taskScrollView;
        this.taskTvSubTitle1 = taskTvSubTitle1;
        this.taskTvSubTitle2 = taskTvSubTitle2;
        this.taskTvTitle1 = taskTvTitle1;
        this.taskTvTitle2 = taskTvTitle2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated or bound root, which is also contentLayout.
        return rootLayout;
    }

    @NonNull
    public static PopupSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSignInTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lets the inflater build layout params for the root without attaching it;
        // attachment is done separately below.
        View root = inflater.inflate(R.layout.popup_sign_in_task, parent, false);
        // Calling with true and a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSignInTaskBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        // The root cast on the line above runs before any child lookup, so a wrong root type
        // throws ClassCastException before missing children are checked.
        int id;
        missingId: {
            id = R.id.task_cl_container1;
            // findChildViewById searches below rootView and returns null for an absent id, which
            // sends control to the throw with id naming it.
            ConstraintLayout taskClContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (taskClContainer1 == null) {
                break missingId;
            }

            id = R.id.task_cl_container2;
            ConstraintLayout taskClContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (taskClContainer2 == null) {
                break missingId;
            }

            id = R.id.task_iv_close;
            ImageView taskIvClose = ViewBindings.findChildViewById(rootView, id);
            if (taskIvClose == null) {
                break missingId;
            }

            id = R.id.task_iv_header;
            ImageView taskIvHeader = ViewBindings.findChildViewById(rootView, id);
            if (taskIvHeader == null) {
                break missingId;
            }

            id = R.id.task_rv_task1;
            RecyclerView taskRvTask1 = ViewBindings.findChildViewById(rootView, id);
            if (taskRvTask1 == null) {
                break missingId;
            }

            id = R.id.task_rv_task2;
            RecyclerView taskRvTask2 = ViewBindings.findChildViewById(rootView, id);
            if (taskRvTask2 == null) {
                break missingId;
            }

            id = R.id.task_scroll_view;
            SmoothScrollview taskScrollView = ViewBindings.findChildViewById(rootView, id);
            if (taskScrollView == null) {
                break missingId;
            }

            id = R.id.task_tv_sub_title1;
            TextView taskTvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (taskTvSubTitle1 == null) {
                break missingId;
            }

            id = R.id.task_tv_sub_title2;
            TextView taskTvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (taskTvSubTitle2 == null) {
                break missingId;
            }

            id = R.id.task_tv_title1;
            TextView taskTvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (taskTvTitle1 == null) {
                break missingId;
            }

            id = R.id.task_tv_title2;
            TextView taskTvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (taskTvTitle2 == null) {
                break missingId;
            }

            // The first two arguments are the same view, the root passed as both rootLayout and
            // contentLayout.
            return new PopupSignInTaskBinding((ConstraintLayout) rootView, contentLayout, taskClContainer1,
                    taskClContainer2, taskIvClose, taskIvHeader, taskRvTask1, taskRvTask2, taskScrollView,
                    taskTvSubTitle1, taskTvSubTitle2, taskTvTitle1, taskTvTitle2);
        }
        // Example: if both containers, both images and task_rv_task1 exist but task_rv_task2 does
        // not, the lookups for the scroll view and the text views never run, and the message names
        // task_rv_task2.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps a holder with a missing view from reaching callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
