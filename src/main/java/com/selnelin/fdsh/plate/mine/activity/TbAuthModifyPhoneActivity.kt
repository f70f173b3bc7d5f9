/*
 * Gates the change-phone flow behind an Alibc login and a TopAuth authorization. The auth button
 * logs in first when needed, then shows the authorization dialog. The access token and expiry from
 * that dialog go to startTokenUpdate in "verify" mode. On success, goToModifyPhone opens
 * ModifyPhoneActivity in change mode with the current phone number and closes this screen. A
 * failure at any stage shows a toast and leaves the user here.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVbActivity
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityTbAuthModifyPhoneBinding
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.startTokenUpdate
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth

class TbAuthModifyPhoneActivity : BaseVbActivity<ActivityTbAuthModifyPhoneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.btnBack.setOnClickListener { finish() }
        mBinding.btnAuth.setOnClickListener { loginAndAuth() }
    }

    /**
     * An existing login session skips straight to the auth dialog; otherwise the dialog is shown
     * only from the login success callback.
     */
    private fun loginAndAuth() {
        if (AlibcLogin.getInstance().isLogin) {
            showAuthDialog()
        } else {
            AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
                override fun onFailure(code: Int, s: String) {
                    // Code 111 gets its own retry-later message; any other failure code is shown
                    // in the toast.
                    if (code == 111) {
                        ToastUtils.showInfo("授权过于频繁，请稍后再试哦~")
                    } else {
                        ToastUtils.showInfo("获取信息失败：$code")
                    }
                }

                override fun onSuccess(userId: String, userNick: String) {
                    showAuthDialog()
                }
            })
        }
    }

    private fun showAuthDialog() {
        TopAuth.showAuthDialog(this, R.mipmap.ic_launcher, "示例应用淘宝授权", "YOUR_APP_KEY", object : AuthCallback {
            override fun onError(errorCode: String?, errorMsg: String?) {
                // Here the error code arrives as a nullable String, so it is compared with "111"
                // rather than the Int used by the login callback.
                if (errorCode == "111") {
                    ToastUtils.showInfo("频繁操作")
                } else {
                    ToastUtils.showError("获取信息失败:$errorCode, $errorMsg")
                }
            }

            override fun onSuccess(accessToken: String, expireTime: String) {
                ReportUtils.log(
                    TbAuthModifyPhoneActivity::class.java.name,
                    "获取淘宝用户信息: ${AlibcLogin.getInstance().userInfo}"
                )
                // The first lambda runs when the token update succeeds; the second receives the
                // failure detail for the toast.
                startTokenUpdate(accessToken, expireTime, "verify", {
                    goToModifyPhone()
                }, {
                    ToastUtils.showError("获取信息失败：$it")
                })
            }
        })
    }

    private fun goToModifyPhone() {
        // The old phone number comes from the cached user info; if that is null, the user stays on
        // this screen with an error toast.
        HttpClientManager.getInstance().userInfo?.let {
            val intent = Intent(this, ModifyPhoneActivity::class.java)
            intent.putExtra("data_model", ModifyPhoneActivity.MODE_CHANGE)
            intent.putExtra("data_old_phone", it.phone)
            startActivity(intent)
            // Finishing here means pressing back in ModifyPhoneActivity does not return to this
            // screen.
            finish()
        } ?: ToastUtils.showError("数据有误")
    }
}
