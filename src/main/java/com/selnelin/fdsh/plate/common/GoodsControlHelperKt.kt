/*
 * Opens Taobao links and runs Taobao login and authorization, then reports the granted token to
 * the backend. openTaobaoUrl picks either a direct system intent or the Alibc trade SDK, with
 * further fallbacks when a launch fails. loginAndAuth makes sure the user is logged in to Alibc,
 * then showAuthDialog gets an access token from TopAuth. startTokenUpdate signs the request and
 * runs fetchTbAuth on the io executor, and handleAuthResponse then calls success or failure on the
 * main executor. In the "common" scene, failures fall back to web authorization through
 * FunctionDispatcher using the user's auth URL.
 */
@file:JvmName("GoodsControlHelperKt")

package com.selnelin.fdsh.plate.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.alibclogin.AlibcLogin
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback
import com.alibaba.alibcprotocol.param.AlibcDegradeType
import com.alibaba.alibcprotocol.param.AlibcShowParams
import com.alibaba.alibcprotocol.param.OpenType
import com.baichuan.nb_trade.AlibcTrade
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonApi
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.EncryptUtil
import com.selnelin.fdsh.utils.PopupUtils
import com.randy.alibcextend.auth.AuthCallback
import com.randy.alibcextend.auth.TopAuth
import retrofit2.Response
import java.io.IOException

/**
 * The AppSettings flag chooses between the system intent path and the Alibc SDK path; an empty url
 * is only logged and nothing opens.
 */
