/*
 * Lets a signed-in user build an avatar from a background picture and a pendant overlay, then save
 * the combined image to the gallery. On start it fetches the account's agent info; on success its
 * head image becomes the background and the pendant list is requested, with the first pendant
 * preselected as the overlay. The background can be replaced from the local picture selector or
 * from WeChat. For WeChat, a local broadcast delivers the auth code, and either a token saved in
 * the last ten minutes or a fresh code exchange leads to a user-info request whose head image
 * becomes the background. Saving renders both layers into an off-screen view on a disk thread and
 * reports back on the main thread.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.AgentInfo;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.PendantContainerBean;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.WxError;
import com.selnelin.fdsh.entity.WxInfo;
import com.selnelin.fdsh.entity.WxToken;
import com.selnelin.fdsh.entity.tool.FDPermission;
import com.selnelin.fdsh.entity.tool.FDPermissionDetail;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.helper.PictureSelectorHelper;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity;
import com.selnelin.fdsh.plate.common.popup.ChooseAvatarPopup;
import com.selnelin.fdsh.plate.mine.adapter.DecorationViewBinder;
import com.selnelin.fdsh.plate.mine.vm.MineViewModel;
import com.selnelin.fdsh.plate.mine.vm.PendantViewModel;
import com.selnelin.fdsh.plate.user.vm.LoginViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ImageUtils;
import com.selnelin.fdsh.widget.AvatarPendantView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class AvatarHelperActivity extends BaseActivity implements DecorationViewBinder.OnItemClickListener {

    private static final String TAG = "AvatarHelperActivity";
    private ImageView avatarBgView, avatarFgView;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter; it holds only PendantBean entries, which onItemClick
     * casts without checking.
     */
    private ArrayList<Object> items;
    /**
     * Index in items of the pendant currently marked selected; it starts at 0, matching
     * handlePendantList, which marks the first bean selected.
     */
    private int selectedIndex;
    /**
     * Background source and pendant image used by savePendantAvatar; savePicture refuses to save
     * while either is blank.
     */
    private String avatarPath, pendantImage;
    private PendantViewModel pendantViewModel;
    private LoginViewModel loginViewModel;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Blank or whitespace-only sources are ignored, so an empty head image URL keeps the current
     * background instead of clearing avatarPath.
     */
    private void loadAvatar(String avatar) {
        if (StringUtils.isSpace(avatar)) {
            return;
        }
        this.avatarPath = avatar;
        GlideUtils.loadImageWithDefaultPlaceholder(avatar, avatarBgView);
    }

    private void setupRecyclerView() {
        adapter = new MultiTypeAdapter();
        items = new ArrayList<>();
        adapter.setItems(items);
        DecorationViewBinder viewBinder = new DecorationViewBinder();
        viewBinder.setOnItemClickListener(this);
        adapter.register(PendantContainerBean.PendantBean.class, viewBinder);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Status 0 carries a result, 1 is a failure and 2 means loading. On success the loading
     * indicator stays up because observePendants follows, and handlePendantList dismisses it. The
     * numbered failure toasts separate a null body (0), null data (1) and a failed request (2).
     */
    private void handleAgentInfo(Status<Base<AgentInfo>> status) {
        switch (status.status) {
            case 0: {
                Base<AgentInfo> response = status.content;
                if (response == null) {
                    dismissLoading();
                    ToastUtils.showError("账号信息获取失败0");
                    return;
                } else if (response.code == 200) {
                    AgentInfo agentInfo = response.data;
                    if (agentInfo == null) {
                        dismissLoading();
                        ToastUtils.showError("账号信息获取失败1");
                        return;
                    } else {
                        loadAvatar(agentInfo.getHeadImgUrl());
                        observePendants();
                    }
                } else {
                    dismissLoading();
                    ToastUtils.showError(response.msg);
                }
                break;
            }
            case 1:
                dismissLoading();
                ToastUtils.showError("账号信息获取失败2");
                break;
            case 2:
                showLoading();
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrameLayout topBar = findViewById(R.id.fl_top_bar);
        this.avatarBgView = findViewById(R.id.iv_avatar_bg);
        this.avatarFgView = findViewById(R.id.iv_avatar_fg);
        this.recyclerView = findViewById(R.id.recycler_view);
        setupClickListeners();

        // All three view models are scoped to this activity.
        MineViewModel mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        pendantViewModel = new ViewModelProvider(this).get(PendantViewModel.class);

        topBar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        // The receiver is registered here and unregistered in onDestroy; it has to be in place
        // before a WeChat auth result can arrive.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED");
        localBroadcastManager.registerReceiver(wxAuthReceiver, filter);

        setupRecyclerView();

        // Without a logged-in user the screen closes at once and no agent info is fetched.
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            mineViewModel.fetchAgentInfo(userInfo.getToken()).observe(this, agentInfoObserver);
        } else {
            ToastUtils.showInfo("请先登录账号");
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // Only picker results are handled. The first selected item wins, and its path is
            // written to avatarPath directly, so loadAvatar's blank check does not apply here.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && !selectList.isEmpty()) {
                    avatarPath = PictureSelectorHelper.getFinalPath(selectList.get(0));
                    Glide.with(this).load(avatarPath).into(avatarBgView);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        localBroadcastManager.unregisterReceiver(wxAuthReceiver);
        super.onDestroy();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clears the flag on the previously selected pendant and sets it on the clicked one, then
        // rebinds the whole list. Example: selectedIndex 0, tap position 3, so item 0 becomes
        // false, item 3 becomes true and selectedIndex becomes 3. Tapping the already selected
        // item sets false and then true, so it stays selected.
        PendantContainerBean.PendantBean selectedPendant = (PendantContainerBean.PendantBean) items.get(selectedIndex);
        PendantContainerBean.PendantBean clickedPendant = (PendantContainerBean.PendantBean) items.get(position);
        selectedPendant.setSelect(false);
        clickedPendant.setSelect(true);
        items.set(selectedIndex, selectedPendant);
        items.set(position, clickedPendant);
        adapter.notifyDataSetChanged();
        selectedIndex = position;
        // pendantImage is updated so the next save uses the newly shown overlay.
        AvatarHelperActivity.this.pendantImage = clickedPendant.getImage();
        Glide.with(this).load(clickedPendant.getImage()).into(this.avatarFgView);
    }

    private Observer<Status<Base<AgentInfo>>> agentInfoObserver = status -> {
        handleAgentInfo(status);
    };

    // 创建接收广播的接收器
    private BroadcastReceiver wxAuthReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only reacts when the pending action is "update", which onWechatSelected sets, so
            // auth broadcasts carrying another pending action are ignored here.
            String pendingAction = AppSettings.getPendingAction();
            if (intent != null && "com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED".equals(intent.getAction())) {
                if ("update".equals(pendingAction)) {
                    // 处理微信授权逻辑
                    String code = intent.getStringExtra("code");
                    // Reuse path: the saved auth info is still within ten minutes and the code
                    // matches the last one exchanged. Saved info has the form time FDSH openId
                    // FDSH accessToken, so index 1 is the openId and index 2 the token; for
                    // example "tFDSHoFDSHa" gives openId "o" and token "a".
                    if (!checkAuthExpired(AvatarHelperActivity.this) && code.equals(AppSettings.getLastAuthCode())) {
                        String authInfo = AppSettings.getAuthInfo();
                        String[] list = authInfo.split("FDSH");
                        String openId = list[1];
                        String accessToken = list[2];
                        ReportUtils.logError(TAG, "十分钟内：" + openId);
                        loginViewModel.fetchPage(accessToken, openId).observe(AvatarHelperActivity.this, wxUserInfoObserver);
                    } else {
                        // Otherwise the code is remembered and exchanged for a token with grant
                        // type authorization_code, and the reply goes to wxTokenObserver.
                        AppSettings.saveLastAuthCode(code);
                        ReportUtils.logError(TAG, "超过10分钟");
                        loginViewModel.submitFeedback("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET",
                                code, "authorization_code").observe(AvatarHelperActivity.this, wxTokenObserver);
                    }
                }
            }
        }
    };

    /**
     * Same status convention as handleAgentInfo. The loading shown on status 2 stays until the
     * user-info step or an error dismisses it.
     */
    private Observer<Status<ResponseBody>> wxTokenObserver = status -> {
        switch (status.status) {
            case 0: {
                ResponseBody content = status.content;
                handleWxTokenResponse(content);
                break;
            }
            case 1: {
                dismissLoading();
                ToastUtils.showError("网络错误1");
                break;
            }
            case 2: {
                showLoading();
                break;
            }
        }
    };

    /**
     * There is no loading case, so the indicator left by the token step stays up until
     * handleWxUserInfoResponse dismisses it.
     */
    private Observer<Status<ResponseBody>> wxUserInfoObserver = status -> {
        switch (status.status) {
            case 0: {
                ResponseBody content = status.content;
                handleWxUserInfoResponse(content);
                break;
            }
            case 1: {
                dismissLoading();
                ToastUtils.showError("网络错误2");
                break;
            }
        }
    };

    /**
     * Static wrappers that reach the private auth helpers, view model and observers of a given
     * instance; the receiver uses checkAuthExpired and the popup uses startWxAuth.
     */
    public static void startWxAuth(AvatarHelperActivity context) {
        context.sendWxAuthRequest();
    }

    public static boolean checkAuthExpired(AvatarHelperActivity context) {
        return context.isAuthExpired();
    }

    public static LoginViewModel getLoginViewModel(AvatarHelperActivity context) {
        return context.loginViewModel;
    }

    public static Observer<Status<ResponseBody>> getWxTokenObserver(AvatarHelperActivity context) {
        return context.wxTokenObserver;
    }

    public static Observer<Status<ResponseBody>> getWxUserInfoObserver(AvatarHelperActivity context) {
        return context.wxUserInfoObserver;
    }

    public void setupClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        findViewById(R.id.tv_choose_picture).setOnClickListener(v -> {
            onChoosePictureClick(v);
        });
        findViewById(R.id.tv_save_picture).setOnClickListener(v -> {
            onSavePictureClick(v);
        });
    }

    private void onBackClick(View v) {
        this.finish();
    }

    private void onChoosePictureClick(View v) {
        // Both read and write storage must be granted before the chooser opens. Otherwise
        // RequestPermissionActivity is started with the explanation, and this method does not go
        // on to the chooser after permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showChoosePopup();
        } else {
            FDPermissionDetail detailRead = new FDPermissionDetail("存储权限", Manifest.permission.READ_EXTERNAL_STORAGE);
            FDPermissionDetail detailWrite = new FDPermissionDetail("", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<FDPermissionDetail> permissionDetails = new ArrayList<>();
            permissionDetails.add(detailRead);
            permissionDetails.add(detailWrite);
            FDPermission fdPermission = new FDPermission("存储权限使用说明", "用于从您的手机读取文件或者保存文件到您的手机，包括但不限于保存图片或其他文件。如果您拒绝授予该权限，则无法正常使用此功能。", permissionDetails);
            Intent intent = new Intent(this, RequestPermissionActivity.class);
            intent.putExtra("data_permissions", fdPermission);
            startActivity(intent);
        }
    }

    private void onSavePictureClick(View v) {
        // Same permission gate as the chooser, leading to savePicture instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            savePicture();
        } else {
            FDPermissionDetail detailRead = new FDPermissionDetail("存储权限", Manifest.permission.READ_EXTERNAL_STORAGE);
            FDPermissionDetail detailWrite = new FDPermissionDetail("", Manifest.permission.WRITE_EXTERNAL_STORAGE);
            List<FDPermissionDetail> permissionDetails = new ArrayList<>();
            permissionDetails.add(detailRead);
            permissionDetails.add(detailWrite);
            FDPermission fdPermission = new FDPermission("存储权限使用说明", "用于从您的手机读取文件或者保存文件到您的手机，包括但不限于保存图片或其他文件。如果您拒绝授予该权限，则无法正常使用此功能。", permissionDetails);
            Intent intent = new Intent(this, RequestPermissionActivity.class);
            intent.putExtra("data_permissions", fdPermission);
            startActivity(intent);
        }
    }

    /**
     * On success the first pendant becomes the overlay and is flagged selected, matching
     * selectedIndex 0. An empty or null list only shows an error, leaving pendantImage unset so
     * savePicture refuses to save.
     */
    private void handlePendantList(Status<List<PendantContainerBean.PendantBean>> status) {
        switch (status.status) {
            case 0: {
                dismissLoading();
                List<PendantContainerBean.PendantBean> content = status.content;
                if (content == null || content.isEmpty()) {
                    ToastUtils.showError("数据有误");
                    return;
                }
                PendantContainerBean.PendantBean firstBean = content.get(0);
                pendantImage = firstBean.getImage();
                GlideUtils.loadImageFast(pendantImage, avatarFgView);
                firstBean.setSelect(true);
                // The list is appended to items rather than replacing them.
                items.addAll(status.content);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
            }
            case 2: {
                showLoading();
                break;
            }
        }
    }

    /**
     * Runs on the main thread. The toast appears only when a URI came back, but loading is
     * dismissed in both cases.
     */
    private void onPictureSaved(Uri uri) {
        if (uri != null) {
            ToastUtils.showWarning("图片已保存到相册");
        }
        dismissLoading();
    }

    /**
     * Runs on the disk IO executor from savePicture. An off-screen AvatarPendantView is measured
     * with UNSPECIFIED specs so it takes its own preferred size, and a bitmap of exactly that size
     * is captured.
     */
    private void savePendantAvatar() {
        AvatarPendantView addPendantView = new AvatarPendantView(this);
        addPendantView.setData(avatarPath, pendantImage);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        addPendantView.measure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = addPendantView.getMeasuredWidth();
        int measuredHeight = addPendantView.getMeasuredHeight();
        Bitmap bitmap = ImageUtils.captureView(addPendantView, measuredWidth, measuredHeight);

        String s = avatarPath + pendantImage + System.currentTimeMillis();
        EncryptUtil.md5(s);
        Uri uri = FileUtils2.saveShareBitmapImage(bitmap);
        // The result is posted to the main thread because onPictureSaved touches toasts and the
        // loading UI.
        BasicApp.getExecutors().mainThread().execute(() -> onPictureSaved(uri));
    }

    /**
     * WeChat error replies contain "errcode", so that substring check selects the error parse over
     * the user-info parse. An IOException while reading the body ends in an error toast.
     */
    private void handleWxUserInfoResponse(ResponseBody body) {
        dismissLoading();
        try {
            String bodyString = body.string();
            if (bodyString.contains("errcode")) {
                dismissLoading();
                WxError wxError = GsonHolder.Instance.getGson().fromJson(bodyString, WxError.class);
                ToastUtils.showError(wxError.getErrMsg() + ":" + wxError.getErrCode());
            } else {
                WxInfo wxInfo = GsonHolder.Instance.getGson().fromJson(bodyString, WxInfo.class);
                String headImgUrl = wxInfo.getHeadImgUrl();
                // Replaces the last path segment of the head image URL with "0"; for example
                // ".../abc/132" becomes ".../abc/0".
                int lastSlash = headImgUrl.lastIndexOf("/");
                String substring = headImgUrl.substring(0, lastSlash + 1);
                headImgUrl = substring + "0";
                loadAvatar(headImgUrl);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showError("数据错误");
        }
    }

    /**
     * Error replies are detected the same way as in handleWxUserInfoResponse and stop the flow.
     */
    private void handleWxTokenResponse(ResponseBody body) {
        try {
            String string = body.string();
            if (string.contains("errcode")) {
                dismissLoading();
                WxError wxError = GsonHolder.Instance.getGson().fromJson(string, WxError.class);
                ToastUtils.showError(wxError.getErrMsg() + "->" + wxError.getErrCode());
                return;
            }
            WxToken wxToken = GsonHolder.Instance.getGson().fromJson(string, WxToken.class);
            // The token is saved only when the stored one has expired, so the ten-minute window
            // counts from the first save. The format time FDSH openId FDSH token matches the
            // splits in wxAuthReceiver and isAuthExpired.
            if (this.isAuthExpired()) {
                String authInfo = System.currentTimeMillis() + "FDSH" + wxToken.getOpenId() + "FDSH" + wxToken.getAccessToken();
                AppSettings.saveAuthInfo(authInfo);
            }
            loginViewModel.fetchPage(wxToken.getAccessToken(), wxToken.getOpenId()).observe(this, wxUserInfoObserver);
        } catch (IOException e) {
            e.printStackTrace();
            dismissLoading();
            ToastUtils.showError("数据错误");
        }
    }

    /**
     * Called only after agent info loads successfully, so pendants never load without a background
     * attempt first.
     */
    private void observePendants() {
        pendantViewModel.fetchPendantImage().observe(this, status -> {
            handlePendantList(status);
        });
    }

    private void savePicture() {
        if (StringUtils.isSpace(avatarPath) || StringUtils.isSpace(pendantImage)) {
            ToastUtils.showInfo("请制作头像再保存");
            return;
        }
        // Loading is shown here and dismissed in onPictureSaved once the disk work finishes.
        showLoading();
        BasicApp.getExecutors().diskIO().execute(() -> {
            savePendantAvatar();
        });
    }

    private void showChoosePopup() {
        new XPopup.Builder(this).asCustom(new ChooseAvatarPopup(this, new ChooseAvatarPopup.OnItemClickListener() {

            @Override
            public void onWechatSelected() {
                // The pending action is set before auth starts so wxAuthReceiver accepts the
                // resulting broadcast.
                AppSettings.setPendingAction("update");
                startWxAuth(AvatarHelperActivity.this);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onLocalSelected() {
                // The picture selector opens only while a user is logged in; otherwise the tap
                // does nothing.
                if (HttpClientManager.getInstance().getUserInfo() != null) {
                    PictureSelectorHelper.openPictureSelector(AvatarHelperActivity.this, true, false);
                }
            }
        })).show();
    }

    private void sendWxAuthRequest() {
        // Requires both the WeChat API object and an installed client. The code returned for this
        // request is consumed by wxAuthReceiver.
        if (BasicApp.getWxApi() != null && BasicApp.getWxApi().isWXAppInstalled()) {
            // 发送认证请求
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login_fq_fdsh_app";
            BasicApp.getWxApi().sendReq(req);
        } else {
            ToastUtils.showError("您还未安装微信客户端");
        }
    }

    /**
     * The stored value "0FDSH0FDSH0" counts as having no saved token and is always expired.
     * Otherwise the first field is the save time in milliseconds, and the token expires once
     * 600000 ms have passed: saved at t, it is still valid at t+599999 and expired at t+600000.
     */
    private boolean isAuthExpired() {
        String authInfo = AppSettings.getAuthInfo();
        if ("0FDSH0FDSH0".equals(authInfo)) {
            return true;
        }
        long tenMinutesInMillis = 10 * 60 * 1000; // 10分钟的毫秒数
        String[] list = authInfo.split("FDSH");
        long savedTime = Long.parseLong(list[0]);
        return (System.currentTimeMillis() - savedTime) >= tenMinutesInMillis;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_avatar_helper;
    }

}
