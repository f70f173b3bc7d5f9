/*
 * Runs Taobao authorization from an almost invisible window, in one of two modes picked by the
 * "prod" extra. In the first mode, openTaobaoUrl opens the auth URL in the Taobao app. In the
 * second, showTaobaoLogin runs the Alibc login, then a TopAuth dialog, and passes the resulting
 * tokens to startTokenUpdate. On success, handleAuthSuccess clears needAuth on the cached
 * UserInfo, persists it, broadcasts ACTION_AUTH_REFRESH and finishes; failure paths show a toast
 * and finish. The jumpDialogShown flag is the only state the methods share: it tells onCreate
 * whether a dialog now owns the finish.
 */
package com.selnelin.fdsh.plate.common;

import com.blankj.utilcode.util.BarUtils;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.baichuan.nb_trade.AlibcTrade;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.PopupUtils;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.AppSettings;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import kotlin.Unit;

public class TBAuthActivity extends AppCompatActivity {

    private static final String TAG = "TBAuthActivity";

    public static final String AUTH_URL_EXTRA = "auth_url";
    /**
     * Read into showTaobaoLogin; the value "common" picks the web-auth fallback when the token
     * update fails.
     */
    public static final String SCENE_EXTRA = "sence";
    public static final String PROD_EXTRA = "prod";

    /**
     * Set only when the system jump throws and the install dialog is shown; onCreate checks it
     * right after openTaobaoUrl so it does not finish under the dialog, whose buttons finish
     * instead.
     */
    private boolean jumpDialogShown;

