/*
 * Shows a centered XPopup dialog that presents an invitation from an InviteCodeInfo given at
 * construction. Depending on which names are present, it shows the team block, the inviter block,
 * or both. When the library creates the popup, onCreate binds the view inflated from
 * getImplLayoutId, wires the two buttons and fills the fields from inviteInfo. Each button calls
 * its optional listener and then dismisses the popup.
 */
package com.selnelin.fdsh.plate.user.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupInvitePeopleViewBinding;
import com.selnelin.fdsh.entity.InviteCodeInfo;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class InvitePeoplePopup extends CenterPopupView {

    /**
     * Read only in onCreate. A null value makes bindInviteInfo throw when the popup is created.
     */
    private final InviteCodeInfo inviteInfo;
    /**
     * Both listeners are read at click time, so they may be set any time before the user taps.
     * While a listener is null, its button only dismisses the popup.
     */
    private OnOkListener okListener;
    private OnCancelListener cancelListener;
    private PopupInvitePeopleViewBinding binding;

    public InvitePeoplePopup(@NonNull Context context, InviteCodeInfo inviteCodeInfo) {
        super(context);
        this.inviteInfo = inviteCodeInfo;
    }

    /**
     * The listener runs before dismiss is called, so it executes while the popup is still up.
     */
    private void onOkClicked(View view) {
        if (okListener != null) {
            okListener.onPositive();
        }
        dismiss();
    }

    private void onCancelClicked(View view) {
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
        dismiss();
    }

    /**
     * Each image loads only when its URL is non-empty; otherwise the image view keeps whatever the
     * layout gives it.
     */
    private void bindInviteInfo(InviteCodeInfo inviteInfo) {
        String teamName = inviteInfo.getTeamName();
        String nickName = inviteInfo.getNickName();
        String inviteHeadImgUrl = inviteInfo.getHeadImgUrl();
        String teamLog = inviteInfo.getTeamLogo();
        // 表示既有邀请人信息，也有团队信息
        if (!TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(nickName)) {
            binding.tvTeamName.setText(teamName);
            binding.tvNickName.setText(nickName);
            if (!TextUtils.isEmpty(teamLog)) {
                GlideUtils.loadImageWithDefaultPlaceholder(teamLog, binding.ivTeamLogo);
            }
            if (!TextUtils.isEmpty(inviteHeadImgUrl)) {
                GlideUtils.loadImageWithDefaultPlaceholder(inviteHeadImgUrl, binding.ivHeadImg);
            }

            binding.layoutInviter.setVisibility(View.VISIBLE);
            binding.layoutTeam.setVisibility(View.VISIBLE);
            // 说明只有团队信息
        } else if (!TextUtils.isEmpty(teamName) && TextUtils.isEmpty(nickName)) {
            binding.tvTeamName.setText(teamName);
            if (!TextUtils.isEmpty(teamLog)) {
                GlideUtils.loadImageWithDefaultPlaceholder(teamLog, binding.ivTeamLogo);
            }
            binding.layoutTeam.setVisibility(View.VISIBLE);
            binding.layoutInviter.setVisibility(View.GONE);
            //说明只有邀请人信息
        } else if (TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(nickName)) {
            binding.tvNickName.setText(nickName);
            if (!TextUtils.isEmpty(inviteHeadImgUrl)) {
                GlideUtils.loadImageWithDefaultPlaceholder(inviteHeadImgUrl, binding.ivHeadImg);
            }

            binding.layoutInviter.setVisibility(View.VISIBLE);
            binding.layoutTeam.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // getPopupImplView returns the view inflated from getImplLayoutId, so binding is usable
        // only from here on. bindInviteInfo must come after this line.
        binding = PopupInvitePeopleViewBinding.bind(getPopupImplView());
        binding.btnOk.setOnClickListener(this::onOkClicked);

        binding.btnCancel.setOnClickListener(this::onCancelClicked);

        bindInviteInfo(inviteInfo);
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnOkListener(OnOkListener okListener) {
        this.okListener = okListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_invite_people_view;
    }

    public interface OnOkListener {
        void onPositive();
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
