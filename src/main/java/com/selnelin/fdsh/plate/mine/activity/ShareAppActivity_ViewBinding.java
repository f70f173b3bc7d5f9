/*
 * Wires ShareAppActivity to its layout. It looks up five views and stores them in the activity's
 * fields, attaches debounced click listeners that send five buttons to onViewClicked, and adds a
 * touch listener on the pager container that forwards to onViewTouchEvent. Every lookup is
 * required and throws an IllegalStateException when the id is absent, so binding must happen after
 * the activity's content view is set. unbind reverses all of this and may be called only once.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.widget.GalleryViewPager;

import butterknife.internal.Utils;

public class ShareAppActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private ShareAppActivity target;

    /**
     * Each view that got a listener is kept here only so unbind can detach that listener later.
     */
    private View backIv;
    private View tvVideo;
    private View tvSharePoster;
    private View tvShareInviteLink;
    private View tvCopyInviteCode;
    private View viewPagerContainer;

    @UiThread
    public ShareAppActivity_ViewBinding(ShareAppActivity target) {
        // Searches the whole window's decor view, so ids from any part of the activity's layout
        // resolve.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
        this.target = target;

        // The description string only feeds the error message thrown when the id is missing or the
        // view is not of the given class.
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
        target.mTVTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTVTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", GalleryViewPager.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'mLinearLayout'", LinearLayout.class);
        target.tvVideoTip = Utils.findRequiredViewAsType(source, R.id.tv_video_tip, "field 'tvVideoTip'", TextView.class);
        View view;
        // Each listener captures target, so the views hold a reference to the activity until
        // unbind removes the listeners.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIv = view;
        // Debouncing drops a second click that arrives before the library re-enables clicks on the
        // main thread, so a double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // All five buttons share onViewClicked, which has to branch on the id of the view it is
        // passed.
        view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
        tvVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'onViewClicked'");
        tvSharePoster = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_invite_link, "method 'onViewClicked'");
        tvShareInviteLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_invite_code, "method 'onViewClicked'");
        tvCopyInviteCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_pager_container, "method 'onViewTouchEvent'");
        viewPagerContainer = view;
        // Not debounced: every MotionEvent on the container reaches onViewTouchEvent, and its
        // boolean goes back as the consumed flag, so returning true stops the container handling
        // the touch itself.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View p0, MotionEvent p1) {
                return target.onViewTouchEvent(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareAppActivity target = this.target;
        // Reading and clearing target first makes a second unbind throw instead of nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.mTVTitle = null;
        target.mViewPager = null;
        target.mLinearLayout = null;
        target.tvVideoTip = null;

        // Removing the listeners drops their captured activity reference, and nulling the view
        // fields afterwards leaves this binding holding nothing either.
        backIv.setOnClickListener(null);
        backIv = null;
        tvVideo.setOnClickListener(null);
        tvVideo = null;
        tvSharePoster.setOnClickListener(null);
        tvSharePoster = null;
        tvShareInviteLink.setOnClickListener(null);
        tvShareInviteLink = null;
        tvCopyInviteCode.setOnClickListener(null);
        tvCopyInviteCode = null;
        // The touch listener is removed with setOnTouchListener, matching how it was attached.
        viewPagerContainer.setOnTouchListener(null);
        viewPagerContainer = null;
    }
}
