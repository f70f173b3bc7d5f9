/*
 * Shows the logged-in user's avatar, nickname and registration time, and opens a sub-page for each
 * settings row. Three results come back through onActivityResult: a new nickname is saved and
 * reported as a modify, the account page's result is passed on unchanged, and a picked picture is
 * uploaded and then set as the avatar through two chained view model calls. Logging out saves the
 * last phone, cleans the cache, broadcasts ACTION_LOGOUT and finishes with an exit result.
 * initViews and onViewClick re-read the user from HttpClientManager and finish the activity when
 * there is none.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.helper.PictureSelectorHelper;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.mine.vm.SettingsViewModel;
import com.selnelin.fdsh.plate.mine2.fragment._MineFragment2;
import com.selnelin.fdsh.plate.user.ForgotPwdActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.CacheCleaner;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ImageUtils;

import java.util.List;

import butterknife.Unbinder;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 设置：头像、昵称、账号与安全、消息、隐私、分享、密码、服务协议和退出登录。
 * Started for a result by the mine tab, which reads the "operation" extra of the result
 * (exit, bind, unbind or modify).
 */
public class SettingsActivity extends BaseActivity {

    /**
     * Action of the broadcast sent on logout; it goes through LocalBroadcastManager, so only
     * receivers registered there in this process get it.
     */
    public static final String ACTION_LOGOUT = "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT";
    /**
     * The request codes that tell the nickname and account results apart in onActivityResult; they
     * must differ from each other and from PictureConfig.CHOOSE_REQUEST.
     */
    private static final int CODE_NICK = 1;
    private static final int CODE_ACCOUNT = 2;

    /**
     * Not private, because SettingsActivity_ViewBinding fills these fields in initViews; they are
     * null before that.
     */
    CircleImageView mCircleImageView;
    TextView mTvNickName;
    TextView mTvRegTime;
    ProgressBar mProgressBar;

