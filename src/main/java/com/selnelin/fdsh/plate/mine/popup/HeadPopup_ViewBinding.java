/*
 * Binds HeadPopup's avatar, invite code text and background image, and routes taps on that image
 * to onCloseClick. The popup itself is the view searched, so its layout must be inflated before
 * binding. unbind nulls the three fields, removes the listener and throws on a repeat call.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class HeadPopup_ViewBinding implements Unbinder {
    private HeadPopup target;

    private View ivBgView;

    @UiThread
    public HeadPopup_ViewBinding(HeadPopup target) {
        // Passes the popup as both target and source, which works because HeadPopup is itself a
        // View.
        this(target, target);
    }

    @UiThread
    public HeadPopup_ViewBinding(final HeadPopup target, View source) {
        this.target = target;

        target.mImageAvatar = Utils.findRequiredViewAsType(source, R.id.image_avatar, "field 'mImageAvatar'", CircleImageView.class);
        target.mTvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'mTvInviteCode'", TextView.class);
        View view;
        // image_tips is both a field and a click target: it is found once, cast to ImageView for
        // mIvBg, and the same untyped view is kept for the listener.
        view = Utils.findRequiredView(source, R.id.image_tips, "field 'mIvBg' and method 'onViewClick'");
        target.mIvBg = Utils.castView(view, R.id.image_tips, "field 'mIvBg'", ImageView.class);
        ivBgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageAvatar = null;
        target.mTvInviteCode = null;
        target.mIvBg = null;

        // Removing the listener drops the popup reference it captured.
        ivBgView.setOnClickListener(null);
        ivBgView = null;
    }
}
