/*
 * Runs a phone login screen that switches between SMS-code and password login, sends the chosen
 * credentials through LoginRegisterViewModel and routes the user by the returned step. Button
 * clicks call the view model; its three LiveData streams come back through registerObserver, which
 * shows errors, starts the resend countdown or hands the UserInfo to dispatchUserInfo. The
 * passwordMode flag is shared by switchLoginMode, which flips it and rebuilds the input UI, and
 * attemptLogin, which picks the login call from it. A nested CountDownTimer holds the activity
 * weakly and drives the resend button's label and enabled state.
 */
package com.selnelin.fdsh.plate.user2.actvitity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityLoginRegisterNewBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity
import com.selnelin.fdsh.plate.user.ForgotPwdActivity
import com.selnelin.fdsh.plate.user.InvitePhoneActivity
import com.selnelin.fdsh.plate.user.PasswordActivity
import com.selnelin.fdsh.plate.user2.popup.PhoneNotRegisterPopup
import com.selnelin.fdsh.plate.user2.popup.ProtocolAgreeCenterPopup
import com.selnelin.fdsh.plate.user2.vm.LoginRegisterViewModel
import com.selnelin.fdsh.utils.AppSettings
import com.lxj.xpopup.XPopup
import java.lang.ref.WeakReference

