/*
 * Runs the app's login flow. startWxLogin sends a WeChat authorization request, handleWxToken and
 * handleWxUserInfo parse the JSON response bodies and pass the results to caller callbacks, and
 * onLoginSuccess stores the user and spreads the login to settings, the HTTP client, broadcasts,
 * push tags, analytics and screens. The manager holds unionId, which is filled from user info and
 * read through getUnionId. It also holds a one-stream SoundPool whose sample loadLoginSound must
 * load before a login can play it.
 */
package login

import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.text.TextUtils
import android.util.Base64
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.jpush.android.api.JPushInterface
import com.bytedance.applog.AppLog
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.appwidget.IncomeAppWidget
import com.selnelin.fdsh.appwidget.MultiAppWidget
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.WxError
import com.selnelin.fdsh.entity.WxInfo
import com.selnelin.fdsh.entity.WxToken
import com.selnelin.fdsh.helper.GsonHolder
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.user.WxContractActivity
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.DeviceIdUtil
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import okhttp3.ResponseBody
import java.io.IOException
import java.util.Date

class LoginManager(private val context: Context) {
    /**
     * Sample id returned by soundPool.load; it stays 0 until loadLoginSound runs.
     */
    private var loginSoundId = 0
    /**
     * Overwritten by each successful user-info response in handleWxUserInfo; it is empty until
     * then.
     */
    private var unionId: String = ""
    /**
     * Only a single stream can play at a time, routed to the legacy music stream.
     */
    private val soundPool: SoundPool =
        SoundPool.Builder().setMaxStreams(1).setAudioAttributes(AudioAttributes.Builder().run {
            setLegacyStreamType(AudioManager.STREAM_MUSIC)
            build()
        }).build()

    private fun playLoginSound() {
        soundPool.play(loginSoundId, 0.5f, 0.5f, 0, 0, 1f)
    }

    /**
     * The fixed marker value counts as expired; otherwise the millisecond time before the first
     * separator is compared with now. For example, a token cached at 1,000,000 and checked at
     * 1,600,000 gives 600,000, exactly ten minutes, so it is expired; checked at 1,599,999, it is
     * not.
     */
    private fun isTokenExpired(): Boolean {
        val tokenResult = AppSettings.getWxOpenId()
        return if ("0FDSH0FDSH0" == tokenResult) {
            true
        } else {
            val oldTimeStr = tokenResult.split("FDSH").toTypedArray()[0]
            val oldTime = oldTimeStr.toLong()
            val newTime = Date().time
            newTime - oldTime >= 10 * 60 * 1000
        }
    }

    fun getUnionId(): String = unionId;

    fun loadLoginSound() {
        loginSoundId = soundPool.load(context, R.raw.sound_login, 1)
    }

