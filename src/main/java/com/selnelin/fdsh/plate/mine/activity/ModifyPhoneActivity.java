/*
 * Runs a two-step phone change. In verify-old mode the phone field holds the bound number and
 * cannot be edited. A code is sent to that number, optionally after slider verification in
 * SmsBrowserActivity, and is checked with checkVerifyCode. On success the same screen switches in
 * place to change mode, where a new number is entered, sent its own code and submitted with
 * changePhone. A successful change shows a dialog that broadcasts a logout action and starts
 * MainActivity. The fields mode and verifyMode and the shared countdown timer tie these steps
 * together.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.DialogInterface;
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
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity;
import com.selnelin.fdsh.plate.mine.vm.ModifyPhoneViewModel;
import com.selnelin.fdsh.utils.PhoneValidator;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.widget.ClearEditText;

import java.lang.ref.WeakReference;

public class ModifyPhoneActivity extends BaseActivity {

    /* 更换手机号方式：验证绑定手机号，更换绑定手机号 */
    public static int MODE_VERIFY_OLD;
    /**
     * MODE_VERIFY_OLD has no initializer, so it holds Java's default 0, which keeps the two modes
     * distinct as 0 and 1.
     */
    public static int MODE_CHANGE = 1;

    /* 原手机号参数 */
    public static final String EXTRA_OLD_PHONE = "data_old_phone";
    /* 更换手机号方式参数 */
    public static final String EXTRA_MODEL = "data_model";

    private ClearEditText phoneEdit;
    private EditText codeEdit;
    private TextView codeButton, titleView, tipView;

    private String oldPhone, newPhone;
    /**
     * mode starts as verify-old unless the intent supplies one. verifyMode records which mode
     * started slider verification, so onSliderResult sends the matching "verify" or "change"
     * request.
     */
    private int mode = MODE_VERIFY_OLD, verifyMode = 0;

    /**
     * Created in initViews, started after an SMS is sent, cancelled when the old number is
     * verified, and cancelled and cleared in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;

    private ModifyPhoneViewModel viewModel;

    /**
     * Clearing the field after cancelling makes a second call do nothing.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void onGetCodeClick(View view) {
        requestCode();
    }

    private void onOkClick(View view) {
        submitCode();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Registering in a field initializer happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> sliderLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onSliderResult);

    /**
     * Only an OK result carrying a non-empty "data_slider_verify" value proceeds. The phone number
     * is read from the field again at this point and sent together with that value as the last
     * argument.
     */
    private void onSliderResult(ActivityResult ar) {
        if (ar.getResultCode() == RESULT_OK) {
            Intent data = ar.getData();
            if (data != null) {
                String sliderResult = data.getStringExtra("data_slider_verify");
                if (!TextUtils.isEmpty(sliderResult)) {
                    String phone = phoneEdit.getText().toString().trim();
                    if (verifyMode == 0) {
                        viewModel.updatePhone("verify", phone, "", sliderResult)
                                .observe(this, smsObserver);
                    } else {
                        viewModel.updatePhone("change", phone, "", sliderResult)
                                .observe(this, smsObserver);
                    }
                } else {
                    ToastUtils.showError("验证数据为空");
                }
            }
        }
    }

    /**
     * On success the get-code button is greyed out and made unclickable, and the 60-second
     * countdown starts. Status 1 shows a fixed network-error message instead of resource.message.
     */
    private final Observer<Status<Base>> smsObserver = new Observer<Status<Base>>() {
        @Override
        public void onChanged(Status<Base> resource) {
            switch (resource.status) {
                case 2:
                    showLoading();
                    break;

                case 1:
                    dismissLoading();
                    ToastUtils.showError("网络错误");
                    break;

                case 0:
                    dismissLoading();
                    Base base = resource.content;
                    if (base == null) {
                        ToastUtils.showError("请求错误");
                        return;
                    }
                    if (base.code == 200) {
                        codeButton.setClickable(false);
                        codeButton.setBackground(ContextCompat.getDrawable(ModifyPhoneActivity.this,
                                R.drawable.shape_login_get_code_gray));
                        ToastUtils.showWarning("短信发送成功");
                        countDownTimer.start();
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                    break;
            }
        }
    };

    /**
     * Tells other screens through a local broadcast that the user must log out, then opens
     * MainActivity.
     */
    private void onLogoutConfirm(DialogInterface dialog, int which) {
        LocalBroadcastManager.getInstance(ModifyPhoneActivity.this)
                .sendBroadcast(new Intent("com.selnelin.fdsh.plate.mine.fragment.ACTION_MODIFY_LOGOUT"));
        startActivity(new Intent(this, MainActivity.class));
    }

    private void handleChangePhoneResult(Status<Base> resource) {
        switch (resource.status) {
            case 2:
                showLoading();
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(resource.message);
                break;

            case 0:
                dismissLoading();
                Base base = resource.content;
                if (base == null) {
                    ToastUtils.showError("请求错误");
                    return;
                }
                if (base.code == 200) {
                    new AlertDialog.Builder(ModifyPhoneActivity.this)
                            .setCancelable(false)
                            .setTitle("提示")
                            .setMessage("修改手机号成功！因为您已修改手机号，请用新手机号重新登录！")
                            .setPositiveButton("确定", this::onLogoutConfirm)
                            .create()
                            .show();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    /**
     * On code 200 the screen switches to change mode. Both fields are cleared, the phone field
     * becomes editable again, and the running countdown is cancelled. The get-code button is reset
     * so a code for the new number can be requested at once.
     */
    private void handleVerifyOldResult(Status<Base> resource) {
        switch (resource.status) {
            case 2:
                showLoading();
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(resource.message);
                break;

            case 0:
                dismissLoading();
                Base base = resource.content;
                if (base == null) {
                    ToastUtils.showError("请求错误");
                    return;
                }
                if (base.code == 200) {
                    ToastUtils.showInfo("请输入新手机号");
                    mode = MODE_CHANGE;
                    titleView.setText("新手机号");
                    tipView.setText("请绑定您的新手机号码，若未完成绑定，将继续使用原手机号。");
                    codeEdit.setText("");
                    phoneEdit.setText("");
                    phoneEdit.setHint("请输入新手机号");
                    phoneEdit.setFocusable(true);
                    phoneEdit.setFocusableInTouchMode(true);
                    countDownTimer.cancel();

                    resetGetCodeButton();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    private Observer<Status<Base>> changePhoneObserver = this::handleChangePhoneResult;
    private final Observer<Status<Base>> verifyCodeObserver = this::handleVerifyOldResult;

    /**
     * An empty code is rejected first. In verify-old mode the code is checked against oldPhone
     * rather than the field text. In change mode the new number must pass PhoneValidator and
     * differ from oldPhone before changePhone is sent.
     */
    private void submitCode() {
        String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showError("请先输入验证码");
            return;
        }
        if (mode == MODE_VERIFY_OLD) {
            viewModel.checkVerifyCode(oldPhone, code).observe(this, verifyCodeObserver);
        } else if (mode == MODE_CHANGE) {
            newPhone = phoneEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(newPhone) && PhoneValidator.isValidPhone(newPhone)) {
                if (newPhone.equals(oldPhone)) {
                    ToastUtils.showInfo("新手机号不能与旧手机号相同");
                    return;
                }
                viewModel.changePhone(oldPhone, newPhone, code)
                        .observe(this, changePhoneObserver);
            } else {
                ToastUtils.showError("请正确填写手机号");
            }
        }
    }

    /**
     * Shared by the timer's onFinish and the switch to change mode; it restores the label,
     * clickability and the normal background.
     */
    private void resetGetCodeButton() {
        codeButton.setText("获取验证码");
        codeButton.setClickable(true);
        codeButton.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_login_get_code));
    }

    /**
     * The number in the field is validated in both modes; in verify-old mode the field holds the
     * locked oldPhone. When slider verification is enabled, the SMS request is sent only from
     * onSliderResult.
     */
    private void requestCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(phone) && PhoneValidator.isValidPhone(phone)) {
            if (mode == MODE_VERIFY_OLD) {
                // 开启滑块验证时先跳转验证页面
                if (AppSettings.isSliderVerifyEnabled()) {
                    verifyMode = 0;
                    sliderLauncher.launch(new Intent(this, SmsBrowserActivity.class));
                } else {
                    viewModel.updatePhone("verify", phone, "", null)
                            .observe(this, smsObserver);
                }
            } else if (mode == MODE_CHANGE) {
                if (phone.equals(oldPhone)) {
                    ToastUtils.showInfo("新手机号不能与旧手机号相同");
                    return;
                }
                if (AppSettings.isSliderVerifyEnabled()) {
                    // Marks the slider as started from change mode so its result sends a "change"
                    // request.
                    verifyMode = 1;
                    sliderLauncher.launch(new Intent(this, SmsBrowserActivity.class));
                } else {
                    viewModel.updatePhone("change", phone, "", null)
                            .observe(this, smsObserver);
                }
            }
        } else {
            ToastUtils.showInfo("请填写正确的手机号");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        phoneEdit = findViewById(R.id.edt_phone);
        codeEdit = findViewById(R.id.edt_code);
        codeButton = findViewById(R.id.tv_code);
        titleView = findViewById(R.id.t1);
        tipView = findViewById(R.id.t2);

        findViewById(R.id.tv_code).setOnClickListener(this::onGetCodeClick);
        findViewById(R.id.ok).setOnClickListener(this::onOkClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);

        Intent data = getIntent();
        if (data != null) {
            oldPhone = data.getStringExtra(EXTRA_OLD_PHONE);
            mode = data.getIntExtra(EXTRA_MODEL, MODE_VERIFY_OLD);
        }

        // Without an old number neither step can run, so setup stops before the ViewModel and
        // timer are created.
        if (oldPhone == null) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }

        viewModel = new ViewModelProvider(this).get(ModifyPhoneViewModel.class);
        // Runs for 60000 ms with ticks every 1000 ms, so the button shows the remaining whole
        // seconds, for example 45300 ms left shows 45.
        countDownTimer = new CodeCountDownTimer(this, 60000L, 1000L);

        // Verify-old mode locks the field to the old number, while change mode opens directly on
        // an empty, editable new-number field.
        if (mode == MODE_VERIFY_OLD) {
            phoneEdit.setText(oldPhone);
            phoneEdit.setFocusable(false);
            phoneEdit.setFocusableInTouchMode(false);
        } else if (mode == MODE_CHANGE) {
            titleView.setText("换绑手机号");
            tipView.setText("请绑定您的新手机号码，若未完成绑定，将继续使用原手机号。");
            codeEdit.setText("");
            phoneEdit.setText("");
            phoneEdit.setHint("请输入新绑定的手机号");
            phoneEdit.setFocusable(true);
            phoneEdit.setFocusableInTouchMode(true);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from updating the button after the activity is
        // destroyed.
        cancelCountDown();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone;
    }

    /**
     * Holds the activity only through a WeakReference, so a pending countdown does not keep a
     * finished activity reachable.
     */
    public static class CodeCountDownTimer extends CountDownTimer {

        private final WeakReference<ModifyPhoneActivity> activityRef;

        public CodeCountDownTimer(ModifyPhoneActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            ModifyPhoneActivity activity = this.activityRef.get();
            activity.resetGetCodeButton();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            ModifyPhoneActivity activity = this.activityRef.get();
            // Integer division drops the fraction, for example 59998 ms gives 59.
            activity.codeButton.setText(millisUntilFinished / 1000L + "s重新发送");
        }
    }
}
