/*
 * Shows the signed-in user's avatar and nickname and, when the user confirms, sends that user's
 * data to another app through a view intent on a custom-scheme URI. initViews reads the user from
 * HttpClientManager, showing a dialog that closes the screen if there is none. It takes the target
 * app from the incoming VIEW URI when its type parameter is "login". onLoginClick serialises the
 * user to JSON, URL-encodes it, and Base64-encodes it a number of times taken from one digit of
 * the phone number before launching the link. Without a target app, login only shows an error
 * toast.
 */
package com.selnelin.fdsh.plate.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class OAuthActivity extends BaseActivity {

    private static final String TAG12 = "OAuthActivity";
    private UserInfo userInfo;
    TextView nickNameView;
    CircleImageView avatarView;
    /**
     * Set only from the app query parameter in initViews; while it is null, onLoginClick shows an
     * error instead of launching.
     */
    private String targetApp;

    public OAuthActivity() {
    }

    private void onLoginDialogConfirm(DialogInterface dialogInterface, int index) {
        finish();
    }

    void onLoginClick(View view) {
        if (targetApp != null) {
            String data = GsonHolder
                    .Instance
                    .getGson()
                    .toJson(userInfo);

            // split("") returns one element per character, so index 6 is the seventh character of
            // the phone number. A phone whose seventh character is 3 gives three Base64 rounds.
            String[] phoneNumChars = userInfo.getPhone().split("");
            int pos = Integer.parseInt(phoneNumChars[6]);

            try {
                String validData = URLEncoder.encode(data , "utf-8");
                // A digit of 0 still gets one round, so the data is always Base64-encoded at least
                // once.
                if (pos > 0) {
                    for(int i = 0; i < pos; i++) {
                        validData = Base64.encodeToString(validData.getBytes() , Base64.DEFAULT);
                    }
                } else {
                    validData = Base64.encodeToString(validData.getBytes() , Base64.DEFAULT);
                }

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("exampleapp://ime/login?app="
                        + targetApp + "&phone=" + userInfo.getPhone() + "&data=" + Uri.encode(validData)));
                startActivity(intent);
                finish();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                ToastUtils.showError("数据有误 2");
            }
        } else {
            ToastUtils.showError("数据有误");
        }
    }

    void onCloseClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        avatarView = findViewById(R.id.avatar);
        nickNameView = findViewById(R.id.tv_nick_name);
        bindClickListeners();
        userInfo = HttpClientManager
                .getInstance()
                .getUserInfo();
        // Without a signed-in user, a dialog appears whose confirm button finishes the activity,
        // and the rest of the setup is skipped.
        if (null == userInfo) {
            new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("请先登录示例应用!")
                    .setPositiveButton("确定", this::onLoginDialogConfirm)
                    .create()
                    .show();
            return;
        }

        GlideUtils.loadImageFast(userInfo.getHeadImgUrl(), avatarView);
        nickNameView.setText(userInfo.getNickName());

        Intent fromIntent = getIntent();
        if (fromIntent == null) {
            ToastUtils.showError("数据有误");
            return;
        }
        String action = fromIntent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri data = fromIntent.getData();
            if (data == null) {
                return;
            }
            // Both type and app default to "-1" when missing. Because "-1" is not empty, a login
            // URI without an app parameter sets targetApp to "-1".
            String type = "-1";
            if (data.getQueryParameter("type") != null) {
                type = data.getQueryParameter("type");
            }
            if ("login".equals(type)) {
                String app = "-1";
                if (data.getQueryParameter("app") != null) {
                    app = data.getQueryParameter("app");
                }
                if (!TextUtils.isEmpty(app)) {
                    targetApp = app;
                }
            }
        }
    }

    /**
     * Close finishes the activity, and login goes to onLoginClick.
     */
    public void bindClickListeners() {
        findViewById(R.id.tv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_login).setOnClickListener(this::onLoginClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oauth;
    }

}
