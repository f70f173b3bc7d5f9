/*
 * Runs the account-deletion check screen: it reads the deletion reason from the launching intent
 * and the phone number from the logged-in user, requests an SMS code, and then submits the code to
 * delete the account. The send button either requests the code directly or first opens
 * SmsBrowserActivity and uses its returned slider data. The submit button shows a confirm popup,
 * and only its confirm action sends the signed request. Both requests return observed status
 * streams where 0 means success, 1 failure and 2 loading.
 */
package com.selnelin.fdsh.plate.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.selnelin.fdsh.utils.CacheCleaner
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityUnregisterVerificationBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.user.vm.UnRegisterViewModel
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.EncryptUtil
import com.lxj.xpopup.XPopup

class UnRegisterVerificationActivity : BaseActivity() {

    companion object {
        const val TAG = "UnRegisterVerificationActivity"
    }

    private lateinit var binding: ActivityUnregisterVerificationBinding

    /**
     * Set only in initViews once user info has a non-empty phone. On every earlier exit the
     * activity finishes before setupViews, so no listener reads it unassigned.
     */
    private lateinit var phone: String
    private var reason: String? = null
    /**
     * Filled by the text watcher on each edit. requestUnregister can only run after
     * onUnregisterClick sees non-blank input, which means the watcher has already assigned it.
     */
    private lateinit var code: String
    private val viewModel: UnRegisterViewModel by lazy { UnRegisterViewModel() }

    override fun getLayoutId() = R.layout.activity_unregister_verification

    override fun initViews(savedInstanceState: Bundle?) {
        // Binds to the container inside the layout that getLayoutId supplies, so that layout must
        // contain a LinearLayout with this id.
        binding = ActivityUnregisterVerificationBinding.bind(findViewById<LinearLayout>(R.id.container))
        // A missing reason extra ends the screen at once, because the submit request needs it.
        if (null == intent || !intent.hasExtra("reason")) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        reason = intent.getStringExtra("reason")
        val userInfo = HttpClientManager.getInstance().userInfo
        if (null == userInfo || userInfo.phone.isNullOrEmpty()) {
            finish()
            return
        }
        phone = userInfo.phone!!
        setupViews()
    }

    fun setupViews() {
        binding.topBar.setPadding(
            0,
            BarUtils.getStatusBarHeight(),
            0, 0
        )
        binding.backImage.setOnClickListener { onBackClick(it) }

        // Masks the middle four of eleven digits, so 13812345678 shows as 138••••5678. A phone
        // with no run of eleven digits is shown unchanged.
        binding.phoneText.text = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1\u2022\u2022\u2022\u2022$2")
        binding.phoneText.setOnClickListener {
            if (masked) {
                binding.phoneText.text = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1\u2022\u2022\u2022\u2022$2")
            }else{
                binding.phoneText.text = phone;
            }
            masked = !masked;
        }

        binding.codeInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // Stores the trimmed text, so leading and trailing spaces never reach the
                // signature or the request.
                setCode(editable.toString().trim());
            }
        })
        binding.sendButton.setOnClickListener { onSendCodeClick(it) }
        binding.submitText.setOnClickListener { onUnregisterClick(it) }
    }

    private fun setCode(value:String){
        code = value;
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private var masked: Boolean = false;

    private fun onSendCodeClick(view: View) {
        // Ignores taps while the button's countdown runs, which stops repeat code requests.
        if (binding.sendButton.isRunning) return;
        // With slider verification off, the code is requested at once with no verify data.
        // Otherwise the request waits for the launcher result.
        if (!AppSettings.isSliderVerifyEnabled()) {
            deleteAccount(null);
        } else {
            launcher.launch(Intent(this, SmsBrowserActivity::class.java))
        }
    }

    private fun onUnregisterClick(view: View) {
        // Leaves without a popup when the phone, reason or entered code is empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(reason)) return
        if (TextUtils.isEmpty(binding.codeInput.text.toString().trim())) return;
        val alertBean = AlertBean()
        alertBean.setTitle("温馨提示")
        alertBean.setTitleColor(0xFF333333.toInt())
        alertBean.setDesc("确定注销后，您当前账号将无法重新注册示例应用，账户余额及粉丝也将清空且无法恢复")
        alertBean.setDescColor(0xFFFE2D64.toInt())
        alertBean.setCancelText("我不注销了")
        alertBean.setCancelColor(0xFF666666.toInt())
        alertBean.setSubmitText("确定注销")
        alertBean.setSubmitColor(0xFF333333.toInt())
        // Only the popup's confirm action sends the deletion. Back press and outside taps cannot
        // close the popup.
        alertBean.setSubmitListener { view: View ->
            requestUnregister(
                view
            )
        }
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(AlertPopup(this, alertBean)).show()
    }

    private fun requestUnregister(view: View) {
        // For phone 13800000000 and code 1234, the hashed text is
        // "phone=13800000000&smscode=1234&" followed by the fixed suffix, and its MD5 is sent
        // along with the raw values.
        val cacheStr = "phone=$phone&smscode=$code&YOUR_SIGN_SALT."
        val cipher = EncryptUtil.md5(cacheStr)
        viewModel.submitVerify(phone, code, cipher, reason)
            .observe(this) { handleUnregisterStatus(it) }
    }

    private fun handleUnregisterStatus(status: Status<*>) {
        when (status.status) {
            // failed
            1 -> {
                dismissLoading()
                ToastUtils.showError(status.message)
            }

            // loading
            2 -> showLoading()
            // succeeded
            0 -> {
                dismissLoading()
                // 清理本地存储
                CacheCleaner.clean(this)
                AppSettings.saveToken("");
                ActivityUtils.finishAllActivities();
                // 跳转 MainActivity
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    /**
     * Registered as a property initializer, so it is set up before the activity starts, as the
     * result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A result that is not RESULT_OK is ignored. An OK result with empty slider data
                // only shows an error.
                val verifyInfo = result.data?.getStringExtra("data_slider_verify")
                ReportUtils.logEvent(TAG,"获取到滑条信息：$verifyInfo")
                if (!TextUtils.isEmpty(verifyInfo)) {
                    deleteAccount(verifyInfo)
                } else {
                    ToastUtils.showError("验证信息为空")
                }
            }
        }

    private fun deleteAccount(verifyInfo: String?) {
        // Asks the server for the "delete_account" SMS code. verifyInfo is null when slider
        // verification is off.
        viewModel.requestOperate("delete_account", phone, verifyInfo)
            .observe(this) { handleSmsCodeStatus(it) }
    }

    private fun handleSmsCodeStatus(status: Status<*>) {
        when (status.status) {
            // failed
            1 -> {
                dismissLoading()
                ToastUtils.showError(status.message)
                // On failure the countdown is stopped, so the user can tap send again.
                binding.sendButton.stop()
            }

            // loading
            2 -> showLoading()
            // succeeded
            0 -> {
                dismissLoading()
                // Starts the countdown only after the server confirms the code was sent.
                binding.sendButton.begin()
                ToastUtils.showWarning("短信验证码已发送");
            }
        }
    }

}