fun openTaobaoUrl(context: Context, url: String) {
    if (TextUtils.isEmpty(url)) {
        ReportUtils.logError("GoodsControlHelper","AUTH_URL为空")
        return
    }

    // 这里判断用系统方式 还是alibc方式 跳转
    if (AppSettings.isSystemJumpEnabled()) {
        // Starts Taobao's browser activity directly by package and class name; if that component
        // cannot be started, startActivity throws and the catch offers a dialog that leads to an
        // app market.
        try {
            ReportUtils.logEvent("GoodsControlHelper","用系统方式跳转打开淘宝。")
            val mIntent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK is required because context may be a non-Activity context such as the
            // application.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mIntent.data = Uri.parse(url)
            mIntent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity")
            context.startActivity(mIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            //提示没安装手机淘宝
            PopupUtils.showJumpDialog(context, "手机淘宝", object : PopupUtils.OnItemListener {
                override fun onConfirm() {
                    AppUtils.openMarketByIndex(context, 3)
                }

                override fun onCancel() {}
            })
        }
    } else {
        // Native open type asks the SDK to open the Taobao app, and the H5 degrade type lets it
        // fall back to a web page on its own side.
        val showParams = AlibcShowParams()
        showParams.openType = OpenType.Native //使用手机淘宝跳转
        showParams.backUrl = "alisdk://"
        showParams.degradeType = AlibcDegradeType.H5
        try {
            AlibcTrade.openByUrl(context,
                url,
                showParams,
                null,
                null,
                object : AlibcTradeCallback {
                    // The SDK failure path has two more levels: first the same direct Taobao
                    // intent as the system path, and if that throws, the in-app BrowserActivity
                    // with the same url.
                    override fun onFailure(code: Int, msg: String) {
                        ReportUtils.logError("GoodsControlHelper","跳转失败，改用系统跳转。code:$code, msg:$msg")
                        try {
                            val mIntent = Intent(Intent.ACTION_VIEW)
                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            mIntent.data = Uri.parse(url)
                            mIntent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity")
                            context.startActivity(mIntent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // 改用内置浏览器打开
                            val intent = Intent(context, BrowserActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("show_bar", "2")
                            intent.putExtra("show_share", "0")
                            intent.putExtra("url", url)
                            context.startActivity(intent)
                        }
                    }

                    override fun onSuccess(code: Int, o: Any) {
                        ReportUtils.logEvent("GoodsControlHelper","跳转成功")
                    }
                })
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by openByUrl land here; they are printed and no
            // fallback runs.
            e.printStackTrace()
        }
    }
}

/**
 * 弹出淘宝授权对话框
 */
private fun showAuthDialog(context: Context, scene: String) {
    // The dialog needs the current top Activity rather than context; if that reference is already
    // cleared, nothing is shown and no callback ever runs.
    val activity = BasicApp.getTopActivity().get()
    if (activity != null) {
        TopAuth.showAuthDialog(activity, R.mipmap.ic_launcher, "福袋生活用户授权", "YOUR_TAOBAO_APP_KEY",
            object : AuthCallback {
                // The token goes to the backend through startTokenUpdate with this success and
                // failure pair instead of the default toasts.
                override fun onSuccess(accessToken: String, expireTime: String) {
                    startTokenUpdate(accessToken, expireTime, scene,
                        success = {
                            val userInfo = HttpClientManager.getInstance().getUserInfo()
                            if (userInfo != null) {
                                // Only runs when in-memory user info exists: clears the auth flag
                                // and URL, stores the user in AppSettings, then broadcasts the
                                // refresh action locally so listening screens update.
                                userInfo.setNeedAuth("0")
                                userInfo.setAuthUrl("")
                                HttpClientManager.getInstance().setUserInfo(userInfo)
                                // 更新到本地 AppSettings
                                AppSettings.saveObject(userInfo, UserInfo::class.java);
                                // 同时发出一个广播 ACTION_TB_AUTH_SUCCEED_REFRESH
                                val intent = Intent("com.selnelin.fdsh.plate.common.ACTION_TB_AUTH_SUCCEED_REFRESH")
                                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                ToastUtils.showWarning("授权成功");
                            }},
                        failure = { msg ->
                            if (scene == "common") {// 这里来个降级处理.
                                // In the "common" scene the web fallback starts only when the user
                                // still has needAuth "1" and a non-empty auth URL; otherwise no
                                // message appears. Any other scene just shows the failure reason.
                                val userInfo = HttpClientManager.getInstance().getUserInfo()
                                if (userInfo != null && (userInfo.getNeedAuth() == "1") && !TextUtils.isEmpty(userInfo.getAuthUrl())){
                                    ToastUtils.showInfo("授权失败，请使用网页版授权(01),原因:$msg")
                                    val model = Function.FunctionModel()
                                    model.keyword = userInfo.authUrl
                                    FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
                                }
                            } else {
                                ToastUtils.showInfo("授权失败(01),原因:$msg");
                            }
                        })
                }

                override fun onError(code: String, msg: String) {
                    // A TopAuth error takes the same scene-based fallback as a failed backend
                    // update, with a different toast.
                    ReportUtils.logError("xxxxxxxxxxxx","onError: $code================$msg")
                    if (scene == "common") {// 这里来个降级处理.
                        val userInfo = HttpClientManager.getInstance().getUserInfo()
                        if (userInfo != null && (userInfo.getNeedAuth() == "1") && !TextUtils.isEmpty(userInfo.getAuthUrl())){
                            ToastUtils.showInfo("授权失败，请使用网页版授权(2)。")
                            val model = Function.FunctionModel()
                            model.keyword = userInfo.authUrl
                            FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
                        }
                    } else {
                        ToastUtils.showInfo("授权失败：$code，$msg");
                    }
                }
            })
    }
}

/**
 * 登录并授权
 */
fun loginAndAuth(context: Context, scene: String) {
    // An existing Alibc login goes straight to the authorization dialog; otherwise the dialog
    // opens only after a successful login.
    if (AlibcLogin.getInstance().isLogin) {
        showAuthDialog(context, scene)
    } else {
        AlibcLogin.getInstance().showLogin(object : AlibcLoginCallback {
            override fun onSuccess(userId: String, userNick: String) {
                showAuthDialog(context, scene)
            }
            // Outside the "common" scene, code 111 gets the "too frequent" message and any other
            // code is shown as is.
            override fun onFailure(code: Int, msg: String) {
                if (scene == "common") {// 这里来个降级处理.
                    val userInfo = HttpClientManager.getInstance().getUserInfo()
                    if (userInfo != null && (userInfo.getNeedAuth() == "1") &&!TextUtils.isEmpty(userInfo.getAuthUrl())){
                        ToastUtils.showInfo("授权失败，请使用网页版授权(1)。")
                        val model = Function.FunctionModel()
                        model.keyword = userInfo.authUrl
                        FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
                    }
                } else {
                    if (code == 111) {
                        ToastUtils.showInfo("授权过于频繁，请稍后再试哦~")
                    } else {
                        ToastUtils.showInfo("获取信息失败：$code")
                    }
                }
            }
        })
    }
}

/**
 * JvmOverloads lets Java callers omit the trailing callbacks, which by default only show a toast.
 * The sign is built from the user's sid and expireTime joined by "_", for example sid "abc" and
 * expireTime "3600" give "abc_3600", which is passed through EncryptUtil.encryptLong.
 */
@JvmOverloads
fun startTokenUpdate(access_token: String, expireTime: String, scene: String,
                success: () -> Unit = {ToastUtils.showWarning("授权数据更新成功")}, 
                failure: (String?) -> Unit = {ToastUtils.showError("授权数据更新失败")}) {
    var sid = HttpClientManager.getInstance().userInfo.sid
    sid = sid + "_" + expireTime
    val sign = EncryptUtil.encryptLong(sid)
    // 选用线程池方式执行：
    BasicApp.getExecutors().ioExecutor().execute {
        fetchTbAuth(access_token, sign, expireTime, scene, success, failure)
    }
}

/**
 * Uses Retrofit's blocking execute; the response, or the IOException message, is passed to the
 * main executor so the callbacks can touch the UI.
 */
private fun fetchTbAuth(accessToken: String, sign: String, expireTime: String, scene: String, 
         success: () -> Unit, failure: (String?) -> Unit) {
    try {
        val apiService = HttpClientManager.getInstance().createService(CommonApi::class.java)
        val response = apiService.getAppTaobaoAuth(accessToken, sign, expireTime, scene).execute()
        BasicApp.getExecutors().mainExecutor().execute {
            handleAuthResponse(response, success, failure)
        }
    } catch (e : IOException) {
        e.printStackTrace();
        BasicApp.getExecutors().mainExecutor().execute {
            failure(e.message)
        }
    }
}

/**
 * Success requires both HTTP 200 and a body code of 200, both compared as strings; a null response
 * returns without calling either callback.
 */
private fun handleAuthResponse(response: Response<Base<String>>?, success: () -> Unit, failure: (String?) -> Unit){
    if (response == null) {
        return
    }
    if (response.code().toString() == "200") {
        val data = response.body()
        // With a null body, data?.code.toString() yields "null", so this goes to failure with a
        // null message.
        if (data?.code.toString() == "200") {
            HttpClientManager.getInstance().userInfo.needAuth="0"
            success();// 授权成功
        } else {
            failure(data?.msg)// 授权失败
        }
    } else {
        // Retrofit leaves body() null for non-2xx responses, so failure normally gets a null
        // message here.
        failure(response.body()?.msg)// 请求失败
    }
}
