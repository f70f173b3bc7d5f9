/*
 * Logs a data account in with a password and opens DataMenuActivity when that account holds the
 * EVENT-TRACKING permission. The account name comes from the launching Intent. login() posts JSON
 * through HttpCreator, and the callbacks report back only through LoginHandler messages, so
 * toasts, navigation and dismissing the loading dialog all run on the handler's looper. The
 * handler holds only a weak reference, so messages that arrive after the activity is gone are
 * dropped.
 */
package com.selnelin.fqdata.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnelin.fqdata.R;
import com.selnelin.fqdata.entity.LoginResult;
import com.selnelin.fqdata.http.HttpCreator;
import com.selnelin.fqdata.utils.AuthPrefs;

import java.lang.ref.WeakReference;
import java.util.List;

public class DataLoginActivity extends BaseActivity {

    public static final String TAG = DataLoginActivity.class.getSimpleName();

    /**
     * Intent extra key for the account string. Without a value under it, the screen shows an error
     * and the login button is never wired.
     */
    public static final String ACCOUNT_EXTRA = "DATA_ACCOUNT";
    public String account;
    /**
     * Created while the activity is constructed, so the handler is bound to the main thread's
     * looper.
     */
    public LoginHandler handler = new LoginHandler(this);

    public EditText passwordInput;

    public static class LoginHandler extends Handler {
        public final WeakReference<DataLoginActivity> activityRef;

        public LoginHandler(DataLoginActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // The normal handling runs first; the switch below then maps the what codes: 0 shows
            // msg.obj as toast text, 1 opens the menu and closes this screen, 2 dismisses the
            // loading dialog.
            super.dispatchMessage(msg);
            DataLoginActivity activity = activityRef.get();
            // The weak reference is cleared once the activity has been collected, and the message
            // is then ignored.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    activity.startActivity(new Intent(activity, DataMenuActivity.class));
                    activity.finish();
                    break;
                case 2:
                    activity.dismissLoading();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_login;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        findViewById(R.id.back).setOnClickListener(v -> finish());
        TextView accountText = findViewById(R.id.account);
        passwordInput = findViewById(R.id.pwd);

        ((TextView) findViewById(R.id.tv_title)).setText("登录 v1.0.1");

        Intent intent = getIntent();
        if (intent == null) {
            Toast.makeText(DataLoginActivity.this, "数据有误", Toast.LENGTH_SHORT).show();
            return;
        }

        account = intent.getStringExtra(ACCOUNT_EXTRA);
        // Both early returns leave the login button without a listener.
        if (TextUtils.isEmpty(account)) {
            Toast.makeText(DataLoginActivity.this, "数据有误", Toast.LENGTH_SHORT).show();
            return;
        }
        accountText.setText(String.format("账号：%s", account));
        findViewById(R.id.login).setOnClickListener(v -> login());
    }


    private void login() {
        // 登录按钮
        Editable passwordText = passwordInput.getText();
        if (passwordText == null) {
            return;
        }
        String password = passwordText.toString();
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(DataLoginActivity.this, "请先输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("username", account);
        obj.put("password", password);
        showLoading();
        // Clears HttpCreator's common params before the login post. DataUploadCircleActivity fills
        // these params with an Authorization header.
        HttpCreator.getInstance().clearCommonParams();

        HttpCreator.getInstance().postJson("https://api.stats.example/login", obj.toJSONString(), new HttpCreator.OnHttpResultListener() {
            @Override
            public void onSuccess(String result) {
                // The loading dialog is dismissed first on every success path, whatever the
                // parsing below finds.
                handler.sendEmptyMessage(2);

                LoginResult loginResult = null;
                try {
                    loginResult = JSON.parseObject(result, LoginResult.class);
                } catch (Exception e) {
                    toast(DataLoginActivity.this, "Json 解析出错。");
                }
                if (loginResult == null) {
                    toast(DataLoginActivity.this, "登录失败：解析失败或返回数据为空。");
                    return;
                }
                // Only code 200 counts as success. Any other code shows the server's message.
                if (loginResult.getCode() != 200) {
                    toast(DataLoginActivity.this, "错误" + loginResult.getMessage());
                    return;
                }
                LoginResult.DataBean data = loginResult.getData();
                if (data == null) {
                    toast(DataLoginActivity.this, "登录失败：返回数据为空 0");
                    return;
                }
                String token = data.getToken();
                // The token is stored before the permission check, so an account without
                // EVENT-TRACKING still has its token saved.
                if (!TextUtils.isEmpty(token)) {
                    AuthPrefs.saveToken(DataLoginActivity.this, token);
                }
                List<String> permissions = data.getPermissions();
                if (permissions == null) {
                    toast(DataLoginActivity.this, "当前账号无权限 1");
                    return;
                }

                boolean hasPermission = false;
                for (String permission : permissions) {
                    // Exact, case-sensitive match. The first hit ends the scan.
                    if ("EVENT-TRACKING".equals(permission)) {
                        hasPermission = true;
                        break;
                    }
                }

                if (hasPermission) {
                    handler.sendEmptyMessage(1);
                } else {
                    toast(DataLoginActivity.this, "当前账号无权限 0");
                }
            }

            @Override
            public void onError(String result) {
                // The failure path also dismisses the loading dialog before reporting the error
                // text.
                handler.sendEmptyMessage(2);
                toast(DataLoginActivity.this, "请求错误:" + result);
            }
        });
    }

    private static void toast(DataLoginActivity loginActivity, String msg) {
        loginActivity.sendToast(msg);
    }

    /**
     * The toast text travels as what 0 with the string in obj, so the Toast is created on the
     * handler's thread no matter which thread calls this.
     */
    private void sendToast(String msg) {
        Message message = new Message();
        message.obj = msg;
        message.what = 0;
        handler.sendMessage(message);
    }
}
