/*
 * Connects an InvitePeoplePopup to its layout with ButterKnife. The constructor looks up six
 * required views by id and stores them in the popup's fields. It then attaches click listeners
 * that send the bt_continue view to onOkClicked and the img_delate view to onCancelClicked. unbind
 * reverses all of this and may run only once.
 */
package com.selnelin.fdsh.plate.user.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnelin.fdsh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class InvitePeoplePopup_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    private InvitePeoplePopup target;

    private View clickView1;
    private View clickView2;

    /**
     * The popup is passed as both target and source, so the views are looked up in the popup's own
     * view hierarchy.
     */
    @UiThread
    public InvitePeoplePopup_ViewBinding(InvitePeoplePopup target) {
        this(target, target);
    }

    @UiThread
    public InvitePeoplePopup_ViewBinding(final InvitePeoplePopup target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted field
        // name only labels that error.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.ivTeamAvatar = Utils.findRequiredViewAsType(source, R.id.iv_team_avatar, "field 'ivTeamAvatar'", CircleImageView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        clickView1 = Utils.findRequiredView(source, R.id.bt_continue, "method 'onOkClicked'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // double tap on continue calls onOkClicked once.
        clickView1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onOkClicked(view);
            }
        });
        clickView2 = Utils.findRequiredView(source, R.id.img_delate, "method 'onCancelClicked'");
        clickView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancelClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        InvitePeoplePopup target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.llTop = null;
        target.ivTeamAvatar = null;
        target.tvTeamName = null;
        target.llBottom = null;

        // Removing the listeners drops their references to the popup, so the views no longer keep
        // it reachable.
        clickView1.setOnClickListener(null);
        clickView1 = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
    }
}
