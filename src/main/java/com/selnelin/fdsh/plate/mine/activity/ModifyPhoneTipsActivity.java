/*
 * Shows the user's current phone number with its middle digits masked, and lets them choose how to
 * verify before changing it. Choosing phone verification opens ModifyPhoneActivity directly.
 * Choosing Taobao runs a Taobao login, then an authorization dialog, then a token update, and only
 * a successful update opens ModifyPhoneActivity in change mode. A failed authorization or token
 * update opens TbVerifyFailActivity for a result, and an OK result from it restarts the Taobao
 * login. Each path that opens ModifyPhoneActivity passes on the old number read from the intent
 * and finishes this screen.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.plate.common.GoodsControlHelperKt;
import com.selnelin.fdsh.plate.common.vm.TBAuthViewModel;
import com.selnelin.fdsh.plate.mine.popup.ChooseModifyPhonePopup;
import com.selnelin.fdsh.plate.mine.vm.ModifyPhoneViewModel;
import com.lxj.xpopup.XPopup;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

public class ModifyPhoneTipsActivity extends BaseActivity {

    private static final String TAG = "ModifyPhoneTipsActivity";
    /**
     * Intent key for the current number. initViews reads it here, and openModifyPhone passes it on
     * under the same key to ModifyPhoneActivity.
     */
    public static final String OLD_PHONE_EXTRA = "data_old_phone";
    public static final int MODE_VERIFY = 1;
    public static final int MODE_NEW_PHONE = 2;
    public static final String STATUS_EXTRA = "STATUS";

    private ModifyPhoneViewModel phoneViewModel;
    private TBAuthViewModel authViewModel;
    public TextView phoneText;

    private String oldPhone;
    private int retryCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_tips;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        phoneText = findViewById(R.id.tv_phone);
        findViewById(R.id.ok).setOnClickListener(this::onChooseClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        phoneViewModel = new ViewModelProvider(this).get(ModifyPhoneViewModel.class);
        authViewModel = new ViewModelProvider(this).get(TBAuthViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            oldPhone = intent.getStringExtra(OLD_PHONE_EXTRA);
        }

        // 预防意外情况发生
        if (TextUtils.isEmpty(oldPhone)) {
            // With no old number the screen stays open with an error toast and the phone label
            // unset. The buttons still work and pass the empty value on.
            ToastUtils.showError("数据有误");
            return;
        }

        // 将手机号中间四位替换为 ••••
        String hiddenPhone = oldPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1••••$2");
        // The pattern keeps the first three and last four digits of an 11-digit run, so
        // 12345678901 becomes 123••••8901. A number with fewer than 11 consecutive digits matches
        // nothing and is shown unmasked.
        phoneText.setText(String.format("当前手机号：+86 %s", hiddenPhone));
    }

    private void onChooseClick(View v) {
        showChooseModifyPopup();
    }

    private void onBackClick(View v) {
        finish();
    }

    // 选择修改手机号的验证方式
    private void showChooseModifyPopup() {
        XPopup.Builder builder = new XPopup.Builder(this);
        ChooseModifyPhonePopup popup = new ChooseModifyPhonePopup(this, new ChooseModifyPhonePopup.OnItemClickListener() {

            @Override
            public void onCancel() {
            }

            @Override
            public void onPhoneClick() {
                // Phone verification needs no further check here, so the change screen opens
                // without the change-mode extra.
                openModifyPhone(false);
            }

            @Override
            public void onTaobaoClick() {
                retryLogin();
            }
        });
        builder.asCustom(popup).show();
    }

    /**
     * Opens the change screen with the old number, and isResetPhone true adds MODE_CHANGE, which
     * only the Taobao success path uses. finish() removes this screen, so going back from the
     * change screen does not return here.
     */
    private void openModifyPhone(boolean isResetPhone) {
        Intent intent = new Intent(this, ModifyPhoneActivity.class);
        intent.putExtra(OLD_PHONE_EXTRA, oldPhone);
        if (isResetPhone) {
            intent.putExtra("data_model", ModifyPhoneActivity.MODE_CHANGE);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Each step starts only from the previous step's success callback: login, then the TopAuth
     * dialog, then startTokenUpdate with the tokens that dialog returns.
     */
    private void showTaobaoLogin() {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // Code 111 gets the too-frequent warning, and any other code is shown as is. A
                // login failure only shows a toast and does not open the fail screen.
                if (code == 111) {
                    ToastUtils.showWarning("淘宝验证过于频繁，请稍后再试哦~");
                } else {
                    ToastUtils.showWarning("获取信息失败：" + code);
                }
            }

            @Override
            public void onSuccess(String userId, String userName) {
                // 用户信息（会话）
                ReportUtils.log(TAG, "获取淘宝用户信息: " + AlibcLogin.getInstance().getUserInfo().toString());
                TopAuth.showAuthDialog(ModifyPhoneTipsActivity.this, R.mipmap.ic_launcher, "福袋生活淘宝授权", "YOUR_TAOBAO_APP_KEY", new AuthCallback() {
                    @Override
                    public void onSuccess(String accessToken, String refreshToken) {
                        ReportUtils.log(TAG, "获取淘宝用户信息: " + AlibcLogin.getInstance().getUserInfo().toString());

                        // Both lambdas return null because the callback types expect a return
                        // value. Success opens the change screen in change mode, and failure opens
                        // the fail screen for result 12346.
                        GoodsControlHelperKt.startTokenUpdate(accessToken, refreshToken, "verify", () -> {
                            // 验证成功，处理后续逻辑
                            ToastUtils.showInfo("验证成功");
                            openModifyPhone(true);
                            return null;
                        }, reason -> {
                            // 验证失败，直接跳转
                            ToastUtils.showInfo("验证失败：" + reason);
                            Intent intent = new Intent(ModifyPhoneTipsActivity.this, TbVerifyFailActivity.class);
                            intent.putExtra("data_phone", oldPhone);
                            startActivityForResult(intent, 12346);
                            return null;
                        });
                    }

                    @Override
                    public void onError(String err, String msgErr) {
                        // The error arrives here as a string, so the same 111 check compares text
                        // instead of an int.
                        if ("111".equals(err)) {
                            ToastUtils.showWarning("淘宝验证操作过于频繁，请稍后再试哦~");
                        } else {
                            ToastUtils.showWarning("获取信息失败：" + err);
                        }
                        // 授权失败时跳转到验证失败页
                        Intent intent = new Intent(ModifyPhoneTipsActivity.this, TbVerifyFailActivity.class);
                        intent.putExtra("data_phone", oldPhone);
                        // Using the same request code as the token-failure path lets
                        // onActivityResult handle both failures the same way.
                        startActivityForResult(intent, 12346);
                    }
                });
            }
        });
    }

    /**
     * Called from the Taobao choice; it restarts the whole login, authorization and token
     * sequence.
     */
    private void retryLogin() {
        showTaobaoLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the fail screen under request code 12346 retries. Any other result
        // leaves the user on this screen to choose again.
        if (requestCode == 12346 && resultCode == Activity.RESULT_OK) {
            showTaobaoLogin();
        }
    }
}
