/*
 * Shows the account security screen: a masked phone number, the WeChat binding state, counts of
 * authorised platforms from loadAgentInfo, and a real-name row whose tap target depends on
 * aliPayAuth status. Binding starts with startWechatAuth, and the "settings" flag in AppSettings
 * lets wxAuthReceiver accept the success broadcast. The receiver either reuses a cached token or
 * exchanges the code for one through tokenObserver. It then fetches the WeChat profile through
 * userInfoObserver, binds it with bindAccount, and finishes with a result intent. Unbinding goes
 * from a confirm popup to updateNickname and unbindObserver. The steps share the userInfo and
 * wxInfo fields and a cached token string in AppSettings.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alibclogin.AlibcLogin;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivityAccountSafeBinding;
import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.WxError;
import com.selnelin.fdsh.entity.WxInfo;
import com.selnelin.fdsh.entity.WxToken;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.mine.popup.AlipayAuthTipsPopup;
import com.selnelin.fdsh.plate.mine.vm.SettingsViewModel;
import com.selnelin.fdsh.plate.user.vm.LoginViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public class AccountSafeActivity extends BaseVbActivity<ActivityAccountSafeBinding> {

    /**
     * Taken from HttpClientManager in initView and read without null checks by onStart, the bind
     * and unbind calls; handleBindStatus replaces it after a successful bind.
     */
    private UserInfo userInfo;
    /**
     * Set in handleWxUserInfoResponse before bindAccount is observed, so handleBindStatus can read
     * the union id and sex from it when the bind succeeds.
     */
    private WxInfo wxInfo;
    private SettingsViewModel settingsViewModel;
    private LoginViewModel loginViewModel;
    /**
     * True while phoneText shows the masked form; togglePhoneMask flips it and onStart resets it
     * to true along with the masked text.
     */
    private boolean phoneMasked = true;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Registered in initView and unregistered in onDestroy, so it only receives broadcasts while
     * this activity exists.
     */
    private final BroadcastReceiver wxAuthReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String from = AppSettings.getWxAuthFrom(); //判断是否是我需要的广播消息
            // Acts only when the stored flag is "settings", which onBindWechatClick and
            // onWechatAuthConfirmed set, so auth results started with another flag are ignored
            // here.
            if (intent!=null && "com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED".equals(intent.getAction()) && "settings".equals(from)){
                String wxCode = intent.getStringExtra("code");
                //判断本地微信授权码和接受到的微信授权码是否一致；判断本地微信令牌和用户ID是否已经过期
                if (!isAuthExpired() && wxCode.equals(AppSettings.getWxAuthCode())) {
                    String tokenAndOpenId = AppSettings.getWxTokenInfo();
                    // The cached string is time, openId and token joined by "FDSH", so index 1 is
                    // the openId and index 2 the token.
                    String openId = tokenAndOpenId.split("FDSH")[1];
                    String token = tokenAndOpenId.split("FDSH")[2];
                    // Fast path: a cached token younger than the isAuthExpired window and the same
                    // code skip the token exchange and go straight to the profile request.
                    loginViewModel.fetchPage(token, openId).observe(AccountSafeActivity.this, userInfoObserver);
                    return;
                }
                //微信令牌过期或授权码不一致
                AppSettings.setWxAuthCode(wxCode);
                // Exchanges the code for a token; the result reaches handleWxTokenStatus through
                // tokenObserver.
                loginViewModel.submitFeedback("WX_APP_ID_PLACEHOLDER",
                                "WX_APP_SECRET_PLACEHOLDER",
                                wxCode,
                                "authorization_code")
                        .observe(AccountSafeActivity.this, tokenObserver);
            }
        }
    };
    @Override
    public void initView(Bundle savedInstanceState) {
        userInfo = HttpClientManager.getInstance().getUserInfo();
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // The receiver must be registered before any auth request is sent, or the success
        // broadcast would be missed.
        IntentFilter intentFilter = new IntentFilter(); //注册接收服务
        intentFilter.addAction("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED");
        localBroadcastManager.registerReceiver(wxAuthReceiver, intentFilter);
        setupClickListeners();
        // Status 2 shows a loading dialog, status 0 fills the platform and real-name rows from the
        // Base body, and status 1 dismisses and shows a network error.
        settingsViewModel.loadAgentInfo(userInfo.getToken()).observe(this, resource -> {
            switch (resource.status) {
                case 2:
                    showLoading("请稍后", false, false);
                    break;
                case 0:
                    Base base = (Base) resource.content;
                    // Any code other than 200, or null data, leaves the rows as laid out.
                    if (base.code==200) {
                        AgentInfo info = (AgentInfo) base.data;
                        if (info != null) {
                            AgentInfo.AgentCount agentCount = info.getAgentCount();
                            List<String> platforms = agentCount.getNeed_auth_platform();
                            // Joins platform names with "、" inside brackets: ["A","B"] gives
                            // "(A、B)", and an empty list gives "()".
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("(");
                            for (int i = 0; i < platforms.size(); i++){
                                String platform = platforms.get(i);
                                if (i==platforms.size()-1) stringBuilder.append(platform);
                                else stringBuilder.append(platform).append("、");
                            }
                            stringBuilder.append(")");
                            mBinding.shouldAuthPlatformText.setText(stringBuilder.toString());
                            // Shown as authorised over total, e.g. has_auth 2 and total_auth 5
                            // give "2/5".
                            mBinding.unAuthCountText.setText(agentCount.getHas_auth() + "/" + agentCount.getTotal_auth());
                            AgentInfo.AliPayAuth aliPayAuth = info.getAlipayAuth();
                            if (aliPayAuth!=null) {
                                // Status 0 shows a red unauthenticated label, and a tap opens the
                                // tips popup; any other status shows a grey authenticated label,
                                // and a tap dispatches the hand function.
                                if (aliPayAuth.getAuthStatus()==0){
                                    mBinding.realNameText.setText("未认证");
                                    mBinding.realNameText.setTextColor(Color.parseColor("#FF2B44"));
                                    mBinding.realNameLayout.setOnClickListener(v -> showAlipayAuthTips(aliPayAuth, v));
                                }else {
                                    mBinding.realNameText.setText("已认证");
                                    mBinding.realNameText.setTextColor(Color.parseColor("#999999"));
                                    mBinding.realNameLayout.setOnClickListener(v -> openAlipayAuthFunction(aliPayAuth, v));
                                }
                            }
                        }
                    }
                    break;
                case 1:
                    dismissLoading();
                    ToastUtils.showError("网络错误");
                    break;
            }
        });
    }

    /**
     * The wxLayout listener is not set here but in onStart, because it depends on a binding state
     * that can change between starts.
     */
    public void setupClickListeners() {
        mBinding.imageBack.setOnClickListener(this::onBackClick);
        mBinding.platformLayout.setOnClickListener(this::openPlatformAuthorization);
        mBinding.phoneLayout.setOnClickListener(this::openModifyPhone);
        mBinding.phoneText.setOnClickListener(this::onPhoneClick);
        mBinding.moreSettingsLayout.setOnClickListener(this::openMoreSettings);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After request 2000 returns RESULT_OK, the shared user gets the login nickname and
        // needAuth "0" and is stored back into HttpClientManager.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            //淘宝授权完成后将授权状态保存在本地
            String nickname = AlibcLogin.getInstance().getUserInfo().get("nick").toString();
            UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
            userInfo.setAccountName(nickname);
            userInfo.setNeedAuth("0");
            HttpClientManager.getInstance().setUserInfo(userInfo);
            ToastUtils.showWarning("已授权");
        }
    }

    private void openMoreSettings(View view) {
        startActivity(new Intent(this, MoreSettingsActivity.class));
    }

    private void onPhoneClick(View view) {
        togglePhoneMask();
    }

   private void onBackClick(View view) {
        finish();
    }

    private void openPlatformAuthorization(View view) {
        startActivity(new Intent(this, PlatformAuthorizationActivity.class));
    }

    private void openModifyPhone(View view) {
        // Reads the current user from HttpClientManager rather than the field, and passes its
        // phone as the old number to the tips screen.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            Intent intent = new Intent(this, ModifyPhoneTipsActivity.class);
            intent.putExtra("data_old_phone", userInfo.getPhone());
            startActivity(intent);
        } else {
            ToastUtils.showInfo("请先登录");
        }
    }

    //显示微信二次授权窗口
    private void showWechatAuthTips(View view) {
        // The popup closes only through its own buttons; confirming calls onWechatAuthConfirmed.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new TipsPopup(this, "您确定要前往微信授权吗？", this::onWechatAuthConfirmed))
                .show();
    }

    //显示解绑微信二次确认窗口
    private void showUnbindWechatConfirm(){
        new XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new TipsPopup(this, "确定解除微信绑定吗？", this::unbindWechat))
                .show();
    }

    //切换手机号中间4位数的显示与隐藏
    private void togglePhoneMask() {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        // Masked shows the full number; otherwise the middle four digits are masked, e.g.
        // "13812345678" becomes "138••••5678". A number the pattern does not match is shown
        // unchanged.
        if (phoneMasked) {
            String phone = userInfo.getPhone();
            mBinding.phoneText.setText(phone);
        } else {
            String phone = userInfo.getPhone();
            mBinding.phoneText.setText(phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1••••$2"));
        }
        phoneMasked = !phoneMasked;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        localBroadcastManager.unregisterReceiver(wxAuthReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start re-masks the phone and rebuilds the WeChat row from the userInfo field, so
        // the toggle state resets after returning from another screen.
        String tempPhone = userInfo.getPhone();
        mBinding.phoneText.setText(tempPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1••••$2"));
        phoneMasked = true;
        // 初始化微信绑定状态显示
        if (!TextUtils.isEmpty(userInfo.getUnionId())) {
            if (!TextUtils.isEmpty(userInfo.getWxNickname())) {
                mBinding.wxBindText.setText(userInfo.getWxNickname());
            } else {
                mBinding.wxBindText.setText("已绑定");
            }
            // Bound rows lead to the unbind confirmation, and unbound rows to the bind tips popup.
            mBinding.wxLayout.setOnClickListener(this::onUnbindWechatClick);
        } else {
            mBinding.wxBindText.setText("未绑定");
            mBinding.wxLayout.setOnClickListener(this::showWechatAuthTips);
        }
    }

    //区分微信绑定入口，1.请求微信授权
    private void onBindWechatClick(View view) {
        // The flag must be written before the request so that wxAuthReceiver accepts the resulting
        // broadcast; the tips path below does the same.
        AppSettings.setWxAuthFrom("settings");
        startWechatAuth();
    }
    //2.点击立即授权后请求微信授权
    private void onWechatAuthConfirmed() {
        AppSettings.setWxAuthFrom("settings");
        startWechatAuth();
    }
    //微信授权
    private void startWechatAuth() {
        // Needs both an initialised API and an installed client; otherwise only a toast is shown
        // and no request is sent.
        if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login_fq_fdsh_app";
            BasicApp.getWxApi().sendReq(req);
        } else {
            ToastUtils.showError("您还未安装微信客户端");
        }
    }
    //1.拿到authCode后通过网络请求得到微信令牌
    private final Observer<Status<ResponseBody>> tokenObserver = this::handleWxTokenStatus;
    /**
     * Status 0 parses the token body, status 2 shows loading, and status 1 dismisses loading with
     * a network error.
     */
    private void handleWxTokenStatus(Status<ResponseBody> status) {
        switch (status.status) {
            case 0:
                handleWxTokenResponse(status.content);
                break;
            case 2:
                showLoading("请稍后", false, false);
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("网络错误");
                break;
        }
    }
    //2.拿着从服务器上得到的微信令牌请求用户信息
    private final Observer<Status<ResponseBody>> userInfoObserver = this::handleWxUserInfoStatus;
    /**
     * There is no loading case, so the dialog opened by the token step stays up until the profile
     * response or an error dismisses it.
     */
    private void handleWxUserInfoStatus(Status<ResponseBody> status) {
        switch (status.status){
            case 0:
                handleWxUserInfoResponse(status.content);
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("网络错误");
                break;
        }
    }
    //3.用自身账号绑定微信用户UnionID，并将绑定结果返回本页面
    private void handleWxUserInfoResponse(ResponseBody body) {
        try {
            // The body is read once into a string; a read failure dismisses loading and shows a
            // data error.
            String responseBody = body.string();
            // Any body containing "errcode" is treated as an error object and shown as message and
            // code.
            if (responseBody.contains("errcode")) {
                dismissLoading();
                WxError wxError = GsonHolder.Instance.getGson().fromJson(responseBody, WxError.class);
                ToastUtils.showError(wxError.getErrMsg() + ":" + wxError.getErrCode());
            } else {
                // wxInfo is kept in the field because handleBindStatus needs its union id and sex
                // after the bind returns.
                wxInfo = GsonHolder.Instance.getGson().fromJson(responseBody, WxInfo.class);
                settingsViewModel.bindAccount(wxInfo.getUnionId(),
                        String.valueOf(wxInfo.getSex()),
                        wxInfo.getHeadImgUrl(),
                        wxInfo.getNickName(),
                        userInfo.getPhone(),
                        userInfo.getToken())
                        .observe(this, bindObserver);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showError("数据错误");
        }
    }
    //4.对绑定结果做出反馈并更新本页状态
    private final Observer<Status<Base>> bindObserver = this::handleBindStatus;

    /**
     * The loading dialog is dismissed for both outcomes; only code 200 changes state.
     */
    private void handleBindStatus(Status<Base> status) {
        switch (status.status) {
            case 0:
                dismissLoading();
                Base data = status.content;
                // On success the union id and sex are written into the shared user and persisted,
                // and the activity returns RESULT_OK with operation 125 and the user, then
                // finishes.
                if (data.code == 200) {
                    ToastUtils.showWarning("绑定成功");
                    UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                    if (userInfo != null) {
                        userInfo.setUnionId(wxInfo.getUnionId());
                        userInfo.setSex(String.valueOf(wxInfo.getSex()));
                        AppSettings.saveObject(userInfo, UserInfo.class);
                    }
                    // The field follows the shared instance, so onStart and unbind see the new
                    // binding.
                    this.userInfo = userInfo;
                    HttpClientManager.getInstance().setUserInfo(userInfo);
                    AppSettings.saveObject(userInfo, UserInfo.class);

                    Intent intent = new Intent();
                    intent.putExtra("operation", 125);
                    intent.putExtra("data_user_info_", userInfo);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showError(data.msg);
                }
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError("网络错误");
                break;
        }
    }

    //区分微信解绑入口，1.打开解绑二次确认框
    private void onUnbindWechatClick(View view) {
        showUnbindWechatConfirm();
    }
    //2.点击确认后即解绑微信
    private void unbindWechat() {
        // Unbinding sends the phone and token through updateNickname; the outcome is handled by
        // handleUnbindStatus.
        settingsViewModel.updateNickname((userInfo.getPhone()), userInfo.getToken()).observe(this, unbindObserver);
    }

    //5.解绑微信结果
    private final Observer<Status<Base>> unbindObserver = this::handleUnbindStatus;

    private void handleUnbindStatus(Status<Base> status) {
        switch (status.status) {
            case 2:
                showLoading("请稍后", false, false);
                break;
            case 0:
                dismissLoading();
                // Code 200 clears the union id and sex to "", so onStart would show unbound. It
                // persists the user and returns operation 124 with it before finishing.
                if (status.content.code == 200) {
                    ToastUtils.showWarning("已解绑微信");
                    mBinding.wxBindText.setText("未绑定");
                    // After this, tapping the text starts auth directly through onBindWechatClick,
                    // without the confirm popup.
                    mBinding.wxBindText.setOnClickListener(this::onBindWechatClick);
                    if (userInfo != null) {
                        userInfo.setUnionId("");
                        userInfo.setSex("");
                        AppSettings.saveObject(userInfo, UserInfo.class);
                        HttpClientManager.getInstance().setUserInfo(userInfo);

                        Intent intent = new Intent();
                        intent.putExtra("operation", 124);
                        intent.putExtra("data_user_info_", userInfo);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtils.showError(status.content.msg);
                }
                break;
            case 1:
                dismissLoading();
                // Failures show the status message rather than a fixed network error text.
                ToastUtils.showError(status.message);
                break;
        }
    }

    private void handleWxTokenResponse(ResponseBody body) {
        try {
            String responseBody = body.string();
            if (responseBody.contains("errcode")) {
                dismissLoading();
                WxError wxError = GsonHolder.Instance.getGson().fromJson(responseBody, WxError.class);
                ToastUtils.showError("错误码：" + wxError.getErrMsg() + "。" + wxError.getErrCode());
            } else {
                WxToken wxToken = GsonHolder.Instance.getGson().fromJson(responseBody, WxToken.class);
                //判断是否需要更新微信令牌
                if (isAuthExpired()) {
                    long time = new Date().getTime();
                    // Stored as current millis, "FDSH", openId, "FDSH", token, matching the splits
                    // in the receiver and in isAuthExpired.
                    AppSettings.setWxTokenInfo(time + "FDSH" + wxToken.getOpenId() + "FDSH" + wxToken.getAccessToken());
                }
                //通过微信令牌获取用户信息
                loginViewModel.fetchPage(wxToken.getAccessToken(), wxToken.getOpenId())
                        .observe(this, userInfoObserver);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showError("数据错误");
        }
    }

    //判断微信令牌和用户ID是否过期
    private boolean isAuthExpired() {
        // Defaults to expired; the value "0FDSH0FDSH0" is treated as no cached token.
        boolean isExpired = true;
        String temp = AppSettings.getWxTokenInfo();
        if ("0FDSH0FDSH0".equals(temp)) //判断数据是否存在
            return true;
        // The first field is the cache time in millis. A cache stored at 1,000,000 is fresh until
        // 1,599,999 (diff 599,999 < 600,000, ten minutes) and expired from 1,600,000.
        long curTime = Long.parseLong(temp.split("FDSH")[0]);
        long diff = new Date().getTime() - curTime; //长于系统规定时间为过期
        if (diff < 600000L)
            isExpired = false;
        return isExpired;
    }

    private void showAlipayAuthTips(AgentInfo.AliPayAuth aliPayAuth, View view){
        new XPopup.Builder(this)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(new AlipayAuthTipsPopup(this, aliPayAuth))
                .show();
    }

    private void openAlipayAuthFunction(AgentInfo.AliPayAuth aliPayAuth, View view){
        // A null hand function makes the tap do nothing; otherwise its code and single model are
        // passed to the dispatcher.
        Function function = aliPayAuth.getHand();
        if (function!=null){
            FunctionDispatcher.getInstance().dispatchStyle(this, function.getFunctionCode(), new Function.FunctionModel[]{function.getFunctionModel()});
        }
    }
}
