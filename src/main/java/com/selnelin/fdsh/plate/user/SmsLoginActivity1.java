/*
 * Asks for a phone number and requests an SMS login code for it, optionally after a slider check.
 * requestSmsCode validates the number and stores it in the phone field. When AppSettings enables
 * slider verification, it launches SmsBrowserActivity and waits for onVerifyResult; otherwise it
 * calls resetPasswordByPhone with "login" at once. Both paths feed smsObserver, and a 200 response
 * opens SmsLoginActivity2 with the phone and closes this screen.
 */
package com.selnelin.fdsh.plate.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity;
import com.selnelin.fdsh.plate.user.vm.SmsViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ClearEditText;

public class SmsLoginActivity1 extends BaseActivity {
    private static final String TAG45 = "SmsLoginActivity1";
    /**
     * Key under which callers such as LoginRegisterActivity pass a number to prefill.
     */
    public static final String EXTRA_PHONE = "phone1";

    private ClearEditText phoneEdit;
    private String initialPhone;
    private SmsViewModel viewModel;
    /**
     * Holds the number submitted by requestSmsCode, so it is still known when the verification
     * result and the code response arrive later.
     */
    private String phone = "";
    /**
     * Registered as a field initializer, which the Activity Result API requires to happen before
     * the activity is started.
     */
    private final ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onVerifyResult
    );

    private void onVerifyResult(ActivityResult result) {
        // A cancelled check, any other result code, or a result without data leaves the screen
        // unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String data = result.getData().getStringExtra("data_slider_verify");
        if (!TextUtils.isEmpty(data)) {
            // Sends the slider token as the last argument with an empty third argument; the direct
            // path in requestSmsCode passes null there instead.
            viewModel.resetPasswordByPhone("login", phone, "", data)
                    .observe(this, smsObserver);
        } else {
            ToastUtils.showError("验证数据为空");
        }
    }

    private final Observer<Status<Base>> smsObserver = status -> handleSmsResult(status);

    private void handleSmsResult(Status<Base> status) {
        // Status 2 shows loading, 1 only hides it with no message, and 0 hides it and checks the
        // response; other values fall to default and do nothing.
        switch (status.status) {
            default:
                break;
            case 2:
                showLoading();
                break;
            case 1:
                dismissLoading();
                break;
            case 0:
                dismissLoading();
                Base base = (Base) status.content;
                if (base == null) {
                    ToastUtils.showError("请求错误");
                    return;
                }
                if (base.code == 200) {
                    ToastUtils.showWarning("短信验证码已发送");
                    Intent intent2 = new Intent(SmsLoginActivity1.this, SmsLoginActivity2.class);
                    // The number travels under "phone2", and finishing this screen keeps it out of
                    // the back stack.
                    intent2.putExtra("phone2", phone);
                    startActivity(intent2);
                    finish();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        phoneEdit = this.findViewById(R.id.edt_phone);
        bindClickListeners();
        Intent intent = getIntent();
        if (intent != null) {
            initialPhone = intent.getStringExtra(EXTRA_PHONE);
        }
        // Only a non-null extra is copied in, with the cursor placed after it.
        if (initialPhone != null) {
            phoneEdit.setText(initialPhone);
            phoneEdit.setSelection(initialPhone.length());
        }
        viewModel = ViewModelProviders.of(this).get(SmsViewModel.class);
    }

    public void bindClickListeners() {
        this.findViewById(R.id.image_back).setOnClickListener(v -> onBackClick(v));
        this.findViewById(R.id.tv_next).setOnClickListener(v -> onNextClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login1;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onNextClick(View v) {
        requestSmsCode();
    }

    private void requestSmsCode() {
        Editable phoneNumber = phoneEdit.getText();
        if (phoneNumber == null) {
            return;
        }
        String phone = phoneNumber.toString();
        // The text is not trimmed and only emptiness is checked, so a spaces-only entry still goes
        // on to verification or the request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showInfo("手机号不能为空");
            return;
        }
        this.phone = phone;
        // Slider verification first when enabled, otherwise request the code directly
        if (AppSettings.isSliderVerifyEnabled()) {
            verifyLauncher.launch(new Intent(this, SmsBrowserActivity.class));
        } else {
            viewModel.resetPasswordByPhone("login", phone, "", null).observe(this, smsObserver);
        }
    }
}