    /**
     * Shrinks the window to 1x1 at the top-left, so the activity draws nothing visible. Assigning
     * FLAG_NOT_TOUCH_MODAL replaces every other window flag, and touches outside the window reach
     * what lies behind.
     */
    private void setupTransparentWindow() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.LEFT);

            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.x = 0;
                attributes.y = 0;
                attributes.width = 1;
                attributes.height = 1;
                attributes.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                window.setAttributes(attributes);
            }
        }
    }

    private void openTaobaoUrl(final String url) {
        // With an empty URL nothing is opened and jumpDialogShown stays false, so onCreate
        // finishes at once.
        if (TextUtils.isEmpty(url)) {
            ReportUtils.logError(TAG, "AUTH_URL为空");
            return;
        }
        // System-jump mode targets the Taobao app's BrowserActivity with an explicit intent. If
        // the app is missing, startActivity throws and the install dialog takes over.
        if (AppSettings.useSystemJump()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                jumpDialogShown = true;
                PopupUtils.showJumpDialog(this, "手机淘宝", new PopupUtils.OnItemListener() {
                    @Override
                    public void onConfirm() {
                        // The 3 selects which store entry AppUtils opens; the activity finishes
                        // after handing off.
                        AppUtils.openAppMarket(TBAuthActivity.this, 3);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
        } else {
            // SDK mode opens natively and degrades to H5 inside the SDK. onFailure first retries
            // the explicit intent, then falls back to the in-app BrowserActivity.
            AlibcShowParams alibcShowParams = new AlibcShowParams();
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setBackUrl("alisdk://");
            alibcShowParams.setDegradeType(AlibcDegradeType.H5); // 设置H5降级类型
            AlibcTrade.openByUrl(TBAuthActivity.this, url, alibcShowParams, null, null, new AlibcTradeCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    ReportUtils.logError(TAG, "跳转失败, 改用系统跳转。code:" + code + ", msg:" + msg);
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Last resort: the app's own BrowserActivity, which reads these string
                        // extras.
                        Intent intent = new Intent(TBAuthActivity.this, BrowserActivity.class);
                        intent.putExtra("show_bar", "2");
                        intent.putExtra("show_share", "0");
                        intent.putExtra("url", url);
                        startActivity(intent);
                    }
                }

                @Override
                public void onSuccess(int code, Object result) {
                    ReportUtils.logEvent(TAG, "跳转成功");
                }
            });
        }
    }

    /**
     * On login success the nickname is masked and stored, then the TopAuth dialog asks for tokens.
     * Every failure branch finishes the activity except the empty-token check, which only shows a
     * toast.
     */
    public void showTaobaoLogin(final String sence) {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {
                ReportUtils.logError(TAG, "showLogin_onFailure");
                ToastUtils.showInfo("授权失败");
                finish();
            }

            @Override
            public void onSuccess(String openId, String nickname) {
                UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    // needAuth is cleared in memory here, before the tokens are exchanged;
                    // handleAuthSuccess later persists the final state.
                    userInfo.setNeedAuth("0");
                    // Masking keeps the first and last characters: "abcde" gives the middle "bcd",
                    // which becomes "a**e". Names of two characters or fewer are kept unchanged.
                    if (nickname.length()>2){
                        String nickSub = nickname.substring(1, nickname.length() - 1);
                        nickname = nickname.replace(nickSub, "**");
                    }
                    userInfo.setAccountName(nickname);
                    HttpClientManager.getInstance().setUserInfo(userInfo);
                }
                ReportUtils.logEvent(TAG, "获取淘宝用户信息: " + AlibcLogin.getInstance().getUserInfo().toString());
                // The dialog is hosted on whatever BasicApp reports as the top activity, cast to
                // Activity. The callbacks below still finish this activity.
                TopAuth.showAuthDialog((Activity) BasicApp.getTopActivity().get(), R.mipmap.ic_launcher, "示例应用淘宝授权", "YOUR_APP_KEY", new AuthCallback() {
                    @Override
                    public void onSuccess(String accessToken, String refreshToken) {
                        ReportUtils.logEvent(TAG, "获取淘宝用户信息结果: " + AlibcLogin.getInstance().getUserInfo().toString());
                        if (TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(refreshToken)) {
                            ToastUtils.showInfo("参数错误");
                        } else {
                            // c and d are the success and failure callbacks; each returns Kotlin's
                            // Unit type, here as null.
                            GoodsControlHelperKt.startTokenUpdate(accessToken, refreshToken, sence, this::c, reason -> d(sence, reason));
                        }
                    }
                    private Unit c() {
                        // Routes through the static helper so the inner callback reaches
                        // handleAuthSuccess, which finishes the activity.
                        TBAuthActivity.onAuthSuccess(TBAuthActivity.this);
                        return null;
                    }
                    private Unit d(String sence, String reason) {
                        // For the "common" scene the failure is silent unless the user still needs
                        // auth and has an authUrl. In that case the URL goes to function "B11016"
                        // as the model keyword. Other scenes show the reason.
                        if ("common".equals(sence)) {
                            UserInfo userInfo_ = HttpClientManager.getInstance().getUserInfo();
                            if (userInfo_!=null) {
                                if ("1".equals(userInfo_.getNeedAuth())) {
                                    if (!android.text.TextUtils.isEmpty(userInfo_.getAuthUrl())) {
                                        ToastUtils.showInfo("授权失败，请使用网页版授权(02)");
                                        Function.FunctionModel model = new Function.FunctionModel();
                                        model.setKeyword(userInfo_.getAuthUrl());
                                        FunctionDispatcher.getInstance().dispatchStyle(TBAuthActivity.this, "B11016", new Function.FunctionModel[]{model});
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showInfo("授权失败(02),原因：" + reason);
                        }
                        finish();
                        return null;
                    }
                    @Override
                    public void onError(String code, String message) {
                        // Code "111" gets its own rate-limit message; any other code is logged
                        // with its message and shown.
                        if ("111".equals(code)) {
                            ToastUtils.showInfo("授权操作频繁");
                        } else {
                            Log.e(TAG, "onError: " + code + "=================" + message);
                            ToastUtils.showInfo("获取信息失败：" + code);
                        }
                        finish();
                    }
                });
            }
        });
    }

    private void handleAuthSuccess() {
        // Clearing both needAuth and authUrl, in memory and in AppSettings, keeps a restart from
        // asking again. The broadcast lets listeners refresh. The toast and finish run even when
        // no user is cached.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            userInfo.setNeedAuth("0");
            userInfo.setAuthUrl("");
            HttpClientManager.getInstance().setUserInfo(userInfo);
            AppSettings.saveObject(userInfo, UserInfo.class);
            Intent intent = new Intent(TBAuthBrowserActivity.ACTION_AUTH_REFRESH);
            LocalBroadcastManager.getInstance(TBAuthActivity.this).sendBroadcast(intent);
        }
        ToastUtils.showWarning("授权成功");
        finish();
    }

    /**
     * Static entry point used by the anonymous AuthCallback in showTaobaoLogin.
     */
    public static void onAuthSuccess(TBAuthActivity activity) {
        activity.handleAuthSuccess();
    }

    @Override
    public Resources getResources() {
        // Pins fontScale to 1 so the system font-size setting does not scale this activity's text.
        // updateConfiguration runs only when the scale differs.
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null && configuration.fontScale != 1){
                configuration.fontScale = 1;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to CallbackContext, which the Alibc auth classes use to get results
        // from the screens they start.
        CallbackContext.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        BarUtils.setNavBarLightMode(this, true);
        setupTransparentWindow();
        Intent intent = getIntent();
        // prod=true jumps to the URL and finishes unless the dialog is up; otherwise the login
        // flow runs and its callbacks finish. A null intent leaves the window open.
        if (intent != null) {
            String url = intent.getStringExtra(AUTH_URL_EXTRA);
            String sence = intent.getStringExtra(SCENE_EXTRA);
            boolean prod = intent.getBooleanExtra(PROD_EXTRA, false);
            if (prod) {
                openTaobaoUrl(url);
                if (!jumpDialogShown) {
                    finish();
                }
            } else {
                showTaobaoLogin(sence);
            }
        }
    }
}
