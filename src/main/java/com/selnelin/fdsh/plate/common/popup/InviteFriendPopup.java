/*
 * Shows an invite code and the inviter's avatar, and offers a login entry. onCreate shows the code
 * at once. It then asks UserApi.getInviteInfo for the inviter, passing the code through
 * EncryptUtil.encryptLong. The avatar is the returned head image URL when there is one, and
 * otherwise the launcher icon. Both buttons call CopyUtils.clear before dismissing, and the login
 * button also starts LoginMiddleActivity.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupInviteFriendViewBinding;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.InviteCodeInfo;
import com.selnelin.fdsh.network.api.UserApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InviteFriendPopup extends CenterPopupView {
    private PopupInviteFriendViewBinding binding;
    private String inviteCode;
    private String avatarUrl;
    private Context context;

    public InviteFriendPopup(@NonNull Context context, String inviteCode,String avatarUrl) {
        super(context);
        this.context = context;
        this.avatarUrl = avatarUrl;
        this.inviteCode = inviteCode;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_invite_friend_view;
    }

    /**
     * The activity is started from the popup's context before the popup closes.
     */
    private void onLoginClick(View v) {
        Intent intent = new Intent(context, LoginMiddleActivity.class);
        context.startActivity(intent);
        CopyUtils.clear(context);
        dismiss();
    }

    private void onCloseClick(View v) {
        CopyUtils.clear(context);
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupInviteFriendViewBinding.bind(getPopupImplView());
        binding.inviteCodeText.setText(String.format(Locale.getDefault(), "邀请码：%s", inviteCode));

        //获取邀请人信息
        HttpClientManager.getInstance()
                .createService(UserApi.class)
                .getInviteInfo(EncryptUtil.encryptLong(inviteCode))
                .enqueue(new Callback<Base<InviteCodeInfo>>() {
                    @Override
                    public void onFailure(@NonNull Call<Base<InviteCodeInfo>> call, @NonNull Throwable t) {
                        // A network failure shows the launcher icon in place of the avatar.
                        GlideUtils.loadResImage(R.mipmap.ic_launcher, binding.avatarImage);
                    }

                    @Override
                    public void onResponse(@NonNull Call<Base<InviteCodeInfo>> call, @NonNull Response<Base<InviteCodeInfo>> response) {
                        // Retrofit gives a null body for non-success HTTP responses, so that case
                        // also falls back to the launcher icon.
                        Base<InviteCodeInfo> body = response.body();
                        if (body == null) {
                            GlideUtils.loadResImage(R.mipmap.ic_launcher, binding.avatarImage);
                        } else {
                            InviteCodeInfo info = body.data;
                            // A missing data object or an empty URL is treated the same as a
                            // failed request.
                            if (info == null || TextUtils.isEmpty(info.getHeadImgUrl())) {
                                GlideUtils.loadResImage(R.mipmap.ic_launcher, binding.avatarImage);
                            } else {
                                GlideUtils.loadImageFast(info.getHeadImgUrl(), binding.avatarImage);
                            }
                        }
                    }

                });
        binding.loginButton.setOnClickListener(this::onLoginClick);
        binding.closeButton.setOnClickListener(this::onCloseClick);
    }

}
