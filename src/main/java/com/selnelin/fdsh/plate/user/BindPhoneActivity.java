/*
 * Binds a phone number to the account identified by the intent's union id, using an SMS code.
 * Tapping the code button validates the number and either requests a code directly or first opens
 * a slider verification screen whose result continues the request. Submitting sends union id,
 * phone and code through changePhone. Every request returns LiveData of Status: status 2 shows the
 * loading indicator, 0 hides it and handles the content, and 1 hides it with an error toast. A
 * successful code request starts a 60-second countdown that keeps the code button disabled until
 * it finishes.
 */
package com.selnelin.fdsh.plate.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.user.vm.BindPhoneViewModel;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.utils.PhoneValidator;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ClearEditText;
import com.lxj.xpopup.XPopup;

import java.lang.ref.WeakReference;

public class BindPhoneActivity extends BaseActivity {
    private static final String TAG = "BindPhoneActivity";

    public static final String EXTRA_USER_INFO = "com.selnelin.fdsh.plate.user.BindPhoneActivity.DATA_USER_INFO";

    private ClearEditText phoneEdit;
    private EditText codeEdit;
    private TextView codeText;

    private BindPhoneViewModel viewModel;

    private BindPhoneCodeTimer timer;

    /**
     * Taken from the "data_union_id" intent extra and sent with every changePhone call; the phone
     * and code fields are written only by bindPhone.
     */
    private String unionId;
    private String phone;
    private String code;

