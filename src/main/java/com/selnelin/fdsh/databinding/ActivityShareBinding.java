/*
 * Holds typed references to every view of the share layout, whose root is a LinearLayout, so
 * callers never search the tree themselves. inflate creates the tree and passes its root to bind.
 * bind looks up 38 required IDs in a fixed order inside a labelled block. It then either hands
 * them all to the private constructor, or leaves the block and throws with the name of the first
 * ID not found. All fields are final and set once, so the object mirrors the tree only as it was
 * when bound.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;

public final class ActivityShareBinding implements ViewBinding {
    /**
     * Not found by ID: this is the view passed to bind, cast to LinearLayout, and it is what
     * getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns the lookup result to this declared type, so the view under button_solution must
     * be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView buttonSolution;

    @NonNull
    public final CheckBox cbEarn;

    @NonNull
    public final CheckBox cbInvite;

    @NonNull
    public final ConstraintLayout containerComment;

    @NonNull
    public final ConstraintLayout containerCopyWriting;

    @NonNull
    public final ConstraintLayout containerFrame;

    @NonNull
    public final EditText editComment;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final EditText editCopyWriting;

    /**
     * Filled from R.id.g, the one ID in this class that does not follow its field's name.
     */
    @NonNull
    public final Guideline guideline;

    /**
     * A ConstraintLayout Group draws nothing itself; it stands for the views it references, so the
     * binding holds it like any other view.
     */
    @NonNull
    public final Group groupComment;

    @NonNull
    public final Group groupCopyWriting;

    @NonNull
    public final ImageView imageExtra;

    @NonNull
    public final ImageView imageTipsIcon;

    @NonNull
    public final ImageView ivCommentLeft;

    @NonNull
    public final ImageView ivCommentRight;

    @NonNull
    public final ImageView ivCopyWritingLeft;

    @NonNull
    public final ImageView ivCopyWritingRight;

    /**
     * rbTao and rbUrl are found from the root, not from this group, so binding does not check that
     * they are children of radioGroup.
     */
    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RadioButton rbTao;

    @NonNull
    public final RadioButton rbUrl;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from tv1; tvSecond to tvFourth come from tv2 to tv4, keeping the numeric order of the
     * IDs.
     */
    @NonNull
    public final TextView tvFirst;

    @NonNull
    public final TextView tvSecond;

    @NonNull
    public final TextView tvThird;

    @NonNull
    public final TextView tvFourth;

    @NonNull
    public final TextView tvAddTail;

    @NonNull
    public final TextView tvChangeQrCode;

    @NonNull
    public final TextView tvCheckCount;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvCopyComment;

    @NonNull
    public final TextView tvCopyWriting;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTipsContent;

    /**
     * Filled from v1; viewSecond to viewFourth come from v2 to v4 in the same order.
     */
    @NonNull
    public final View viewFirst;

    @NonNull
    public final View viewSecond;

    @NonNull
    public final View viewThird;

    @NonNull
    public final View viewFourth;

    /**
     * Parameters are not in field order: containerFrame comes before containerComment here but
     * after it among the fields. Any call must follow this signature, as bind does. The
     * assignments below go by name, so the fields still receive the right views.
     */
    private ActivityShareBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSolution,
            @NonNull CheckBox cbEarn, @NonNull CheckBox cbInvite,
            @NonNull ConstraintLayout containerFrame,
            @NonNull ConstraintLayout containerComment,
            @NonNull ConstraintLayout containerCopyWriting, @NonNull EditText editComment,
            @NonNull EditText editContent, @NonNull EditText editCopyWriting,
            @NonNull Guideline guideline, @NonNull Group groupComment,
            @NonNull Group groupCopyWriting, @NonNull ImageView imageExtra,
            @NonNull ImageView imageTipsIcon, @NonNull ImageView ivCommentLeft,
            @NonNull ImageView ivCommentRight, @NonNull ImageView ivCopyWritingLeft,
            @NonNull ImageView ivCopyWritingRight, @NonNull RadioGroup radioGroup,
            @NonNull RadioButton rbTao, @NonNull RadioButton rbUrl,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvFirst,
            @NonNull TextView tvSecond, @NonNull TextView tvThird, @NonNull TextView tvFourth,
            @NonNull TextView tvAddTail, @NonNull TextView tvChangeQrCode,
            @NonNull TextView tvCheckCount, @NonNull TextView tvCopy,
            @NonNull TextView tvCopyComment, @NonNull TextView tvCopyWriting,
            @NonNull TextView tvShare, @NonNull TextView tvTipsContent, @NonNull View viewFirst,
            @NonNull View viewSecond, @NonNull View viewThird, @NonNull View viewFourth) {
        this.rootView = rootView;
        this.buttonSolution = buttonSolution;
        this.cbEarn = cbEarn;
        this.cbInvite = cbInvite;
        this.containerComment = containerComment;
        this.containerCopyWriting = containerCopyWriting;
        this.containerFrame = containerFrame;
        this.editComment = editComment;
        this.editContent = editContent;
        this.editCopyWriting = editCopyWriting;
        this.guideline = guideline;
        this.groupComment = groupComment;
        this.groupCopyWriting = groupCopyWriting;
        this.imageExtra = imageExtra;
        this.imageTipsIcon = imageTipsIcon;
        this.ivCommentLeft = ivCommentLeft;
        this.ivCommentRight = ivCommentRight;
        this.ivCopyWritingLeft = ivCopyWritingLeft;
        this.ivCopyWritingRight = ivCopyWritingRight;
        this.radioGroup = radioGroup;
        this.rbTao = rbTao;
        this.rbUrl = rbUrl;
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.tvAddTail = tvAddTail;
        this.tvChangeQrCode = tvChangeQrCode;
        this.tvCheckCount = tvCheckCount;
        this.tvCopy = tvCopy;
        this.tvCopyComment = tvCopyComment;
        this.tvCopyWriting = tvCopyWriting;
        this.tvShare = tvShare;
        this.tvTipsContent = tvTipsContent;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
        this.viewFourth = viewFourth;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout params are not built for
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the inflater returns the layout's own root, not the
        // parent, which is what bind must receive; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        // Attaching is done after inflation; a true flag with a null parent throws
        // NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every lookup, so after a break it still holds the ID that
        // failed. The order of the steps below decides which absent view is reported when several
        // are missing. A step moved out of this block would escape the check entirely.
        missingId: {
            id = R.id.button_solution;
            // findViewById is generic in its return type, so a view whose class does not match
            // this local's type fails with ClassCastException at the assignment, not with the
            // missing-view message.
            TextView buttonSolution = rootView.findViewById(id);
            if (buttonSolution == null) {
                break missingId;
            }

            id = R.id.cb_earn;
            CheckBox cbEarn = rootView.findViewById(id);
            if (cbEarn == null) {
                break missingId;
            }

            id = R.id.cb_invite;
            CheckBox cbInvite = rootView.findViewById(id);
            if (cbInvite == null) {
                break missingId;
            }

            // containerFrame is looked up before containerComment, matching the constructor's
            // parameter order rather than the field order.
            id = R.id.container_frame;
            ConstraintLayout containerFrame = rootView.findViewById(id);
            if (containerFrame == null) {
                break missingId;
            }

            id = R.id.container_comment;
            ConstraintLayout containerComment = rootView.findViewById(id);
            if (containerComment == null) {
                break missingId;
            }

            id = R.id.container_copy_writing;
            ConstraintLayout containerCopyWriting = rootView.findViewById(id);
            if (containerCopyWriting == null) {
                break missingId;
            }

            id = R.id.edit_comment;
            EditText editComment = rootView.findViewById(id);
            if (editComment == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = rootView.findViewById(id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.edit_copy_writing;
            EditText editCopyWriting = rootView.findViewById(id);
            if (editCopyWriting == null) {
                break missingId;
            }

            // The ID here is g, while the field is guideline; renaming either side must keep this
            // lookup in step.
            id = R.id.g;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.group_comment;
            Group groupComment = rootView.findViewById(id);
            if (groupComment == null) {
                break missingId;
            }

            id = R.id.group_copy_writing;
            Group groupCopyWriting = rootView.findViewById(id);
            if (groupCopyWriting == null) {
                break missingId;
            }

            id = R.id.image_extra;
            ImageView imageExtra = rootView.findViewById(id);
            if (imageExtra == null) {
                break missingId;
            }

            id = R.id.image_tips_icon;
            ImageView imageTipsIcon = rootView.findViewById(id);
            if (imageTipsIcon == null) {
                break missingId;
            }

            id = R.id.iv_comment_left;
            ImageView ivCommentLeft = rootView.findViewById(id);
            if (ivCommentLeft == null) {
                break missingId;
            }

            id = R.id.iv_comment_right;
            ImageView ivCommentRight = rootView.findViewById(id);
            if (ivCommentRight == null) {
                break missingId;
            }

            id = R.id.iv_copy_writing_left;
            ImageView ivCopyWritingLeft = rootView.findViewById(id);
            if (ivCopyWritingLeft == null) {
                break missingId;
            }

            id = R.id.iv_copy_writing_right;
            ImageView ivCopyWritingRight = rootView.findViewById(id);
            if (ivCopyWritingRight == null) {
                break missingId;
            }

            // Every lookup searches the whole tree from the root, so views nested inside others,
            // such as the radio buttons inside this group, are found the same way as top-level
            // ones.
            id = R.id.radio_group;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_tao;
            RadioButton rbTao = rootView.findViewById(id);
            if (rbTao == null) {
                break missingId;
            }

            id = R.id.rb_url;
            RadioButton rbUrl = rootView.findViewById(id);
            if (rbUrl == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // tv1 to tv4 are looked up in ascending order and passed to the constructor in that
            // same order as tvFirst to tvFourth.
            id = R.id.tv1;
            TextView tvFirst = rootView.findViewById(id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tvSecond = rootView.findViewById(id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tvThird = rootView.findViewById(id);
            if (tvThird == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tvFourth = rootView.findViewById(id);
            if (tvFourth == null) {
                break missingId;
            }

            id = R.id.tv_add_tail;
            TextView tvAddTail = rootView.findViewById(id);
            if (tvAddTail == null) {
                break missingId;
            }

            id = R.id.tv_change_qr_code;
            TextView tvChangeQrCode = rootView.findViewById(id);
            if (tvChangeQrCode == null) {
                break missingId;
            }

            id = R.id.tv_check_count;
            TextView tvCheckCount = rootView.findViewById(id);
            if (tvCheckCount == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = rootView.findViewById(id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_copy_comment;
            TextView tvCopyComment = rootView.findViewById(id);
            if (tvCopyComment == null) {
                break missingId;
            }

            id = R.id.tv_copy_writing;
            TextView tvCopyWriting = rootView.findViewById(id);
            if (tvCopyWriting == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = rootView.findViewById(id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_tips_content;
            TextView tvTipsContent = rootView.findViewById(id);
            if (tvTipsContent == null) {
                break missingId;
            }

            // v1 to v4 fill viewFirst to viewFourth in order; v4 is the last required lookup,
            // after which construction follows.
            id = R.id.v1;
            View viewFirst = rootView.findViewById(id);
            if (viewFirst == null) {
                break missingId;
            }

            id = R.id.v2;
            View viewSecond = rootView.findViewById(id);
            if (viewSecond == null) {
                break missingId;
            }

            id = R.id.v3;
            View viewThird = rootView.findViewById(id);
            if (viewThird == null) {
                break missingId;
            }

            id = R.id.v4;
            View viewFourth = rootView.findViewById(id);
            if (viewFourth == null) {
                break missingId;
            }

            // Reached only when all 38 lookups are non-null. The root is cast to LinearLayout
            // here, so a layout with another top-level type throws ClassCastException at this
            // point.
            return new ActivityShareBinding((LinearLayout) rootView, buttonSolution, cbEarn,
                    cbInvite, containerFrame, containerComment, containerCopyWriting, editComment,
                    editContent, editCopyWriting, guideline, groupComment, groupCopyWriting,
                    imageExtra, imageTipsIcon, ivCommentLeft, ivCommentRight, ivCopyWritingLeft,
                    ivCopyWritingRight, radioGroup, rbTao, rbUrl, recyclerView, tvFirst, tvSecond,
                    tvThird, tvFourth, tvAddTail, tvChangeQrCode, tvCheckCount, tvCopy,
                    tvCopyComment, tvCopyWriting, tvShare, tvTipsContent, viewFirst, viewSecond,
                    viewThird, viewFourth);
        }
        // getResourceName turns the int ID into its package:type/entry name so the message shows
        // which view was absent. Even if later IDs are also missing, only this first one appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
