/*
 * initViews binds the views, creates LoginManager and LoginViewModel, and registers a local
 * receiver for the two actions. The WeChat path is a chain of LiveData observers: the auth
 * broadcast's code goes to submitFeedback, onWxToken passes the parsed token to fetchPage,
 * onWxInfo passes the profile to register, and onWxChecked either opens BindPhoneActivity or
 * stores the login and finishes. A status of 1 shows the error message at any step. onDestroy
 * unregisters the receiver and unbinds the views.
 */
package com.selnelin.fdsh.plate.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.user.vm.LoginViewModel;
import com.selnelin.fdsh.utils.AppSettings;

import butterknife.Unbinder;
import kotlin.Unit;
import login.LoginManager;

/**
 * 登录入口（旧版）：微信登录或手机号登录。The phone screens broadcast ACTION_LOGIN_SUCCEED and start
 * this page again (singleTask); the login is then stored through LoginManager and the page closes.
 */
public class LoginActivity extends BaseActivity {

    /**
     * The receiver matches on these exact strings, so they must equal the actions the other
     * screens broadcast.
     */
    private static final String ACTION_LOGIN_SUCCEED = "com.selnelin.fdsh.plate.user.ACTION_LOGIN_SUCCEED";
    private static final String ACTION_WX_AUTH_SUCCEED = "com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED";

    /**
     * Set by LoginActivity_ViewBinding in initViews; they are null before that.
     */
    ProgressBar mProgressBar;
    CheckBox cbProtocal;
    TextView tvProtocol;

    private Unbinder unbinder;
    private LoginManager loginManager;
    private LoginViewModel viewModel;

    /**
     * Registered through LocalBroadcastManager, so only broadcasts from inside this process reach
     * it.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_LOGIN_SUCCEED.equals(intent.getAction())) {
                UserInfo info = intent.getParcelableExtra("data_user_info");
                loginManager.onLoginSuccess(info, true, false);
                finish();
            } else if (ACTION_WX_AUTH_SUCCEED.equals(intent.getAction())
                    && "login".equals(AppSettings.getWxAuthFrom())) {
                // This branch runs only when AppSettings.getWxAuthFrom() is "login", so an auth
                // started from another screen is ignored; an empty code stops the chain.
                String code = intent.getStringExtra("code");
                if (!TextUtils.isEmpty(code)) {
                    viewModel.submitFeedback("WX_APP_ID", "WX_APP_SECRET", code, "authorization_code")
                            .observe(LoginActivity.this, status -> onWxToken(status));
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setCheckTitle(false);
        // The binding must come first, because onViewClick and onWxInfo read cbProtocal and
        // mProgressBar.
        unbinder = new LoginActivity_ViewBinding(this);
        loginManager = new LoginManager(this);
        loginManager.loadLoginSound();
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        IntentFilter filter = new IntentFilter(ACTION_LOGIN_SUCCEED);
        filter.addAction(ACTION_WX_AUTH_SUCCEED);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    public void onViewClick(View v) {
        int id = v.getId();
        // Close works without the agreement; the WeChat and phone buttons first need cbProtocal
        // checked, otherwise only the toast shows.
        if (id == R.id.iv_close) {
            finish();
        } else if (!cbProtocal.isChecked()) {
            ToastUtils.showInfo("请先阅读并同意用户协议和隐私政策");
        } else if (id == R.id.tv_login_wx) {
            loginManager.startWxLogin();
        } else if (id == R.id.tv_login_phone) {
            startActivity(new Intent(this, LoginRegisterActivity.class));
        }
    }

    private void onWxToken(Status<okhttp3.ResponseBody> status) {
        // Only status 0 with a body continues; any other status does nothing here.
        if (status.status == 1) {
            ToastUtils.showError(status.message);
        } else if (status.status == 0 && status.content != null) {
            // handleWxToken calls back with the parsed token; the lambda returns Unit.INSTANCE
            // because the Kotlin function type expects Unit, and it passes openId on to onWxInfo.
            loginManager.handleWxToken(status.content, token -> {
                viewModel.fetchPage(token.getAccessToken(), token.getOpenId())
                        .observe(this, info -> onWxInfo(info, token.getOpenId()));
                return Unit.INSTANCE;
            });
        }
    }

    private void onWxInfo(Status<okhttp3.ResponseBody> status, String openId) {
        // The progress bar is visible only while the status is 2; any other status hides it.
        mProgressBar.setVisibility(status.status == 2 ? View.VISIBLE : View.GONE);
        if (status.status == 1) {
            ToastUtils.showError(status.message);
        } else if (status.status == 0 && status.content != null) {
            loginManager.handleWxUserInfo(status.content, wx -> {
                // The sex number is sent as text, for example 1 becomes "1".
                viewModel.register(openId, wx.getUnionId(), String.valueOf(wx.getSex()), wx.getHeadImgUrl(), wx.getNickName())
                        .observe(this, this::onWxChecked);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A WeChat account with no phone yet binds one first.
     */
    private void onWxChecked(Status<Base<UserInfo>> status) {
        if (status.status == 1) {
            ToastUtils.showError(status.message);
        } else if (status.status == 0) {
            Base<UserInfo> base = status.content;
            // Only a reply with code 200 and data counts; a missing reply shows "数据有误", any other
            // shows the server's msg.
            if (base == null || base.code != 200 || base.data == null) {
                ToastUtils.showError(base == null ? "数据有误" : base.msg);
            } else if (TextUtils.isEmpty(base.data.getPhone()) || "0".equals(base.data.getPhone())) {
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("data_union_id", loginManager.getUnionId());
                startActivity(intent);
            } else {
                loginManager.onLoginSuccess(base.data, true, false);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is removed first so no broadcast reaches a destroyed page; unbinder is null
        // if initViews never ran.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
