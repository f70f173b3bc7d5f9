/*
 * Signs a user in with phone and password, and lets them move on to the password-reset or
 * SMS-login screens. initViews wires the views, the agreement links, the password-visibility
 * toggle and a prefilled last-used phone. The login button and the keyboard's Go action both end
 * in doLogin. doLogin validates the input, remembers the phone in pendingPhone and observes the
 * view model's login LiveData, whose status updates flow through onLoginStatus into
 * handleLoginResult. On a 200 response the user is stored in HttpClientManager and the step value
 * picks the next screen.
 */
package com.selnelin.fdsh.plate.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.AgreementClickableSpan;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.user.vm.LoginFragmentViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ClearEditText;

public class LoginRegisterActivity extends BaseActivity {
    private static final String TAG43 = "LoginRegisterActivity";

    private TextView agreementTipsView;
    private TextView agreementView;
    private ClearEditText phoneEdit;
    private EditText pwdEdit;
    private CheckBox pwdCheckBox;
    private LoginFragmentViewModel viewModel;
    private String pendingPhone;

    @Override public void initViews(Bundle savedInstanceState) {
        super.setCheckTitle(false);
        agreementTipsView = this.findViewById(R.id.tv_agreement_tips);
        agreementView = this.findViewById(R.id.tv_agreement);
        phoneEdit = this.findViewById(R.id.edt_phone);
        pwdEdit = this.findViewById(R.id.edt_pwd);
        pwdCheckBox = this.findViewById(R.id.cb_pwd);
        // Listeners are bound right after the lookups; bindClickListeners finds its own views by
        // id, so it does not rely on the fields set above.
        bindClickListeners();
        agreementTipsView.setText("登录则代表同意示例商城");
        // Colour and link the two bracketed agreement titles
        SpannableString spannableString = new SpannableString("《用户协议》与《隐私条款》");
        // Span ranges are end-exclusive: 0..6 covers the first bracketed title (indices 0–5) and
        // 7..13 the second (7–12), leaving the joining character at index 6 plain. The colour
        // spans and clickable spans share these ranges, so the coloured text is exactly the
        // tappable text.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickableSpan("https://app.example/Regagree/index"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickableSpan("https://app.example/Regagree/secure_rule.html"), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not deliver taps to the clickable spans.
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementView.setText(spannableString);
        // A ViewModelProvider scoped to this activity returns the same LoginFragmentViewModel
        // across configuration changes.
        viewModel = new ViewModelProvider(this).get(LoginFragmentViewModel.class);
        pwdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            // Puts the cursor back at the end of the text after the input type change.
            pwdEdit.setSelection(pwdEdit.getText().length());
        });
        // Prefills the phone saved after an earlier successful login; an empty or missing value
        // leaves the field blank.
        String phone = AppSettings.getLastPhone();
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            phoneEdit.setSelection(phone.length());
        }
        pwdEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                doLogin();
            }
            // Returning false lets the default editor-action handling still run after doLogin;
            // unlike the login button, this path does not call hideSoftInput first.
            return false;
        });
    }

    public void bindClickListeners() {
        this.findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        this.findViewById(R.id.tv_forgot).setOnClickListener(v -> onForgotClick(v));
        this.findViewById(R.id.ok).setOnClickListener(v -> onLoginClick(v));
        this.findViewById(R.id.tv_sms_login).setOnClickListener(v -> onSmsLoginClick(v));
    }

    @Override public int getLayoutId() {
        return R.layout.activity_login_register;
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onForgotClick(View v) {
        // Returns silently when the field has no Editable.
        if (this.phoneEdit.getText() == null) {
            return;
        }
        Intent intent = new Intent(this, ForgotPwdActivity.class);
        // The phone is forwarded only when it is exactly 11 characters long; a 10-character entry
        // opens the reset screen with no prefilled number.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString()) && phoneEdit.getText().length() == 11) {
            intent.putExtra("DATA_PHONE", phoneEdit.getText().toString());
        }
        startActivity(intent);
    }

    private void onLoginClick(View v) {
        hideSoftInput();
        doLogin();
    }

    private void onSmsLoginClick(View v) {
        if (this.phoneEdit.getText() == null) {
            return;
        }
        Intent intent = new Intent(this, SmsLoginActivity1.class);
        // Any non-empty text is forwarded under "phone1", the key SmsLoginActivity1 reads as
        // EXTRA_PHONE, with no length check.
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
            intent.putExtra("phone1", phoneEdit.getText().toString());
        }
        startActivity(intent);
    }

    private void doLogin() {
        String phone = phoneEdit.getText().toString().trim();
        String pwd = pwdEdit.getText().toString().trim();
        // Both values are trimmed first, so whitespace-only input counts as empty and no request
        // is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showInfo("请填写完整后再登录");
            return;
        }
        // Kept in a field because the result arrives later through the observer; it is written to
        // AppSettings only after a successful login.
        pendingPhone = phone;
        // The observer is bound to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.login(phone, pwd).observe(this, loginObserver);
    }

    /**
     * Held in a field so every login call reuses one observer instance.
     */
    private final Observer<Status<Base<UserInfo>>> loginObserver = status -> onLoginStatus(status);

    private void onLoginStatus(Status<Base<UserInfo>> content) {
        // Status 2 shows the loading indicator, 1 hides it with a generic network error, and 0
        // hides it and hands the payload on; any other value is ignored.
        switch (content.status) {
            case 2:
                showLoading();
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("网络错误");
                break;
            case 0:
                dismissLoading();
                handleLoginResult(content);
                break;
        }
    }

    private void handleLoginResult(Status<Base<UserInfo>> content) {
        Base<UserInfo> base = content.content;
        if (base == null) {
            ToastUtils.showError("登录失败，请稍后再试。");
            return;
        }
        // Only code 200 counts as success; any other code shows the server's msg text.
        if (base.code == 200) {
            UserInfo info = (UserInfo) base.data;
            if (info == null) {
                ToastUtils.showInfo("数据有误");
                return;
            }
            ReportUtils.logError(TAG43, info.toString());
            // The user is stored in the shared HttpClientManager before routing; PasswordActivity
            // reads it from there when it submits a new password.
            HttpClientManager.getInstance().setUserInfo(info);
            // Step "7" opens InvitePhoneActivity and returns at once, so pendingPhone is not saved
            // on this path. Step "6" opens PasswordActivity without extras, and every other step
            // broadcasts the login.
            if ("7".equals(info.getStep())) {
                Intent intent = new Intent(LoginRegisterActivity.this, InvitePhoneActivity.class);
                startActivity(intent);
                return;
            }
            if ("6".equals(info.getStep())) {
                Intent intent = new Intent(this, PasswordActivity.class);
                startActivity(intent);
            } else {
                broadcastLoginSucceed(info);
            }
            if (!TextUtils.isEmpty(pendingPhone)) {
                AppSettings.setLastPhone(pendingPhone);
            }
        } else {
            ToastUtils.showError(base.msg);
        }
    }

    private void broadcastLoginSucceed(UserInfo userInfo) {
        // Sent through LocalBroadcastManager, so only receivers registered in this app process get
        // the user under "data_user_info"; LoginActivity is then started.
        Intent intent = new Intent("com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED");
        intent.putExtra("data_user_info", userInfo);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivity(loginIntent);
    }
}