    private final Observer<Status<Base<UserInfo>>> bindObserver =
            this::onBindChanged;

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the activity reaches STARTED.
     */
    private final ActivityResultLauncher<Intent> verifyLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onVerifyResult
    );

    /**
     * Holds the activity weakly so a pending countdown does not keep a destroyed screen
     * referenced; the callbacks cast it back to BindPhoneActivity.
     */
    public static class BindPhoneCodeTimer extends CountDownTimer {
        private final WeakReference<AppCompatActivity> activityRef;

        public BindPhoneCodeTimer(AppCompatActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            ((BindPhoneActivity) activityRef.get()).resetCodeButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ((BindPhoneActivity) activityRef.get()).codeText.setText((millisUntilFinished / 1000) + "s重新发送");
        }
    }

    /**
     * Shared by both code-request paths, the direct one in requestCode and the one after slider
     * verification in onVerifyResult.
     */
    private final Observer<Status<Base>> sendCodeObserver = new Observer<Status<Base>>() {
        @Override
        public void onChanged(Status<Base> status) {
            switch (status.status) {
                case 0:
                    dismissLoading();
                    Base base = status.content;
                    if (base == null) {
                        ToastUtils.showError("请求失败");
                        return;
                    }
                    // Only code 200 greys out and disables the button and starts the countdown;
                    // any other code shows the server message and leaves the button usable.
                    if (base.code == 200) {
                        codeText.setClickable(false);
                        codeText.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.shape_login_get_code_gray));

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
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        phoneEdit = findViewById(R.id.edt_phone);
        codeEdit = findViewById(R.id.edt_code);
        codeText = findViewById(R.id.tv_code);

        initListeners();

        // The local variable shadows the phone field; the saved number is only prefilled here, and
        // bindPhone writes the field later.
        String phone = AppSettings.getSavedPhone();
        phoneEdit.setText(phone);

        Intent data = getIntent();
        if (data == null) {
            return;
        }
        unionId = data.getStringExtra("data_union_id");
        // Without a union id changePhone cannot be called, so the screen closes before the view
        // model and timer are created.
        if (unionId == null) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }

        viewModel = new ViewModelProvider(this).get(BindPhoneViewModel.class);

        // 60 s total with one tick per second; onFinish restores the button through
        // resetCodeButton.
        timer = new BindPhoneCodeTimer(this, 60 * 1000, 1000);
    }

    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_code).setOnClickListener(this::onGetCodeClick);
        findViewById(R.id.ok).setOnClickListener(this::onSubmitClick);
        findViewById(R.id.tv_agreement).setOnClickListener(this::onAgreementClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further onTick/onFinish callbacks from touching views after
        // destroy, and nulling the field makes a repeat call a no-op.
        cancelTimer();
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The user info is stored in HttpClientManager before branching, so the password screen, the
     * invite screen and the login broadcast all see it. Step "6" passes the user info along as an
     * extra, step "7" passes nothing, and any other step broadcasts login success. The two screen
     * branches finish this activity, but the broadcast branch does not.
     */
    private void handleBindResult(Status<Base<UserInfo>> status) {
        Base<UserInfo> base = status.content;
        if (base == null) {
            ToastUtils.showError("请求失败");
            return;
        }
        if (base.code == 200) {
            UserInfo userInfo = base.data;
            if (userInfo == null) {
                ToastUtils.showError("数据有误");
                return;
            }
            HttpClientManager.getInstance().setUserInfo(userInfo);
            if ("6".equals(userInfo.getStep())) {
                // 去设置密码
                Intent intent = new Intent(this, PasswordActivity.class);
                intent.putExtra("userInfo", userInfo);
                startActivity(intent);
                finish();
            }else if("7".equals(userInfo.getStep())){
                // 去绑定邀请人
                Intent intent = new Intent(this, InvitePhoneActivity.class);
                startActivity(intent);
                finish();
            } else {
                broadcastLoginSucceed(userInfo);
            }

        } else {
            // subCode 为 1 时需用户确认后继续
            if (base.subCode == 1) {
                TipsPopup popup = new TipsPopup(this, base.msg);
                popup.setOnOkListener(() -> {
                    onBindConfirmed(base);
                });
                // The popup cannot be closed with back or an outside touch, so leaving it goes
                // through the popup's own controls; the ok listener reuses the same non-200
                // response.
                new XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup)
                        .show();
            } else {
                ToastUtils.showError(base.msg);
            }
        }
    }

    /**
     * Completes login from the data carried by a non-200 response once the user has confirmed it;
     * a response without data only shows a toast.
     */
    private void onBindConfirmed(Base<UserInfo> base) {
        UserInfo userInfo = base.data;
        if (userInfo == null) {
            ToastUtils.showError("数据有误");
            return;
        }
        broadcastLoginSucceed(userInfo);
    }

    private void onBindChanged(Status<Base<UserInfo>> status) {
        switch (status.status) {
            case 0:
                dismissLoading();
                handleBindResult(status);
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

    /**
     * A cancelled result or one without data is ignored silently. The phone is read again from the
     * field here, so it is not the value requestCode validated if the user edited it while the
     * verification screen was open.
     */
    private void onVerifyResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            String slideData = result.getData().getStringExtra("data_slider_verify");
            if (!TextUtils.isEmpty(slideData)) {
                String phone = phoneEdit.getText().toString().trim();
                // Same "login" request as the direct path, but with the slider token in place of
                // null.
                viewModel.bindPhone("login", phone, "", slideData)
                        .observe(BindPhoneActivity.this, sendCodeObserver);
            } else {
                ToastUtils.showError("验证数据为空");
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGetCodeClick(View v) {
        requestCode();
    }

    private void onSubmitClick(View v) {
        hideSoftInput();
        bindPhone();
    }

    /**
     * Does nothing when no share keyword is saved; otherwise it dispatches style "B11016" with a
     * single model that carries the keyword and has nav-bar share set to 0.
     */
    private void onAgreementClick(View v) {
        String shareKeyword = AppSettings.getShareKeyword();
        if (!TextUtils.isEmpty(shareKeyword)) {
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setWebViewNavBarShare(0);
            functionModel.setKeyword(shareKeyword);
            com.selnelin.fdsh.common.FunctionDispatcher.getInstance().dispatchStyle(this,
                    "B11016",
                    new Function.FunctionModel[]{functionModel});
        }
    }

    /**
     * Announces success with a local broadcast carrying the user info, then opens
     * LoginMiddleActivity without finishing this screen.
     */
    private void broadcastLoginSucceed(UserInfo userInfo) {
        Intent data = new Intent("com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED");
        data.putExtra("data_user_info", userInfo);
        LocalBroadcastManager.getInstance(this).sendBroadcast(data);

        Intent intent = new Intent(this, LoginMiddleActivity.class);
        startActivity(intent);
    }

    /**
     * Restores the clickable state and normal background that sendCodeObserver replaced with the
     * grey one.
     */
    private void resetCodeButton() {
        codeText.setText("获取验证码");
        codeText.setClickable(true);
        codeText.setBackground(ContextCompat.getDrawable(BindPhoneActivity.this, R.drawable.shape_login_get_code));
    }

    private void requestCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showInfo("请填写正确的手机号");
            return;
        }
        // When slider verification is enabled the request is deferred: onVerifyResult sends it
        // after the verification screen returns.
        if (AppSettings.isSliderVerifyEnabled()) {
            verifyLauncher.launch(new Intent(this, SmsBrowserActivity.class));
        } else {
            viewModel.bindPhone("login", phone, "", null)
                    .observe(this, sendCodeObserver);
        }
    }

    /**
     * The phone must pass PhoneValidator and the code must be non-empty; both are stored in fields
     * before submission.
     */
    private void bindPhone() {
        phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !PhoneValidator.isValidPhone(phone)) {
            ToastUtils.showInfo("请填写正确的手机号");
            return;
        }
        code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showInfo("请填写验证码");
            return;
        }

        viewModel.changePhone(unionId, phone, code)
                .observe(BindPhoneActivity.this, bindObserver);
    }
}