    /**
     * Does nothing for a null user. The contract page opens only when showWxContract is set and
     * wxCode or wxNumber is non-empty. openMain refreshes both widgets before starting
     * MainActivity.
     */
    fun onLoginSuccess(info: UserInfo?, showWxContract: Boolean, openMain: Boolean) {
        // 登录成功
        if (null != info) {
            val localId = info.sid
            if (!TextUtils.isEmpty(localId)) {
                // The analytics user id is the Base64 of the sid's bytes, and it is set only for a
                // non-empty sid.
                val androidId = Base64.encodeToString(localId.toByteArray(), Base64.DEFAULT)
                ReportUtils.logEvent("本地授权页登录", "设置火山引擎 id:$androidId")
                AppLog.setUserUniqueID(androidId)
            }
            //保存登录状态
            AppSettings.setLoginState(true)
            // Login state and user are stored before any of the broadcasts below go out.
            HttpClientManager.getInstance().setUserInfo(info)
            HttpClientManager.getInstance().setLoggedIn(true)
            AppSettings.putObject(info, UserInfo::class.java)

            // 发送本地广播
            var intent = Intent("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH")
            intent.putExtra("data_user_info", info)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            // 通知“我”页面刷新
            intent = Intent("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
            intent.putExtra("data_user_info_", info)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            // 通知排行榜刷新
            intent =
                Intent("com.selnelin.fdsh.plate.rank.fragment.NewHotRankFragment.ACTION_REFRESH_LIST")
            intent.putExtra("data_user_info", info)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            // This is a set, so duplicate tags collapse. Each tag glues a prefix to the raw field,
            // so sid 42 gives sid42. The feature tags are added only for the push switches that
            // are on.
            val tags: MutableSet<String> = HashSet()
            tags.add("sid" + info.sid)
            tags.add("phone" + info.phone)
            tags.add("invitecode" + info.inviteCode)
            tags.add("is_colonel" + info.isColonel)
            tags.add("seller_id" + info.sellerId)
            tags.add("release")
            tags.add("isLogin1")
            if (AppSettings.isSignInTipsEnabled()) {
                tags.add("sign_in_tips")
            }
            if (AppSettings.isIncomePushEnabled()) {
                tags.add("income1")
            }
            if (AppSettings.isTeamPushEnabled()) {
                tags.add("team1")
            }
            // 100 is the sequence number sent with this tag request.
            JPushInterface.setTags(context, 100, tags)
            // 保存
            AppSettings.setPhone(info.phone)
            MobclickAgent.onProfileSignIn(info.sid)
            ToastUtils.showWarning("登录成功")
            CrashReport.setUserId(info.sid)
            if (showWxContract && (!TextUtils.isEmpty(info.wxCode) || !TextUtils.isEmpty(info.wxNumber))) {
                // 启动签约页面
                val contractIntent = Intent(context, WxContractActivity::class.java)
                contractIntent.putExtra("data_user_info", info)
                context.startActivity(contractIntent)
            }
            if (AppSettings.isLoginSoundEnabled()) {
                // 播放登录音效
                playLoginSound()
            }
            if (openMain) {
                // 启动 MainActivity
                MultiAppWidget.enqueueRefreshWork(context)
                IncomeAppWidget.refresh(context)
                val mainIntent = Intent(context, MainActivity::class.java)
                context.startActivity(mainIntent)
            }

            // The value handed to initMduiSdk is the OAID when getOaid reports a non-empty one,
            // else DeviceIdUtil's id. Init runs inside the callback so it gets the chosen value.
            var userUniqueId = ""
            UMConfigure.getOaid(context) { oaId ->
                if (!TextUtils.isEmpty(oaId)) {
                    userUniqueId = oaId
                } else {
                    DeviceIdUtil.getDeviceId(context).let { hardId ->
                        userUniqueId = hardId
                    }
                }
                BasicApp.initMduiSdk(context, info.sid, userUniqueId)
            }
        }
    }

    /**
     * Any body containing the text errcode is treated as an error: it is shown as message:code and
     * the callback is skipped. On success, unionId is stored before checkUserInfo runs. An
     * IOException while reading the body shows a data-error toast.
     */
    fun handleWxUserInfo(body: ResponseBody, checkUserInfo: (WxInfo) -> Unit) {
        try {
            val wxInfoResult = body.string()
            if (wxInfoResult.contains("errcode")) {
                val wxError = GsonHolder.getGson().fromJson(wxInfoResult, WxError::class.java)
                ToastUtils.showError(wxError.errMsg + ":" + wxError.errCode)
            } else {
                val wxInfo = GsonHolder.getGson().fromJson(wxInfoResult, WxInfo::class.java)
                unionId = wxInfo.unionId
                checkUserInfo(wxInfo)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showError("数据错误")
        }
    }

    /**
     * Uses the same error check as handleWxUserInfo, shown as message->code. The cached token
     * string is rewritten only when isTokenExpired is true, but wxInfoFun receives the parsed
     * token either way.
     */
    fun handleWxToken(body: ResponseBody, wxInfoFun: (WxToken) -> Unit) {
        try {
            val result = body.string()
            if (result.contains("errcode")) {
                val wxError = GsonHolder.getGson().fromJson(result, WxError::class.java)
                ToastUtils.showError(wxError.errMsg + "->" + wxError.errCode)
            } else {
                val wxToken = GsonHolder.getGson().fromJson(result, WxToken::class.java)

                // 存储获取时间、openId 和 accessToken
                if (isTokenExpired()) {
                    // Stored as time, openId and accessToken joined by FDSH, for example
                    // 1600000FDSHabcFDSHxyz; isTokenExpired reads the first part.
                    AppSettings.setWxOpenId("${Date().time}FDSH${wxToken.openId}FDSH${wxToken.accessToken}")
                }
                wxInfoFun(wxToken)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showError("数据错误")
        }
    }

    /**
     * Stops with a toast when there is no API object or WeChat is not installed. Otherwise it
     * saves the auth action "login" first, then sends a request for the snsapi_userinfo scope with
     * a fixed state string.
     */
    fun startWxLogin() {
        if (BasicApp.getWxApi() == null || !BasicApp.getWxApi().isWXAppInstalled) {
            ToastUtils.showInfo("您还未安装微信客户端")
            return
        }
        AppSettings.setWxAuthAction("login")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login_fq_fdsh_app"
        // 调用微信登录
        BasicApp.getWxApi().sendReq(req)
    }
}
