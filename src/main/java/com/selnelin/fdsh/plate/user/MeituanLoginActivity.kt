/*
 * Runs a one-shot account authorization through the Meituan app's auth SDK. onCreate registers the
 * result observer before starting the request, so the observer is in place before any upload
 * result arrives. A random state is stored in a field and checked against the SDK callback. On a
 * match, the returned code and tickets go to the ViewModel, whose LiveData shows a toast and
 * closes the screen. Every failure path ends in finish(), including a missing or outdated app.
 */
package com.selnelin.fdsh.plate.user

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ReportUtils
import com.meituan.auth.sdk.MtAuthCallback
import com.meituan.auth.sdk.MtAuthRequest
import com.meituan.auth.sdk.MtAuthResult
import com.meituan.auth.sdk.MtAuthSdk
import java.util.UUID

/**
 * 美团授权 Activity
 * - 触发美团授权请求 → 授权成功 → 调用服务端接口 → finish
 */
class MeituanLoginActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "MeituanLogin"
        /**
         * Package id used only to build the store link in openAppStore.
         */
        private const val MEITUAN_PACKAGE = "com.sankuai.meituan"
    }

    /**
     * Null until startMeituanAuth runs; then holds the random value sent with the request and
     * compared in onSuccess.
     */
    private var state: String? = null
    /**
     * Delegated by viewModels(), so the same instance survives configuration changes of this
     * activity.
     */
    private val viewModel: MeituanLoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meituan_login)
        observeResult()
        startMeituanAuth()
    }

    private fun observeResult() {
        // Every emission, success or failure, closes the activity after its toast; a failure with
        // a null message falls back to a generic text.
        viewModel.result.observe(this) { result ->
            result.onSuccess {
                Toast.makeText(this, "美团授权成功", Toast.LENGTH_SHORT).show()
            }
            result.onFailure { error ->
                Toast.makeText(this, error.message ?: "授权失败", Toast.LENGTH_SHORT).show()
            }
            finish()
        }
    }

    private fun startMeituanAuth() {
        // Installation is checked first; if installed but native auth is unsupported, the message
        // asks for an upgrade instead. Either way the store page opens and the screen closes
        // without starting auth.
        if (!MtAuthSdk.isMeituanInstalled(this) || !MtAuthSdk.isMeituanSupportNativeOAuth(this)) {
            val msg = if (!MtAuthSdk.isMeituanInstalled(this)) "请先安装美团App" else "请升级美团App至最新版本"
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            openAppStore()
            finish()
            return
        }

        // A fresh UUID per attempt, kept so the callback can be matched to this exact request.
        state = UUID.randomUUID().toString()
        val request = MtAuthRequest().apply {
            scope = "base"
            state = this@MeituanLoginActivity.state
        }

        val started = MtAuthSdk.startAuth(this@MeituanLoginActivity, request, object : MtAuthCallback {
            override fun onSuccess(result: MtAuthResult) {
                // A callback whose state is missing or differs from the stored value is rejected
                // and the screen closes without uploading.
                if (state == null || state != result.state) {
                    Toast.makeText(this@MeituanLoginActivity, "授权安全验证失败", Toast.LENGTH_SHORT).show()
                    finish()
                    return
                }
                ReportUtils.logEvent(TAG, "美团授权成功")
                // Null SDK fields are sent as empty strings; the activity stays open until the
                // ViewModel posts its result.
                viewModel.uploadMeituanAuth(
                    code = result.code ?: "",
                    ticket = result.ticket ?: "",
                    ticketJson = result.ticketJson ?: ""
                )
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                ReportUtils.logError(TAG, "美团授权失败, errCode=$errCode, errMsg=$errMsg")
                // errCode -100 gets a fixed message without the SDK text; any other code shows
                // errMsg, which prints as "null" when absent.
                if (errCode == -100) {
                    Toast.makeText(this@MeituanLoginActivity, "已取消授权", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(this@MeituanLoginActivity, "授权失败：$errMsg", Toast.LENGTH_SHORT).show()
                }
                finish()
            }
        })

        // When startAuth reports that it could not start, the screen closes here.
        if (!started) {
            Toast.makeText(this, "无法发起美团授权请求", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun openAppStore() {
        try {
            // The market scheme opens the store's detail page, and FLAG_ACTIVITY_NEW_TASK starts
            // it in its own task. If no app handles the link, the exception is caught and an error
            // toast is shown.
            val marketUri = Uri.parse("market://details?id=$MEITUAN_PACKAGE")
            val intent = Intent(Intent.ACTION_VIEW, marketUri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: Exception) {
            FToast.error("无可执行的应用")
        }
    }
}
