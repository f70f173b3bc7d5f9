/*
 * Collects a new password twice, checks that the two entries match and submits it for the user
 * held in HttpClientManager. Two TextWatchers keep the confirm button enabled only while both
 * fields hold non-blank text, and okEnabled mirrors the button so its state and background change
 * only on transitions. doSubmit validates the input and observes the view model's changePassword
 * LiveData, whose status values reach handleResetResult. A 200 response stores the returned user
 * and then either opens InvitePhoneActivity (step "7") or broadcasts the login, and this screen
 * finishes. Leaving by the back arrow or the system back key broadcasts the login with the user
 * from the launching intent instead.
 */
package com.selnelin.fdsh.plate.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.user.vm.PasswordViewModel;

public class PasswordActivity extends BaseActivity {
    private static final String TAG44 = "PasswordActivity";
    private EditText pwdEdit;
    private CheckBox pwdCheckBox;
    private EditText pwdAgainEdit;
    private CheckBox pwdAgainCheckBox;
    private PasswordViewModel viewModel;
    private TextView okView;
    private UserInfo userInfo;
    private TextView privacyView;

    /**
     * Mirrors okView's enabled state so the watchers call setEnabled and change the background
     * only when the state actually flips. It must start false to match okView.setEnabled(false) in
     * initViews.
     */
    private boolean okEnabled = false;

