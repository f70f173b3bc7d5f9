/*
 * Lets a signed-in user link an invite code or phone number to their account; the value can be
 * typed, pasted from the clipboard, scanned as a QR code, or replaced by a fixed quick code. A
 * send click asks the view model to look up the entered value. A successful lookup opens a popup,
 * and the popup's OK calls submitInvite, which binds the code using the token and phone of the
 * user held by HttpClientManager. The bind result replaces that shared user. The screen then
 * either opens PasswordActivity or sends a local login-success broadcast, and finishes in both
 * cases.
 */
package com.selnelin.fdsh.plate.user;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivityInvitePhoneBinding;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.InviteCodeInfo;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.QrScanActivity;
import com.selnelin.fdsh.plate.user.popup.InvitePeoplePopup;
import com.selnelin.fdsh.plate.user.vm.InvitePhoneViewModel;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;

/**
 * Invite code / phone number entry.
 */
public class InvitePhoneActivity extends BaseVbActivity<ActivityInvitePhoneBinding> {
    private static final String TAG = "InvitePhoneActivity";

    private InvitePhoneViewModel viewModel;
    private ClipboardManager clipboardManager;

    /**
     * Kept as fields so the same observer instances are passed to observe on each send or submit.
     */
    private final Observer<Status<Base<InviteCodeInfo>>> inviteCodeObserver =
            this::onInviteCodeStatus;
    private final Observer<Status<Base<UserInfo>>> userInfoObserver =
            this::onUserInfoStatus;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setCheckTitle(false);
        bindClickListeners();

