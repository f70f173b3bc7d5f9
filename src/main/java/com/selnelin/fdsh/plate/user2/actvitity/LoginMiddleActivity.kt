package com.selnelin.fdsh.plate.user2.actvitity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.user.BindPhoneActivity
import com.selnelin.fdsh.plate.user.InvitePhoneActivity
import com.selnelin.fdsh.plate.user2.vm.LoginNewViewModel
import com.selnelin.fdsh.utils.AppSettings
import login.LoginManager

/**
 * The page every login check opens. It first hands over to the phone login
 * (LoginRegisterNewActivity) and stays below it as the login hub with the WeChat login. The
 * login screens broadcast ACTION_LOGIN_SUCCEED and come back here (singleTask); this page then
 * stores the user through LoginManager and closes. "isBackHome" (the app widgets) opens the main
 * page afterwards.
 */
class LoginMiddleActivity : BaseActivity() {

    companion object {
        const val ACTION_LOGIN_SUCCEED = "com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED"
        const val ACTION_WX_AUTH_SUCCEED = "com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED"
    }

    private var isBackHome = false
    private var openId = ""
    private lateinit var loginManager: LoginManager
    private lateinit var viewModel: LoginNewViewModel

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ACTION_LOGIN_SUCCEED == intent.action) {
                val info: UserInfo? = intent.getParcelableExtra("data_user_info")
                loginManager.onLoginSuccess(info, true, isBackHome)
                finish()
            } else if (ACTION_WX_AUTH_SUCCEED == intent.action && "login" == AppSettings.getWxAuthFrom()) {
                // The code is exchanged for a token, the token for the WeChat profile, and the
                // profile is checked against the accounts.
                val code = intent.getStringExtra("code") ?: return
                viewModel.getWxToken("WX_APP_ID", "WX_APP_SECRET", code, "authorization_code")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login_middle

    override fun initViews(savedInstanceState: Bundle?) {
        setCheckTitle(false)
        // A login screen may start this page again just after the login went through here.
        if (HttpClientManager.getInstance().isLoggedIn && HttpClientManager.getInstance().userInfo != null) {
            finish()
            return
        }
        isBackHome = intent.getBooleanExtra("isBackHome", false)
        loginManager = LoginManager(this)
        loginManager.loadLoginSound()
        viewModel = ViewModelProvider(this).get(LoginNewViewModel::class.java)

        findViewById<View>(R.id.ic_back_iv).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_setting).setOnClickListener {
            startActivity(Intent(this, TouristsSettingActivity::class.java))
        }
        findViewById<View>(R.id.phone_login_text).setOnClickListener { openPhoneLogin() }
        findViewById<View>(R.id.login_wx_tv).setOnClickListener { loginManager.startWxLogin() }

        val filter = IntentFilter()
        filter.addAction(ACTION_LOGIN_SUCCEED)
        filter.addAction(ACTION_WX_AUTH_SUCCEED)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
        registerObservers()

        if (savedInstanceState == null) openPhoneLogin()
    }

    private fun openPhoneLogin() {
        startActivity(Intent(this, LoginRegisterNewActivity::class.java).putExtra("isBackHome", isBackHome))
    }

    private fun registerObservers() {
        viewModel.wxTokenResult.observe(this) {
            when (it.status) {
                0 -> it.content?.let { body ->
                    loginManager.handleWxToken(body) { token ->
                        openId = token.openId
                        viewModel.getWxInfo(token.accessToken, token.openId)
                    }
                }
                1 -> ToastUtils.showError(it.message)
            }
        }
        viewModel.wxInfoResult.observe(this) {
            when (it.status) {
                0 -> it.content?.let { body ->
                    loginManager.handleWxUserInfo(body) { info ->
                        viewModel.checkUserInfo(openId, info.unionId, info.sex.toString(), info.headImgUrl, info.nickName)
                    }
                }
                1 -> ToastUtils.showError(it.message)
            }
        }
        viewModel.checkUserInfoResult.observe(this) {
            when (it.status) {
                0 -> onWxChecked(it.content)
                1 -> ToastUtils.showError(it.message)
            }
        }
    }

    /**
     * A WeChat account with no phone yet binds one first; step "7" still needs the inviter.
     */
    private fun onWxChecked(info: UserInfo?) {
        if (info == null) {
            ToastUtils.showError("数据有误")
        } else if (info.phone.isNullOrEmpty() || "0" == info.phone) {
            startActivity(Intent(this, BindPhoneActivity::class.java).putExtra("data_union_id", loginManager.getUnionId()))
        } else if ("7" == info.step) {
            HttpClientManager.getInstance().setUserInfo(info)
            startActivity(Intent(this, InvitePhoneActivity::class.java))
        } else {
            loginManager.onLoginSuccess(info, true, isBackHome)
            finish()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }
}
