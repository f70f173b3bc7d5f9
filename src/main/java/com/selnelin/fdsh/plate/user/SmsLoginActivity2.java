/*
 * Runs the second step of SMS login: it shows the phone number passed in the intent, lets the user
 * request a code and submit it, then routes on the user step the server returns. A code request
 * either goes first through SmsBrowserActivity, whose result carries slider verification data, or
 * goes straight to SmsViewModel.resetPasswordByPhone. Both paths feed statusObserver, which starts
 * a 60-second ResendCountDownTimer on success. The tvTime view serves as both the resend button
 * and the countdown label. Its clickable flag is off while a request or countdown runs, and comes
 * back on when a request fails or the timer finishes. Submitting calls verifySmsLogin and, on code
 * 200, stores the user in HttpClientManager before navigating.
 */
package com.selnelin.fdsh.plate.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivitySmsLogin2Binding;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity;
import com.selnelin.fdsh.plate.user.vm.SmsViewModel;
import com.selnelin.fdsh.utils.AppSettings;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.jetbrains.annotations.Nullable;

public class SmsLoginActivity2 extends BaseVbActivity<ActivitySmsLogin2Binding> {
    private static final String TAG = "SmsLoginActivity2";
    /**
     * Intent extra key for the phone number; without it initView returns early and sets nothing
     * up.
     */
    public static final String EXTRA_PHONE = "phone2";

