/*
 * Wraps the share-app layout so callers get typed, non-null references to its views instead of
 * looking each one up. Both inflate overloads end in bind. bind walks the tree once and resolves
 * every required ID. It either builds the object through the private constructor or throws, naming
 * the first ID it could not find. The root must be a ConstraintLayout; getRoot and the rootLayout
 * field return that same object. Every field is final, so the binding keeps the views it found at
 * bind time.
 */
package com.selnelin.fdsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.DrawableLeftTextView;
import com.selnelin.fdsh.widget.GalleryViewPager;

public final class ActivityShareAppBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot to satisfy ViewBinding; bind stores the same
     * instance in rootLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIv;

    /**
     * Not found by ID: bind casts the root view itself into this field, so it is always the same
     * object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final LinearLayout llShareLayout;

    @NonNull
    public final LinearLayout llVideoTip;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final DrawableLeftTextView tvCopyInviteCode;

    @NonNull
    public final DrawableLeftTextView tvShareInviteLink;

    @NonNull
    public final DrawableLeftTextView tvSharePoster;

    @NonNull
    public final DrawableLeftTextView tvVideo;

    @NonNull
    public final TextView tvVideoTip;

    @NonNull
    public final GalleryViewPager viewPager;

    @NonNull
    public final ConstraintLayout viewPagerContainer;

    private ActivityShareAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
            @NonNull ConstraintLayout rootLayout, @NonNull View line,
            @NonNull LinearLayout llPoint, @NonNull LinearLayout llShareLayout,
            @NonNull LinearLayout llVideoTip, @NonNull TextView titleTv,
            @NonNull DrawableLeftTextView tvCopyInviteCode,
            @NonNull DrawableLeftTextView tvShareInviteLink,
            @NonNull DrawableLeftTextView tvSharePoster, @NonNull DrawableLeftTextView tvVideo,
            @NonNull TextView tvVideoTip, @NonNull GalleryViewPager viewPager,
            @NonNull ConstraintLayout viewPagerContainer) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.rootLayout = rootLayout;
        this.line = line;
        this.llPoint = llPoint;
        this.llShareLayout = llShareLayout;
        this.llVideoTip = llVideoTip;
        this.titleTv = titleTv;
        this.tvCopyInviteCode = tvCopyInviteCode;
        this.tvShareInviteLink = tvShareInviteLink;
        this.tvSharePoster = tvSharePoster;
        this.tvVideo = tvVideo;
        this.tvVideoTip = tvVideoTip;
        this.viewPager = viewPager;
        this.viewPagerContainer = viewPagerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so it returns the layout's own root rather than the
        // parent, which is what bind needs; passing the parent still lets the root's layout params
        // be built for that container.
        View root = inflater.inflate(R.layout.activity_share_app, parent, false);
        // Attaching happens separately after inflation; a true flag with a null parent throws
        // NullPointerException on the next line, so attaching requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareAppBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID into id before searching, so when a lookup returns null and
        // breaks out, id still names that view for the message below; when several views are
        // absent, only the first in this order is reported.
        missingId: {
            id = R.id.back_iv;
            // findViewById matches rootView itself or any descendant, so a view with this ID
            // anywhere in the tree satisfies the check.
            ImageView backIv = rootView.findViewById(id);
            if (backIv == null) {
                break missingId;
            }

            // No lookup: the root is cast directly, so a layout whose top view is not a
            // ConstraintLayout fails here with ClassCastException, not with the missing-view
            // message.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_point;
            LinearLayout llPoint = rootView.findViewById(id);
            if (llPoint == null) {
                break missingId;
            }

            id = R.id.ll_share_layout;
            LinearLayout llShareLayout = rootView.findViewById(id);
            if (llShareLayout == null) {
                break missingId;
            }

            id = R.id.ll_video_tip;
            LinearLayout llVideoTip = rootView.findViewById(id);
            if (llVideoTip == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.tv_copy_invite_code;
            DrawableLeftTextView tvCopyInviteCode = rootView.findViewById(id);
            if (tvCopyInviteCode == null) {
                break missingId;
            }

            id = R.id.tv_share_invite_link;
            DrawableLeftTextView tvShareInviteLink = rootView.findViewById(id);
            if (tvShareInviteLink == null) {
                break missingId;
            }

            id = R.id.tv_share_poster;
            DrawableLeftTextView tvSharePoster = rootView.findViewById(id);
            if (tvSharePoster == null) {
                break missingId;
            }

            id = R.id.tv_video;
            DrawableLeftTextView tvVideo = rootView.findViewById(id);
            if (tvVideo == null) {
                break missingId;
            }

            id = R.id.tv_video_tip;
            TextView tvVideoTip = rootView.findViewById(id);
            if (tvVideoTip == null) {
                break missingId;
            }

            id = R.id.view_pager;
            GalleryViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_container;
            ConstraintLayout viewPagerContainer = rootView.findViewById(id);
            if (viewPagerContainer == null) {
                break missingId;
            }

            return new ActivityShareAppBinding((ConstraintLayout) rootView, backIv, rootLayout,
                    line, llPoint, llShareLayout, llVideoTip, titleTv, tvCopyInviteCode,
                    tvShareInviteLink, tvSharePoster, tvVideo, tvVideoTip, viewPager,
                    viewPagerContainer);
        }
        // Reached only through a break; getResourceName turns the int ID into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