    private Unbinder unbinder;
    private SettingsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views are bound first, because the lines below write into them.
        unbinder = new SettingsActivity_ViewBinding(this);
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo == null) {
            finish();
            return;
        }
        mTvNickName.setText(userInfo.getNickName());
        GlideUtils.loadImageWithPlaceholder(userInfo.getHeadImgUrl(), mCircleImageView);
        // The registration time comes only with the agent info.
        viewModel.loadAgentInfo(userInfo.getToken()).observe(this, status -> {
            // The registration time is written only when the request succeeded with code 200 and
            // data; otherwise the text view keeps what the layout gives it.
            if (status.status == 0 && status.content != null && status.content.code == 200
                    && status.content.data != null) {
                mTvRegTime.setText(status.content.data.getRegTime());
            }
        });
    }

    public void onViewClick(View v) {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        int id = v.getId();
        // Back works even when logged out; every other row finishes instead once the user is gone.
        if (id == R.id.image_back) {
            finish();
        } else if (userInfo == null) {
            finish();
        } else if (id == R.id.image_avatar) {
            // The picked picture comes back in onActivityResult under
            // PictureConfig.CHOOSE_REQUEST.
            PictureSelectorHelper.openPictureSelector(this, true, true);
        } else if (id == R.id.ll_nick) {
            Intent intent = new Intent(this, ModifyNickActivity.class);
            // The edit page gets the current nickname, and it returns the new one under "nick".
            intent.putExtra(ModifyNickActivity.EXTRA_NICK_NAME, userInfo.getNickName());
            startActivityForResult(intent, CODE_NICK);
        } else if (id == R.id.ll_account) {
            startActivityForResult(new Intent(this, AccountSafeActivity.class), CODE_ACCOUNT);
        } else if (id == R.id.ll_message) {
            startActivity(new Intent(this, MsgSettingsActivity.class));
        } else if (id == R.id.ll_privacy) {
            startActivity(new Intent(this, PrivacyActivity.class));
        } else if (id == R.id.ll_share) {
            startActivity(new Intent(this, ShareSetActivity.class));
        } else if (id == R.id.ll_pwd) {
            Intent intent = new Intent(this, ForgotPwdActivity.class);
            // The password page is started with the user's phone already filled in.
            intent.putExtra(ForgotPwdActivity.EXTRA_PHONE, userInfo.getPhone());
            startActivity(intent);
        } else if (id == R.id.ll_service) {
            Function.FunctionModel model = new Function.FunctionModel();
            // The service agreement opens through the dispatcher, with the page address as the
            // keyword and the nav bar share flag set to 0.
            model.setWebViewNavBarShare(0);
            model.setKeyword("http://app.example/Regagree/index");
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", model);
        } else if (id == R.id.tv_exit) {
            // logout runs only after the user confirms, and it logs out the user read at the time
            // of the tap.
            new XPopup.Builder(this).asCustom(new TipsPopup(this, "确定退出当前账号吗？", () -> logout(userInfo))).show();
        }
    }

    /**
     * The user is cleared before ACTION_LOGOUT goes out, so its receivers already see the logged-out
     * state.
     */
    private void logout(UserInfo userInfo) {
        AppSettings.setLastPhone(userInfo.getPhone());
        CacheCleaner.clean(this);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_LOGOUT));
        // The mine tab reads OPERATION_EXIT from the result and handles the exit on its side.
        finishWith(_MineFragment2.OPERATION_EXIT);
    }

    private void finishWith(int operation) {
        Intent data = new Intent();
        data.putExtra(_MineFragment2.OPERATION, operation);
        // The operation travels under _MineFragment2.OPERATION as the only extra of a RESULT_OK
        // result.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped entirely, the picker's included.
        if (resultCode != RESULT_OK) return;
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (requestCode == CODE_NICK && data != null && userInfo != null) {
            // The new nickname is written to the in-memory user, saved through AppSettings and
            // shown at once.
            userInfo.setNickName(data.getStringExtra("nick"));
            AppSettings.saveObject(userInfo, UserInfo.class);
            mTvNickName.setText(userInfo.getNickName());
            // setResult does not finish; the result goes back whenever the user leaves, and any
            // later setResult replaces it, so only the latest operation reaches the mine tab.
            setResult(RESULT_OK, new Intent().putExtra(_MineFragment2.OPERATION, _MineFragment2.OPERATION_MODIFY));
        } else if (requestCode == CODE_ACCOUNT && data != null) {
            // Bind and unbind are passed on to the mine tab as they are.
            setResult(RESULT_OK, data);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && userInfo != null) {
            // Only the first picked item is used; an empty or null list uploads nothing.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                uploadAvatar(userInfo, PictureSelectorHelper.getFinalPath(list.get(0)));
            }
        }
    }

    /**
     * The picture goes up as base64 first; the returned address then becomes the avatar.
     */
    private void uploadAvatar(UserInfo userInfo, String path) {
        String base64 = ImageUtils.encodeBitmapToBase64(BitmapFactory.decodeFile(path));
        mProgressBar.setVisibility(View.VISIBLE);
        // The data URI prefix is added here, so the server receives a complete image URI.
        viewModel.uploadImage("data:image/jpg;base64," + base64).observe(this, upload -> {
            // A status of 2 is ignored and the observer waits for the next value; any other status
            // but 0, or a missing body or non-200 code, hides the progress bar and shows an error.
            if (upload.status == 2) return;
            if (upload.status != 0 || upload.content == null || upload.content.code != 200) {
                mProgressBar.setVisibility(View.GONE);
                // With status 1 the status's own message is shown; otherwise the generic upload
                // failure text.
                ToastUtils.showError(upload.status == 1 ? upload.message : "上传失败");
                return;
            }
            String url = upload.content.data;
            // The second request starts only from inside a successful upload, using the address
            // the upload returned.
            viewModel.changeAccount(userInfo.getToken(), url).observe(this, result -> {
                mProgressBar.setVisibility(View.GONE);
                if (result.status == 0 && result.content != null && result.content.code == 200) {
                    // The local user, the saved copy and the avatar change only after the server
                    // accepted the new address.
                    userInfo.setHeadImgUrl(url);
                    AppSettings.saveObject(userInfo, UserInfo.class);
                    GlideUtils.loadImageWithPlaceholder(url, mCircleImageView);
                    setResult(RESULT_OK, new Intent().putExtra(_MineFragment2.OPERATION, _MineFragment2.OPERATION_MODIFY));
                    ToastUtils.showWarning("头像已更新");
                } else {
                    // The server's msg is preferred when a body came back; otherwise the request's
                    // own message.
                    ToastUtils.showError(result.content != null ? result.content.msg : result.message);
                }
            });
        });
    }

    @Override
    public void onDestroy() {
        if (unbinder != null) {
            // Unbinds before super.onDestroy, while the bound views still exist.
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