        // Must be set before readClipboardText runs, since a null manager makes that method return
        // an empty string.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        viewModel = new ViewModelProvider(this).get(InvitePhoneViewModel.class);
        // On Android 10+ the clipboard is only readable once the window has focus
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The returned text is discarded here; only the side effect of revealing the paste
            // button matters.
            getWindow().getDecorView().post(this::readClipboardText);
        } else {
            readClipboardText();
        }
    }

    public void bindClickListeners() {
        mBinding.ivBack.setOnClickListener(this::onBackClick);
        mBinding.ok.setOnClickListener(this::onSendClick);
        mBinding.ivScan.setOnClickListener(this::onScanClick);
        mBinding.tvPaste.setOnClickListener(this::onPasteClick);
        mBinding.tvNoCode.setOnClickListener(this::onQuickCodeClick);
    }

    private void onInviteCodeStatus(Status<Base<InviteCodeInfo>> status) {
        // Status 2 shows a non-cancellable loading dialog, 0 carries the response, and 1 shows
        // status.message as an error.
        switch (status.status) {
            case 0:
                dismissLoading();
                Base<InviteCodeInfo> base = status.content;
                if (base == null) {
                    ToastUtils.showError("数据有误");
                } else if (base.code == 200) {
                    InviteCodeInfo info = base.data;
                    if (info == null) {
                        ToastUtils.showError("数据有误");
                    } else {
                        // The popup displays the looked-up info, and its OK listener triggers the
                        // bind.
                        InvitePeoplePopup popup = new InvitePeoplePopup(this, info);
                        popup.setOnOkListener(() -> {
                            // Reads the field again and trims it, unlike the untrimmed value sent
                            // for lookup. For example, "  " passes the empty check in onSendClick,
                            // trims to "", and is then rejected by submitInvite.
                            String code = mBinding.edtPhone.getText().toString().trim();
                            submitInvite(code);
                        });
                        // Touching outside the popup or pressing back cannot close it, so the user
                        // must act through the popup's own controls.
                        new XPopup.Builder(this)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(popup).show();
                    }
                } else {
                    // A non-200 response with an empty msg ends the request silently.
                    if (!TextUtils.isEmpty(base.msg)) {
                        ToastUtils.showInfo(base.msg);
                    }
                }
                break;
            case 2:
                showLoading("请稍后", false, false);
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
        }
    }

    /**
     * Unlike the invite lookup, a failure here shows a fixed network-error toast and ignores
     * status.message.
     */
    private void onUserInfoStatus(Status<Base<UserInfo>> status) {
        switch (status.status) {
            case 0:
                dismissLoading();
                handleUserInfoStatus(status);
                break;
            case 2:
                showLoading("请稍后", false, false);
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("网络错误");
                break;
        }
    }

    private void handleUserInfoStatus(Status<Base<UserInfo>> status) {
        Base<UserInfo> base = status.content;
        if (base == null) {
            ToastUtils.showError("返回数据有误，请稍后再试。");
            return;
        }
        if (base.code == 200) {
            UserInfo userInfo = base.data;
            if (userInfo == null) {
                ToastUtils.showError("请求失败，请稍后再试。");
                return;
            }
            // Stored before navigating, so the next screen and later submitInvite calls read the
            // updated user.
            HttpClientManager.getInstance().setUserInfo(userInfo);
            // A step of "6" opens PasswordActivity with the user passed as an extra; any other
            // step counts as a finished login.
            if ("6".equals(userInfo.getStep())) {
                Intent intent = new Intent(this, PasswordActivity.class);
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
                finish();
            } else {
                broadcastLoginSucceeded(userInfo);
            }
        } else {
            ToastUtils.showError(base.msg);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onSendClick(View v) {
        hideSoftInput();
        // Not trimmed, so only a truly empty field is blocked here.
        String code = mBinding.edtPhone.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showInfo("请先填写邀请码/手机号");
        } else {
            viewModel.fetchInviteCode(code).observe(this, inviteCodeObserver);
        }
    }

    private void onScanClick(View v) {
        Intent intent = new Intent(this, QrScanActivity.class);
        // Request code 10 is the value that onActivityResult matches.
        startActivityForResult(intent, 10);
    }

    private void onPasteClick(View v) {
        String text = readClipboardText();
        if (!TextUtils.isEmpty(text)) {
            mBinding.edtPhone.setText(text);
            mBinding.edtPhone.setSelection(text.length());
        } else {
            ToastUtils.showInfo("未检测到邀请码，请手动输入");
        }
    }

    private void onQuickCodeClick(View v) {
        // Skips the lookup and popup entirely and binds the fixed code straight away.
        submitInvite("8888");
    }

    private void submitInvite(String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showInfo("邀请码/手机号不能为空");
            return;
        }
        // Requires a user already stored in HttpClientManager; that user's token and phone
        // identify the account being bound.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            viewModel.bindInvitePhone(code, userInfo.getToken(), userInfo.getPhone()).observe(this, userInfoObserver);
        } else {
            ToastUtils.showError("数据有误");
        }
    }

    /**
     * Returns the clipboard text, or "" when the manager is null or the clip is empty. Non-empty
     * text also makes the paste button visible, and nothing here hides it again.
     */
    private String readClipboardText() {
        if (clipboardManager != null) {
            String text = CopyUtils.getClipText(clipboardManager);
            if (!TextUtils.isEmpty(text)) {
                ViewUtils.visible(mBinding.tvPaste);
                return text;
            }
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                ToastUtils.showError("解析二维码失败，请手动输入。");
                return;
            }
            // getInt returns 0 when the key is absent, so any type other than 1 or 2 leaves the
            // field unchanged without a message.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                mBinding.edtPhone.setText(result);
                // Guards against a null result string by placing the cursor at 0.
                mBinding.edtPhone.setSelection(result == null ? 0 : result.length());
            } else if (bundle.getInt("result_type") == 2) {
                ToastUtils.showError("解析二维码失败");
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Checks the clipboard again when the screen returns to the foreground, so text copied
        // meanwhile reveals the paste button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            getWindow().getDecorView().post(this::readClipboardText);
        } else {
            readClipboardText();
        }
    }

    private void broadcastLoginSucceeded(UserInfo userInfo) {
        Intent intent = new Intent("com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED");
        intent.putExtra("data_user_info", userInfo);
        // Always marks the user as new, whatever the response contained.
        intent.putExtra("data_new_user", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        // This screen closes after broadcasting, leaving whatever listens for the action to
        // continue the login flow.
        finish();
    }
}