class LoginRegisterNewActivity :
    BaseVmVbActivity<LoginRegisterViewModel, ActivityLoginRegisterNewBinding>() {

    /**
     * 是否返回首页
     */
    private var isBackHome = false
    /**
     * Holds at most one running resend countdown; startCountDown and onDestroy cancel it before
     * replacing or dropping it.
     */
    private var countDownTimer: SmsCountDownTimer? = null
    /**
     * Records whether the login button is currently enabled, so the text watchers change its state
     * and background only on an actual transition.
     */
    private var loginEnabled = false
    private var passwordMode = true // true=验证码登录，false=密码登录
    /**
     * Phone used for the last login attempt; dispatchUserInfo saves it after some login outcomes.
     */
    private var phoneNumber = ""
    /**
     * Handles the result of the slider verification page opened from the get-code button. Only
     * RESULT_OK is handled; any other result code does nothing.
     */
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val sliderData = result.data?.getStringExtra("data_slider_verify")
                ReportUtils.logEvent(LogUtils.tag(), "获取到滑条信息：$sliderData")
                if (!TextUtils.isEmpty(sliderData)) {
                    // The phone is read again when the result arrives, so edits made while the
                    // verification page was open are what get sent.
                    val phone = mBinding.phoneEditText.text.toString().trim()
                    mViewModel.sendSmsCode("login", phone, "", sliderData)
                } else {
                    ToastUtils.showError("验证信息为空")
                }
            }
        }

    /**
     * Reads the isBackHome extra, defaulting to false, wires the settings link and then builds the
     * agreement text and the input handlers.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            isBackHome = getBooleanExtra("isBackHome", false)
        }
        mBinding.settingText.setOnClickListener {
            startActivity(Intent(this, TouristsSettingActivity::class.java))
        }
        setCheckTitle(false)

        setupAgreementText()
        setupInputs()
    }

    override fun onDestroy() {
        cancelCountDown()
        super.onDestroy()
    }

    /**
     * Each observer handles status 0 as success and 1 as failure; any other status is ignored. The
     * two login streams both end in dispatchUserInfo.
     */
    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.passwordLoginLiveData.observe(this) { status ->
            when (status.status) {
                0 -> {
                    val userInfo = status.content as UserInfo?
                    if (userInfo != null) {
                        dispatchUserInfo(userInfo)
                    } else {
                        ToastUtils.showError("数据有误")
                    }
                }

                1 -> {
                    ToastUtils.showError(status.message)
                }
            }
        }
        mViewModel.smsLoginLiveData.observe(this) { status ->
            when (status.status) {
                0 -> {
                    val userInfo = status.content as UserInfo?
                    if (userInfo != null) {
                        dispatchUserInfo(userInfo)
                    } else {
                        ToastUtils.showError("数据有误")
                    }
                }

                1 -> {
                    ToastUtils.showError(status.message)
                }
            }
        }
        // A successful send starts the 60 second countdown that locks the resend button.
        mViewModel.smsCodeLiveData.observe(this) {
            when (it.status) {
                0 -> {
                    ToastUtils.showWarning("短信验证码已发送")
                    startCountDown()
                }

                1 -> {
                    ToastUtils.showError(it.message)
                }
            }
        }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Hides the keyboard and stores the user info in HttpClientManager before branching on step,
     * so every branch sees the stored user. finish() does not leave the method: step "6" and the
     * success branch fall through and save the phone, while "7" and "8" return first and save
     * nothing.
     */
    private fun dispatchUserInfo(userInfo: UserInfo) {
        hideSoftInput()
        HttpClientManager.getInstance().setUserInfo(userInfo)
        if ("7" == userInfo.step) { //应邀请用户
            startActivity(Intent(this, InvitePhoneActivity::class.java))
            finish()
            return
        } else if ("8" == userInfo.step) { //手机号未注册
            // Step "8" keeps this screen open; the popup can only be closed through its own
            // button, and its callback calls switchLoginMode, which toggles whichever mode is
            // current.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(PhoneNotRegisterPopup(this) {
                    switchLoginMode()
                })
                .show()
            return
        } else if ("6" == userInfo.step) { // 未设置密码
            val intent = Intent(this@LoginRegisterNewActivity, PasswordActivity::class.java)
            intent.putExtra("userInfo", userInfo)
            startActivity(intent)
            finish()
        } else { //登陆成功
            sendLoginBroadcast(userInfo)
            finish()
        }
        if (!TextUtils.isEmpty(phoneNumber)) {
            AppSettings.savePhone(phoneNumber)
        }
    }

    /**
     * Both fields are trimmed before the empty check, so whitespace-only input counts as empty.
     * phoneNumber is set before the request so dispatchUserInfo can save it once a result arrives.
     */
    private fun attemptLogin() {
        val phone = mBinding.phoneEditText.text.toString().trim()
        val password = mBinding.passwordOrCodeEditText.text.toString().trim()

        if (phone.isNullOrEmpty() || password.isNullOrEmpty()) {
            ToastUtils.showInfo("请填写完整后再登录")
            return
        }
        phoneNumber = phone
        // When passwordMode is true the field holds an SMS code and loginWithSms is called; when
        // it is false, loginWithPassword is called.
        if (passwordMode) {
            mViewModel.loginWithSms(phone, password)
        } else {
            mViewModel.loginWithPassword(phone, password)
        }
    }

    /**
     * Sends through LocalBroadcastManager, so only receivers registered with it in this process
     * get the login user info.
     */
    private fun sendLoginBroadcast(userInfo: UserInfo) {
        val intent = Intent("com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED")
        intent.putExtra("data_user_info", userInfo)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Cancels any earlier timer first, so two timers never write to the same button. It runs for
     * 60000 ms with one tick per 1000 ms.
     */
    private fun startCountDown() {
        cancelCountDown()
        countDownTimer = SmsCountDownTimer(this, 60000, 1000)
        countDownTimer?.start()
    }

    /**
     * Redraws the mode switch text as the given icon, a 5 dp gap and the label. The label names
     * the mode the user would switch to, not the current one.
     */
    private fun setLoginTab(drawableId: Int, label: String) {
        SpanUtils.with(mBinding.smsDrawableText)
            .appendImage(drawableId, SpanUtils.ALIGN_BASELINE)
            .appendSpace(5.dpToPxInt())
            .append(label)
            .create()
    }

    /**
     * The saved phone is filled in before the text watchers are attached, so it does not enable
     * the login button, and the button starts disabled right after.
     */
    private fun setupInputs() {
        // Initial state
        setLoginTab(R.drawable.ic_password_login, "密码登录")
        val savedPhone = AppSettings.getSavedPhone()
        if (!TextUtils.isEmpty(savedPhone)) {
            mBinding.phoneEditText.setText(savedPhone)
            // Puts the cursor after the restored number.
            mBinding.phoneEditText.setSelection(savedPhone.length)
        }
        mBinding.loginDrawableText.isEnabled = false

        mBinding.backImage.setOnClickListener {
            finish()
        }
        // The two watchers together keep the login button enabled only while both fields have
        // text. A change that empties either field disables it; a change that leaves this field
        // non-empty enables it only if the other field has text.
        mBinding.phoneEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // After the negation on the next line, empty is true when the code or password
                // field has text.
                var empty = mBinding.passwordOrCodeEditText.text.toString().trim().isNullOrEmpty()
                empty = !empty
                if (s.isNullOrEmpty()) {
                    if (loginEnabled) {
                        mBinding.loginDrawableText.isEnabled = false
                        mBinding.loginDrawableText
                            .setBackgroundResource(R.drawable.corner21_color_fd5de)
                        loginEnabled = false
                    }
                } else {
                    if (!loginEnabled && empty) {
                        mBinding.loginDrawableText.isEnabled = true
                        mBinding.loginDrawableText
                            .setBackgroundResource(R.drawable.corner21_fe2d64_ff2b44)
                        loginEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // This also fires when switchLoginMode clears the field with setText(""), so switching
        // modes disables the login button.
        mBinding.passwordOrCodeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // After the negation on the next line, empty is true when the phone field has
                // text.
                var empty = mBinding.phoneEditText.text?.toString()?.trim().isNullOrEmpty()
                empty = !empty
                if (s.isNullOrEmpty()) {
                    if (loginEnabled) {
                        mBinding.loginDrawableText.isEnabled = false
                        mBinding.loginDrawableText
                            .setBackgroundResource(R.drawable.corner21_color_fd5de)
                        loginEnabled = false
                    }
                } else {
                    if (!loginEnabled && empty) {
                        mBinding.loginDrawableText.isEnabled = true
                        mBinding.loginDrawableText
                            .setBackgroundResource(R.drawable.corner21_fe2d64_ff2b44)
                        loginEnabled = true
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // 显示/隐藏密码
        mBinding.passwordCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Checked shows the password in plain text; unchecked masks it.
                mBinding.passwordOrCodeEditText.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                mBinding.passwordOrCodeEditText.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            // Puts the cursor back at the end of the text after the input type is replaced.
            mBinding.passwordOrCodeEditText.setSelection(mBinding.passwordOrCodeEditText.text.length)
        }
        mBinding.localPhoneDrawableText.setOnClickListener {
            finish()
        }
        mBinding.smsDrawableText.setOnClickListener {
            switchLoginMode()
        }

        // 忘记密码点击事件
        mBinding.forgotPasswordText.setOnClickListener {
            val intent = Intent(this@LoginRegisterNewActivity, ForgotPwdActivity::class.java)

            // The phone goes to the forgot-password screen only when the untrimmed text is exactly
            // 11 characters; otherwise the screen opens without it.
            if (!TextUtils.isEmpty(mBinding.phoneEditText.text.toString())) {
                if (mBinding.phoneEditText.text?.length == 11) {
                    intent.putExtra("DATA_PHONE", mBinding.phoneEditText.text.toString())
                }
            }
            startActivity(intent)
        }

        // 获取验证码
        mBinding.getSmsCodeText.setOnClickListener {
            val phoneNum = mBinding.phoneEditText.text.toString().trim()
            // Any trimmed phone shorter than 11 characters is rejected before a code is requested.
            if (phoneNum.isNullOrEmpty() || phoneNum.length < 11) {
                ToastUtils.showInfo("请填写完整电话")
            } else {
                // When slider verification is required, the SMS request is sent only after
                // loginResultLauncher gets the slider data; otherwise it goes out at once with
                // null slider data.
                if (AppSettings.needSliderVerify()) {
                    val intent =
                        Intent(this@LoginRegisterNewActivity, SmsBrowserActivity::class.java)
                    loginResultLauncher.launch(intent)
                } else {
                    mViewModel.sendSmsCode("login", phoneNum, "", null)
                }
            }
        }

        // 登录按钮
        mBinding.loginDrawableText.setOnClickListener {
            // Login goes ahead only with the agreement box checked. Otherwise a popup that cannot
            // be dismissed by outside touch or back asks for consent, and agreeing ticks the box
            // and retries.
            if (mBinding.protocolCheckBox.isChecked) {
                attemptLogin()
            } else {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(ProtocolAgreeCenterPopup(this, object : ProtocolAgreeCenterPopup.OnClickListener {
                        override fun onAgreeConfirmed() {
                            mBinding.protocolCheckBox.isChecked = true
                            attemptLogin()
                        }

                    }))
                    .show()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun switchLoginMode() {
        if (passwordMode) {
            mBinding.passwordCheckBox.show()
            mBinding.forgotPasswordText.show()
            mBinding.getSmsCodeText.hide()
            mBinding.passwordTipsText.setText("密码")
            mBinding.passwordOrCodeEditText.setText("")
            mBinding.passwordOrCodeEditText.setHint("请输入密码")
            if (mBinding.passwordCheckBox.isChecked) {
                mBinding.passwordOrCodeEditText.inputType =
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                mBinding.passwordOrCodeEditText.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            }
            setLoginTab(R.drawable.ic_login_sms, "短信登录")
            passwordMode = false
        } else {
            mBinding.passwordCheckBox.setInvisible()
            mBinding.forgotPasswordText.setInvisible()
            mBinding.getSmsCodeText.show()
            mBinding.passwordTipsText.setText("验证码")
            mBinding.passwordOrCodeEditText.setText("")
            mBinding.passwordOrCodeEditText.setHint("请输入验证码")
            mBinding.passwordOrCodeEditText.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_NUMBER
            setLoginTab(R.drawable.ic_password_login, "密码登录")
            passwordMode = true
        }
    }

    /**
     * Builds the agreement sentence with two clickable titles. Each one opens its page through
     * FunctionDispatcher with style "B11016", passing the page address as keyword and
     * webViewNavBarShare set to 0.
     */
    private fun setupAgreementText() {
        SpanUtils.with(mBinding.protocolText)
            .append("未注册手机号登录后将自动生成账号，且代表您已阅读并同意")
            .setForegroundColor(0xFF666666.toInt())
            .append("《示例应用用户注册协议》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val functionModel = Function.FunctionModel()
                    functionModel.webViewNavBarShare = 0
                    functionModel.keyword = "http://app.example/Regagree/index"
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(this@LoginRegisterNewActivity, "B11016", functionModel)
                }

                // Draws the link in red with no underline, overriding the default link style of a
                // ClickableSpan.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FFFF2B44")
                    ds.isUnderlineText = false
                }
            })
            .append("和")
            .setForegroundColor(0xFF666666.toInt())
            .append("《示例应用隐私政策》")
            .setForegroundColor(Color.parseColor("#FFFF2B44"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val functionModel = Function.FunctionModel()
                    functionModel.webViewNavBarShare = 0
                    functionModel.keyword = "http://app.example/Regagree/privacy.html"
                    FunctionDispatcher.getInstance()
                        .dispatchStyle(this@LoginRegisterNewActivity, "B11016", functionModel)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#FFFF2B44")
                    ds.isUnderlineText = false
                }
            })
            .create()
    }

    /**
     * 关闭键盘
     */
    fun hideSoftInput() {
        // Uses the window token of the focused view; with no focused view nothing happens, and any
        // exception is only printed.
        try {
            if (currentFocus != null) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Drives the get-code button during the resend wait. The activity is held through a
     * WeakReference so the pending timer does not keep it alive; onDestroy cancels it as well.
     */
    class SmsCountDownTimer(
        activity: AppCompatActivity, millisInFuture: Long, countDownInterval: Long,
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        private val activityRef = WeakReference(activity)

        /**
         * Keeps the button disabled on every tick and shows the whole seconds left, for example
         * 42500 ms gives "重新获取(42)".
         */
        override fun onTick(millisUntilFinished: Long) {
            val activity = activityRef.get() as LoginRegisterNewActivity?
            activity?.mBinding?.getSmsCodeText?.isEnabled = false
            activity?.mBinding?.getSmsCodeText?.text = "重新获取(${millisUntilFinished / 1000})"
        }

        /**
         * Enables the button again and restores its original label.
         */
        override fun onFinish() {
            val activity = activityRef.get() as LoginRegisterNewActivity?
            activity?.mBinding?.getSmsCodeText?.isEnabled = true
            activity?.mBinding?.getSmsCodeText?.text = "获取验证码"
        }
    }
}