    /**
     * initView reads characters 0 to 11 of this value, so it must hold at least 11 characters.
     */
    private String phone;
    /**
     * Replaced by each startCountDown call and cancelled in onDestroy.
     */
    private ResendCountDownTimer countDownTimer;
    /**
     * Stays null until initView finds a phone; the send and verify requests all go through it.
     */
    private SmsViewModel viewModel;
    // 结果回调启动器
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onSliderVerifyResult
    );

    // Handles the result of requesting an SMS code
    private final Observer<Status<Base>> statusObserver = status -> handleSendCodeResult(status);

    /**
     * A [CountDownTimer] implementation that prevents memory leaks.
     * Uses a WeakReference to hold the Activity.
     */
    public static class ResendCountDownTimer extends CountDownTimer {
        // Use WeakReference to avoid holding a strong reference to the Activity
        private final WeakReference<AppCompatActivity> activityRef;

        /**
         * Holds the activity weakly so a running timer does not keep it reachable; onTick and
         * onFinish cast it to SmsLoginActivity2, so only that activity should be passed.
         */
        public ResendCountDownTimer(AppCompatActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            SmsLoginActivity2 activity = (SmsLoginActivity2) activityRef.get();
            activity.mBinding.tvTime.setTextColor(0xff666666);
            // Shows whole seconds, truncated: with 59,500 ms left, 59500 / 1000 gives 59, so the
            // label reads 59s.
            activity.mBinding.tvTime.setText((millisUntilFinished / 1000) + "s后重新发送");
        }

        /**
         * Runs once, after the full 60 seconds unless cancelled first, and restores the resend
         * label and its clickability.
         */
        @Override
        public void onFinish() {
            // Delegate to the activity
            SmsLoginActivity2.onCountdownFinished((SmsLoginActivity2) activityRef.get());
        }
    }

    /**
     * 停止倒计时器并清理引用
     */
    private void cancelCountDown() {
        // The null check lets onDestroy call this even when initView returned before any timer was
        // created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public static void onCountdownFinished(SmsLoginActivity2 activity) {
        activity.enableResendButton();
    }

    /**
     * 登录成功后处理
     */
    private void navigateByStep(UserInfo userInfo) {
        // Stored in the shared client before branching, whichever screen comes next.
        HttpClientManager.getInstance().setUserInfo(userInfo);
        // Step "6" opens PasswordActivity and step "7" opens InvitePhoneActivity, and each
        // finishes this screen. Any other step, null included, goes to the login broadcast, which
        // leaves this activity open.
        if ("6".equals(userInfo.getStep())) {
            startActivity(new Intent(this, PasswordActivity.class));
            finish();
        } else if ("7".equals(userInfo.getStep())) {
            startActivity(new Intent(this, InvitePhoneActivity.class));
            finish();
        } else {
            sendLoginBroadcast(userInfo);
        }
    }

    private void requestSmsCode() {
        // With slider verification on, the request waits for onSliderVerifyResult. Otherwise it is
        // sent at once, with an empty string and null where the verify data would go.
        if (AppSettings.isSliderVerifyEnabled()) {
            resultLauncher.launch(new Intent(SmsLoginActivity2.this, SmsBrowserActivity.class));
        } else {
            viewModel.resetPasswordByPhone("login", phone, "", null).observe(this, statusObserver);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        hideSoftInput();
        verifyCode();
    }

    private void onSendCodeClick(View view) {
        requestSmsCode();
        // Disabled as soon as a request starts; the failure paths in onSliderVerifyResult and
        // handleSendCodeResult turn it back on.
        mBinding.tvTime.setClickable(false);
    }

    /**
     * Status 2 shows a loading dialog. Status 0 carries a Base, where code 200 means data holds a
     * UserInfo. Status 1 shows the status message. Any other value is ignored.
     */
    private void handleVerifyResult(Status status) {
        switch (status.status) {
            case 0:
                dismissLoading();
                Base base = (Base) status.content;
                if (base == null) {
                    ToastUtils.showError("请求错误");
                    return;
                }

                if (base.code == 200) {
                    navigateByStep((UserInfo) base.data);
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;

            case 2:
                showLoading("请稍后", true, false);
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
        }
    }

    /**
     * Only RESULT_OK with a non-empty "data_slider_verify" extra sends the request, and it returns
     * with tvTime still disabled. Cancellation, missing data or an empty value all fall through
     * and re-enable tvTime.
     */
    private void onSliderVerifyResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String verifyData = data.getStringExtra("data_slider_verify");
                if (!TextUtils.isEmpty(verifyData)) {
                    viewModel.resetPasswordByPhone("login", phone, "", verifyData).observe(this, statusObserver);
                    return;
                } else {
                    ToastUtils.showError("验证数据为空");
                }
            }
        }
        mBinding.tvTime.setClickable(true);
    }

    /**
     * Uses the same status scheme as handleVerifyResult. On 200 the countdown starts and tvTime
     * stays unclickable until it ends; each error turns tvTime back on so the user can retry.
     */
    private void handleSendCodeResult(Status status) {
        switch (status.status) {
            case 0:
                dismissLoading();
                Base base = (Base) status.content;
                if (base == null) {
                    ToastUtils.showError("请求错误");
                    mBinding.tvTime.setClickable(true);
                    return;
                }

                if (base.code == 200) {
                    ToastUtils.showWarning("短信验证码已发送");
                    mBinding.tvTime.setClickable(false);
                    startCountDown();
                } else {
                    ToastUtils.showError(base.msg);
                    mBinding.tvTime.setClickable(true);
                }
                break;

            case 2:
                showLoading("请稍后", true, false);
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError("失败了，请重试吧");
                mBinding.tvTime.setClickable(true);
                break;
        }
    }

    private void verifyCode() {
        String smsCode = mBinding.edtVerifyText.getContent();
        // An empty code stops here with a hint and sends no request.
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtils.showInfo("验证码不能为空");
            return;
        }

        // Observer to handle login status
        viewModel.verifySmsLogin(phone, smsCode).observe(this, status -> handleVerifyResult(status));
    }

    /**
     * 发送带有用户信息的登录广播
     */
    private void sendLoginBroadcast(UserInfo userInfo) {
        // Receivers must match this action and the "data_user_info" key, which is the same key as
        // WxContractActivity.EXTRA_USER_INFO.
        Intent intent = new Intent("com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED");
        intent.putExtra("data_user_info", userInfo);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

        // 跳转登录主界面
        Intent intentLogin = new Intent(this, LoginActivity.class);
        // Started without finish(), so this screen stays on the back stack below LoginActivity.
        startActivity(intentLogin);
    }

    private void enableResendButton() {
        mBinding.tvTime.setTextColor(0xff3971cf);
        mBinding.tvTime.setText("重新发送短信验证码");
        mBinding.tvTime.setClickable(true);
    }

    private void startCountDown() {
        // Runs 60,000 ms in total with 1,000 ms ticks; CountDownTimer fires its first tick on
        // start, so the label changes at once.
        countDownTimer = new ResendCountDownTimer(SmsLoginActivity2.this, 60_000, 1000);
        countDownTimer.start();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            phone = intent.getStringExtra(EXTRA_PHONE);
        }

        if (phone == null) {
            return;
        }

        // Use ViewModelProvider to get the ViewModel.
        viewModel = new ViewModelProvider(this).get(SmsViewModel.class);

        // Groups an 11-digit number 3-4-4: 12345678901 becomes "123 4567 8901". A shorter string
        // throws from substring.
        mBinding.tvSendPhone.setText(String.format(
                Locale.getDefault(),
                "短信验证码发送至%s %s %s",
                phone.substring(0, 3),
                phone.substring(3, 7),
                phone.substring(7, 11)));

        // The countdown starts on entry, before this screen has sent any request.
        startCountDown();
        mBinding.imageBack.setOnClickListener(view -> {
            onBackClick(view);
        });

        mBinding.tvLogin.setOnClickListener(view -> {
            onSubmitClick(view);
        });

        mBinding.tvTime.setOnClickListener(view -> {
            onSendCodeClick(view);
        });

        // Must follow setOnClickListener, which makes the view clickable again; without this line
        // the button could be pressed during the first countdown.
        mBinding.tvTime.setClickable(false);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching this activity's views after
        // it is destroyed.
        super.onDestroy();
        // 销毁页面时清理
        cancelCountDown();
    }
}
