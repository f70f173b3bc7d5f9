/*
 * Connects SettingsActivity's layout to four of its fields and ten tappable views, then undoes all
 * of it in unbind(). Every listener forwards to the single onViewClick(View), so the activity
 * decides what each tap does from the view it receives. The avatar view is both the
 * mCircleImageView field and a click target, and is found once. Every clickable view is also
 * stored here, because unbind() needs it to remove the listener.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null to detect a repeat call.
     */
    private SettingsActivity target;

    /**
     * Held only for unbind(); avatarView is the same object the activity gets as mCircleImageView.
     */
    private View avatarView;
    private View backView;
    private View shareView;
    private View pwdView;
    private View exitView;
    private View serviceView;
    private View nickView;
    private View accountView;
    private View privacyView;
    private View messageView;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // The decor view covers the whole window, so lookups succeed only after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if the id is absent, and castView then
        // throws if the view is not a CircleImageView; each names its quoted description.
        view = Utils.findRequiredView(source, R.id.image_avatar, "field 'mCircleImageView' and method 'onViewClick'");
        target.mCircleImageView = Utils.castView(view, R.id.image_avatar, "field 'mCircleImageView'", CircleImageView.class);
        avatarView = view;
        // Debounced: a tap that follows another before the main thread re-enables clicks is
        // dropped, so a quick double tap fires the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These three are display fields only, and no listener is attached to them.
        target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mTvRegTime = Utils.findRequiredViewAsType(source, R.id.tv_reg_time, "field 'mTvRegTime'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        // Uses a numeric id; the back views in ModifyNickActivity_ViewBinding,
        // MsgSettingsActivity_ViewBinding and PrivacyActivity_ViewBinding use the same number.
        view = Utils.findRequiredView(source, 2131297244, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Each remaining view follows the same three steps: look it up, store it for unbind(), and
        // attach a listener to onViewClick(View). Adding a view means repeating all three and
        // adding a matching pair of lines in unbind().
        view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pwd, "method 'onViewClick'");
        pwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onViewClick'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClick'");
        serviceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_nick, "method 'onViewClick'");
        nickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClick'");
        accountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClick'");
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingsActivity target = this.target;
        // target is cleared before anything else, so a second call throws here and never reaches
        // the already-null view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four activity fields are nulled; the other nine clickable views were never
        // assigned to the activity.
        target.mCircleImageView = null;
        target.mTvNickName = null;
        target.mTvRegTime = null;
        target.mProgressBar = null;

        // Each listener captures the activity, so detaching them stops the views from holding it
        // after unbind().
        avatarView.setOnClickListener(null);
        avatarView = null;
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        pwdView.setOnClickListener(null);
        pwdView = null;
        exitView.setOnClickListener(null);
        exitView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        nickView.setOnClickListener(null);
        nickView = null;
        accountView.setOnClickListener(null);
        accountView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        messageView.setOnClickListener(null);
        messageView = null;
    }
}