    @Override
    public void initViews(Bundle savedInstanceState) {
        pwdEdit = this.findViewById(R.id.edt_pwd);
        pwdCheckBox = this.findViewById(R.id.cb_pwd);
        pwdAgainEdit = this.findViewById(R.id.edt_pwd_again);
        pwdAgainCheckBox = this.findViewById(R.id.cb_pwd_again);
        okView = this.findViewById(R.id.ok);
        privacyView = this.findViewById(R.id.privacy_tv);
        bindClickListeners();

        final Intent intent = getIntent();
        if (intent != null) {
            // The extra is read under a catch-all; any exception while unparcelling leaves
            // userInfo null, and that null is what the back handlers broadcast.
            try {
                userInfo = intent.getParcelableExtra("userInfo");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        viewModel = new ViewModelProvider(this).get(PasswordViewModel.class);
        initPrivacySpan();
        // Starts disabled because both fields are empty when the screen opens.
        okView.setEnabled(false);
        pwdCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> togglePwdVisible(buttonView, isChecked));
        pwdAgainCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> togglePwdAgainVisible(buttonView, isChecked));
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the other field on every change, so the button state always depends on
                // both fields. Example: typing "a" here while the confirm field is empty keeps the
                // button disabled; typing "a" into the confirm field then enables it through the
                // second watcher.
                boolean isConfirmEmpty = TextUtils.isEmpty(pwdAgainEdit.getText().toString().trim());
                // Because of trimming, a field holding only spaces disables the button just as an
                // empty one does.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (okEnabled) {
                        okView.setEnabled(false);
                        okView.setBackgroundResource(R.drawable.corner21_color_fd5de);
                        okEnabled = false;
                    }
                } else {
                    if (!okEnabled && !isConfirmEmpty) {
                        okView.setEnabled(true);
                        okView.setBackgroundResource(R.drawable.corner21_fe2d64_ff2b44);
                        okEnabled = true;
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {}
        });
        pwdAgainEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the first watcher, with the roles of the two fields swapped.
                boolean isPasswordEmpty = TextUtils.isEmpty(pwdEdit.getText().toString().trim());
                if (TextUtils.isEmpty(s.toString().trim())) {
                    if (okEnabled) {
                        okView.setEnabled(false);
                        okView.setBackgroundResource(R.drawable.corner21_color_fd5de);
                        okEnabled = false;
                    }
                } else {
                    if (!okEnabled && !isPasswordEmpty) {
                        okView.setEnabled(true);
                        okView.setBackgroundResource(R.drawable.corner21_fe2d64_ff2b44);
                        okEnabled = true;
                    }
                }
            }

            @Override public void afterTextChanged(Editable s) {}
        });
    }

    public void bindClickListeners() {
        this.findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));
        this.findViewById(R.id.ok).setOnClickListener(v -> onOkClick(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_password;
    }

    /**
     * Switches between visible and masked password input, then puts the cursor back at the end of
     * the text.
     */
    private void togglePwdVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        int length = pwdEdit.getText().length();
        pwdEdit.setSelection(length);
    }

    private void togglePwdAgainVisible(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            pwdAgainEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            pwdAgainEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        int length = pwdAgainEdit.getText().length();
        pwdAgainEdit.setSelection(length);
    }

    private void onBackClick(View v) {
        // Broadcasts the user from the launching intent before closing, so listeners get the login
        // broadcast even though no new password was submitted.
        broadcastLoginSucceed(userInfo);
        finish();
    }

    private void onOkClick(View v) {
        hideSoftInput();
        doSubmit();
    }

    private void handleResetResult(Status content) {
        // Status 2 shows loading, 1 hides it and shows the status message, and 0 hides it and
        // checks the response; other values are ignored.
        switch (content.status) {
            case 2:
                showLoading();
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError(content.message);
                break;
            case 0:
                dismissLoading();
                // Raw Status and Base types are used here, so the payload and its data are cast by
                // hand.
                Base base = (Base) content.content;
                if (base == null) {
                    ToastUtils.showError("数据有误");
                    return;
                }
                if (base.code == 200) {
                    UserInfo info = (UserInfo) base.data;
                    if (info == null) {
                        ToastUtils.showError("数据有误");
                        return;
                    }
                    // The returned user replaces the one in HttpClientManager before the next
                    // screen opens; both branches then finish this screen.
                    HttpClientManager.getInstance().setUserInfo(info);
                    if ("7".equals(info.getStep())) {
                        Intent intent = new Intent(this, InvitePhoneActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        broadcastLoginSucceed(info);
                        finish();
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    /**
     * Unlike the version in LoginRegisterActivity, this one only broadcasts and starts no other
     * activity.
     */
    private void broadcastLoginSucceed(UserInfo userInfo) {
        Intent intent = new Intent("com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED");
        intent.putExtra("data_user_info", userInfo);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        broadcastLoginSucceed(userInfo);
        super.onBackPressed();
    }

    private void doSubmit() {
        String pwd = pwdEdit.getText().toString().trim();
        String pwdAgain = pwdAgainEdit.getText().toString().trim();
        // Both fields are trimmed before comparing, so "abc " and "abc" count as matching.
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwdAgain)) {
            ToastUtils.showInfo("密码不能为空");
            return;
        }
        if (!pwd.equals(pwdAgain)) {
            ToastUtils.showInfo("两次密码不一致");
            return;
        }
        // The phone and token come from the user stored in HttpClientManager, not from the intent
        // extra; when none is stored, no request is made and no message is shown.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            viewModel.changePassword(userInfo.getPhone(), pwd, userInfo.getToken()).observe(this, this::handleResetResult);
        }
    }

    private void initPrivacySpan() {
        // SpanUtils applies the following setClickSpan to the text appended just before it, so
        // only the bracketed agreement title is tappable; create writes the result into
        // privacyView.
        SpanUtils.with(this.privacyView)
                .append("绑定代表您已同意")
                .append("《示例商城用户注册协议》")
                .setClickSpan(new ClickableSpan() {
                    @Override public void onClick(@NonNull View widget) {
                        Function.FunctionModel model = new Function.FunctionModel();
                        model.setWebViewNavBarShare(0);
                        model.setKeyword("http://app.example/Regagree/index");
                        // Opens the agreement page through FunctionDispatcher, using the fixed
                        // style code and WebViewNavBarShare set to 0.
                        FunctionDispatcher.getInstance().dispatchStyle(PasswordActivity.this, "B11016", model);
                    }

                    @Override public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Draws the clickable title in the given colour without the default
                        // underline.
                        ds.setColor(Color.parseColor("#FFFF2B44"));
                        ds.setUnderlineText(false);
                    }
                })
                .create();
    }
}
