/*
 * Resets a password through an SMS code. Requesting a code validates the phone, optionally goes
 * through slider verification, and calls resetPasswordByPhone with "reset". On success a 60-second
 * countdown locks the code button. Submitting sends phone, both passwords and the code through
 * confirmPasswordReset. A 200 reply sets RESULT_OK and finishes, which tells the caller the reset
 * happened. Both observers react to status 2 by showing loading and to 0 or 1 by hiding it.
 */
package com.selnelin.fdsh.plate.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity;
import com.selnelin.fdsh.plate.user.vm.ForgotPwdViewModel;
import com.selnelin.fdsh.utils.PhoneValidator;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ClearEditText;

import java.lang.ref.WeakReference;

public class ForgotPwdActivity extends BaseActivity {
    /**
     * Optional caller-supplied number used only to prefill the phone field.
     */
    public static final String EXTRA_PHONE = "DATA_PHONE";

    EditText pwdEdit, confirmPwdEdit;
    CheckBox pwdCheck, confirmPwdCheck;
    ClearEditText phoneEdit;
    EditText codeEdit;
    TextView codeText;

    private ForgotPwdViewModel viewModel;

    private ForgotPwdCodeTimer timer;

    /**
     * Routes confirmPasswordReset results to onResetStatus.
     */
    private final Observer<Status<Base>> resetObserver = this::onResetStatus;

    /**
     * Registered at construction time, as registerForActivityResult requires, and handled by
     * onVerifyResult.
     */
    private final ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onVerifyResult
    );

    /**
     * Same weakly held countdown as in the bind screen; each tick writes whole remaining seconds,
     * for example 59,999 ms shows "59s…".
     */
    public static class ForgotPwdCodeTimer extends CountDownTimer {
        private final WeakReference<AppCompatActivity> activityRef;

        public ForgotPwdCodeTimer(AppCompatActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            ((ForgotPwdActivity) activityRef.get()).resetCodeButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ((ForgotPwdActivity) activityRef.get()).codeText.setText((millisUntilFinished / 1000) + "s重新发送");
        }
    }

    /**
     * Used for both the direct and the post-verification code request. Code 200 disables and greys
     * the button and starts the countdown; other codes show the server message.
     */
    private final Observer<Status<Base>> sendCodeObserver = new Observer<Status<Base>>() {
        @Override
        public void onChanged(Status<Base> status) {
            switch (status.status) {
                case 0:
                    dismissLoading();
                    Base base = status.content;
                    if (base.code == 200) {
                        codeText.setClickable(false);
                        codeText.setBackground(ContextCompat.getDrawable(ForgotPwdActivity.this, R.drawable.shape_login_get_code_gray));

                        ToastUtils.showWarning("短信发送成功");

                        timer.start();
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                    break;
                case 1:
                    dismissLoading();
                    ToastUtils.showError("网络错误");
                    break;
                case 2:
                    showLoading();
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        pwdEdit = findViewById(R.id.edt_pwd);
        pwdCheck = findViewById(R.id.cb_pwd);

        confirmPwdEdit = findViewById(R.id.edt_pwd1);
        confirmPwdCheck = findViewById(R.id.cb_pwd1);

        phoneEdit = findViewById(R.id.edt_phone);
        codeEdit = findViewById(R.id.edt_code);
        codeText = findViewById(R.id.tv_code);

        initListeners();

        viewModel = ViewModelProviders.of(this)
                .get(ForgotPwdViewModel.class);

        // Created unconditionally before the intent is read, so the countdown exists even when no
        // phone extra is passed.
        timer = new ForgotPwdCodeTimer(this, 60 * 1000, 1000);

        Intent data = getIntent();
        if (data != null) {
            String phone = data.getStringExtra(EXTRA_PHONE);
            if (!TextUtils.isEmpty(phone)) {
                phoneEdit.setText(phone);
                // Puts the cursor after the prefilled number rather than at its start.
                phoneEdit.setSelection(phone.length());
            }
        }

        // Each checkbox toggles only its own password field's visibility.
        pwdCheck.setOnCheckedChangeListener(this::togglePwdVisible);
        confirmPwdCheck.setOnCheckedChangeListener(this::toggleConfirmPwdVisible);
    }

    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_code).setOnClickListener(this::onGetCodeClick);
        findViewById(R.id.ok).setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Checked switches to the visible-password variation, unchecked back to the masked one; the
     * selection is then moved to the end of the text so the cursor stays after what was typed.
     */
    private void togglePwdVisible(CompoundButton button, boolean checked) {
        if (checked) {
            pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        pwdEdit.setSelection(pwdEdit.getText().length());
    }

    private void toggleConfirmPwdVisible(CompoundButton button, boolean checked) {
        if (checked) {
            confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            confirmPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        confirmPwdEdit.setSelection(confirmPwdEdit.getText().length());
    }

    /**
     * Status 1 only hides loading, with no toast. For status 0, a 200 reply reports success to the
     * caller via RESULT_OK before closing, and any other code shows the server message and keeps
     * the form open.
     */
    private void onResetStatus(Status<Base> status) {
        switch (status.status) {
            case 0:
                dismissLoading();
                Base base = status.content;
                if (base.code == 200) {
                    ToastUtils.showWarning("密码重置成功");

                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
            case 1:
                dismissLoading();
                break;
            case 2:
                showLoading();
                break;
        }
    }

    /**
     * Acts only on RESULT_OK with data; the phone is re-read from the field at this point, and an
     * empty verification token shows an error toast instead of requesting a code.
     */
    private void onVerifyResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String slideData = result.getData().getStringExtra("data_slider_verify");
            if (!TextUtils.isEmpty(slideData)) {
                String phone = phoneEdit.getText().toString().trim();
                viewModel.resetPasswordByPhone("reset", phone, slideData)
                        .observe(ForgotPwdActivity.this, sendCodeObserver);
            } else {
                ToastUtils.showError("验证数据为空");
            }
        }
    }

    void onBackClick(View v) {
        finish();
    }

    void onGetCodeClick(View v) {
        requestCode();
    }

    void onSubmitClick(View v) {
        hideSoftInput();
        submitReset();
    }

    /**
     * Requires all four fields to be non-empty. The phone format is not checked here, and the two
     * passwords are not compared here. Both passwords are passed to confirmPasswordReset.
     */
    private void submitReset() {
        String phone = phoneEdit.getText().toString().trim();
        String code = codeEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();
        String confirmPwd = confirmPwdEdit.getText().toString().trim();

        if (TextUtils.isEmpty(code) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirmPwd)) {
            ToastUtils.showInfo("请填写完整");
            return;
        }
        viewModel.confirmPasswordReset(phone, pwd, confirmPwd, code)
                .observe(ForgotPwdActivity.this, resetObserver);

    }

    /**
     * Undoes the grey, unclickable state set after a successful code request.
     */
    private void resetCodeButton() {
        codeText.setText("获取验证码");
        codeText.setClickable(true);
        codeText.setBackground(ContextCompat.getDrawable(ForgotPwdActivity.this, R.drawable.shape_login_get_code));
    }

    private void requestCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showInfo("请填写正确的手机号");
            return;
        }

        // With slider verification on, the request continues in onVerifyResult; otherwise it is
        // sent at once with null verification data.
        if (AppSettings.isSliderVerifyEnabled()) {
            verifyLauncher.launch(new Intent(this, SmsBrowserActivity.class));
        } else {
            viewModel.resetPasswordByPhone("reset", phone, null)
                    .observe(ForgotPwdActivity.this, sendCodeObserver);
        }
    }
}
