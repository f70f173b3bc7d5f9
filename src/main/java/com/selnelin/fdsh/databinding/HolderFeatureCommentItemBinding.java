/*
 * Binds the five required children of the holder_feature_comment_item layout, whose root is a
 * LinearLayout, to typed final fields. inflate builds the tree and passes its root to bind. bind
 * finds each child by id in order and either returns a binding or throws, naming the first id it
 * could not find. The root is reachable only through getRoot, not through a public field.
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

public final class HolderFeatureCommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout commentBg;

    @NonNull
    public final TextView comment;

    @NonNull
    public final LinearLayout copyComment;

    @NonNull
    public final TextView copyCommentName;

    @NonNull
    public final TextView copyCommentSerial;

    /**
     * Private, so bind is the only way to get an instance, and it only calls this once every child
     * is non-null.
     */
    private HolderFeatureCommentItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout commentBg, @NonNull TextView comment,
            @NonNull LinearLayout copyComment, @NonNull TextView copyCommentName,
            @NonNull TextView copyCommentSerial) {
        this.rootView = rootView;
        this.commentBg = commentBg;
        this.comment = comment;
        this.copyComment = copyComment;
        this.copyCommentName = copyCommentName;
        this.copyCommentSerial = copyCommentSerial;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderFeatureCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderFeatureCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand when attachToParent is true;
        // in that case parent must be non-null.
        View root = inflater.inflate(R.layout.holder_feature_comment_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderFeatureCommentItemBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps to the throw below, with id still holding the id whose lookup returned
        // null.
        missingId: {
            // Checked first, so if commentBg and comment are both absent, featured_item_comment_bg
            // is the id reported.
            id = R.id.featured_item_comment_bg;
            LinearLayout commentBg = ViewBindings.findChildViewById(rootView, id);
            if (commentBg == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_comment;
            TextView comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            // Assigned as a LinearLayout, so the view at this id must be one; any other type fails
            // with ClassCastException rather than the missing-view exception.
            id = R.id.featured_item_tv_copy_comment;
            LinearLayout copyComment = ViewBindings.findChildViewById(rootView, id);
            if (copyComment == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_copy_comment_name;
            TextView copyCommentName = ViewBindings.findChildViewById(rootView, id);
            if (copyCommentName == null) {
                break missingId;
            }

            id = R.id.featured_item_tv_copy_comment_serial;
            TextView copyCommentSerial = ViewBindings.findChildViewById(rootView, id);
            if (copyCommentSerial == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new HolderFeatureCommentItemBinding((LinearLayout) rootView, commentBg, comment,
                    copyComment, copyCommentName, copyCommentSerial);
        }
        // Converts the missing id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
