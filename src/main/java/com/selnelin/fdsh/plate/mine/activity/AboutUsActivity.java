package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.work.DataKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.GsonUtils;
import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivityAboutUsBinding;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.Version;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.common.popup.UpdatePopup;
import com.selnelin.fdsh.plate.mine.adapter.ProtocolAdapter;
import com.selnelin.fdsh.plate.mine.popup.EditModelPopup;
import com.selnelin.fdsh.plate.mine.vm.AboutUsViewModel;
import com.selnelin.fdsh.update.UpdateDownloadWorker;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.MmkvStore;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public class AboutUsActivity extends BaseVbActivity<ActivityAboutUsBinding> {
    private final static String LOG_TAG = "AboutUsActivity";
    /// 检查更新模式：
    /// - 0：自动检查更新
    /// - 1：手动检查更新
    private final static int CHECK_MODE_AUTO = 0;
    private final static int CHECK_MODE_MANUAL = 1;
    /**
     * Starts in automatic mode and is switched to manual by the check-update button. Nothing
     * switches it back, so every later version result on this screen is handled as manual.
     */
    private int checkMode = CHECK_MODE_AUTO;
    /**
     * Cleared by the first newer-version result that does not show the popup. The update popup
     * opens only on a manual check after this is false.
     */
    private boolean firstLaunch = true;

    // 最新应用程序版本信息
    private Version.Data latestVersion;
    /**
     * Set on the first RUNNING report of the download work, so a later RUNNING report shows the
     * already-downloading warning instead.
     */
    private boolean downloading;
    /**
     * Built on the first startDownload and reused afterwards, so the same work id is enqueued and
     * observed.
     */
    private OneTimeWorkRequest downloadWorkRequest;

    private AboutUsViewModel viewModel;
    private ProtocolAdapter protocolAdapter;

    // 应用市场渠道号
    private String channel;

    // 连续点击开启编辑模式
    private long lastClickTime = 0;
    private int clickCount = 0;
    private boolean editModeEnabled = false;

    // status: 0 成功，1 失败
    private final Observer<Status<List<Function>>> functionsObserver = status -> {
        switch (status.status) {
            case 0:
                List<Function> functions = status.content;
                protocolAdapter.setNewData(functions);
                break;
            case 1:
                ToastUtils.showError(status.message);
                break;
            default:
                break;
        }
    };

    // status: 0 成功，1 失败，2 加载中
    private final Observer<Status<BaseVersion>> versionObserver = status -> {
        switch (status.status) {
            case 2:
                // The loading dialog is shown and dismissed only for manual checks; the start-up
                // check shows nothing except errors.
                if (checkMode == CHECK_MODE_MANUAL) {
                    showLoading("请稍后", false, false);
                }
                break;
            case 0:
                if (checkMode == CHECK_MODE_MANUAL) {
                    dismissLoading();
                }
                BaseVersion response = status.content;
                if (response != null) {
                    // Code 200 with data applies the result, code -2 blocks the screen with the
                    // tampered-app popup, and any other code shows the server's message.
                    if (response.code == 200 && response.data != null) {
                        applyVersionData(response.data);
                    } else if (response.code == -2) {
                        showTamperedTips();

                    } else {
                        ToastUtils.showError(response.msg);
                    }
                } else {
                    ToastUtils.showError("检测更新失败");
                }
                break;
            case 1:
                if (checkMode == CHECK_MODE_MANUAL) {
                    dismissLoading();
                }
                ToastUtils.showError(status.message);
                break;
        }
    };

    /**
     * Keeps the inner data as latestVersion, which startDownload later serializes to JSON for the
     * worker.
     */
    private void applyVersionData(Version data) {
        latestVersion = data.getData();
        if (checkMode == CHECK_MODE_MANUAL) {
            // Only a manual check saves the base URL switch and the URL as one string joined by
            // three pipe characters. It also saves the backup URL and passes both values to
            // HttpClientManager.recordError.
            MMKV store = MmkvStore.INSTANCE.getStringStore();
            if (store != null) {
                store.encode("baseurl_switch_and_url", latestVersion.getBaseUrlSwitch() + "|||" + latestVersion.getBaseUrl());
            }

            AppSettings.setBackupUrl(latestVersion.getBakUrl());

            HttpClientManager.getInstance().recordError(latestVersion.getBaseUrlSwitch(), latestVersion.getBaseUrl());
        }

        int versionCode = AppUtils.getVersionCode(this);
        // Compares the server's version number with the installed version code; for example, 12
        // against 11 counts as an update. The red dot is shown in either check mode.
        if (latestVersion.getVersion() > versionCode) {
            ViewUtils.visible(mBinding.redPointView);
            if (checkMode == CHECK_MODE_MANUAL && !firstLaunch) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new UpdatePopup(this, data, this::startDownload))
                        .show();
            } else {
                // This branch also runs for a manual check while firstLaunch is still true, so
                // that result only clears the flag and shows no popup.
                firstLaunch = false;
            }
        } else {
            if (checkMode == CHECK_MODE_MANUAL) {
                ToastUtils.showWarning("已是最新版");
            }
        }
    }

    /**
     * Both the popup's callback and its cancel listener finish the activity, and the popup ignores
     * outside touch and back, so a -2 response always ends this screen.
     */
    private void showTamperedTips() {
        TipsPopup tipsPopup = new TipsPopup(
                this,
                "检测到您的应用疑似被篡改，请下载安装官方正版！",
                this::finish);
        tipsPopup.setOnCancelListener(this::finish);

        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(tipsPopup)
                .show();
    }

    /**
     * 开始下载最新安装包
     */
    public void startDownload() {
        // Nothing is enqueued while no version result has been stored in latestVersion.
        CommonExtKt.dealWithAllowStorage(this, () -> {
            if (latestVersion != null) {
                Pair<String, String> pair = new Pair<>("UPDATE_DATA", GsonUtils.toJson(latestVersion));
                if (downloadWorkRequest == null) {
                    downloadWorkRequest = new OneTimeWorkRequest.Builder(UpdateDownloadWorker.class)
                            .setInputData(DataKt.workDataOf(pair))
                            .build();
                }

                // prevent enqueue task repeat
                WorkManager.getInstance(this)
                        .enqueueUniqueWork("UpdateDownloadWorker", ExistingWorkPolicy.KEEP, downloadWorkRequest);

                // listen for work info status
                WorkManager.getInstance(this).getWorkInfoByIdLiveData(downloadWorkRequest.getId())
                        .observe(this, info -> {
                            // KEEP leaves an existing pending or running work of this name in
                            // place, and observing again replays the current state. So a repeat
                            // tap during a download sees RUNNING with downloading already true and
                            // shows the warning.
                            if (info.getState() == WorkInfo.State.RUNNING) {
                                if (downloading) {
                                    ToastUtils.showWarning("应用已在后台下载中...");
                                } else {
                                    downloading = true;
                                }
                            } else if (info.getState() == WorkInfo.State.ENQUEUED) {
                                ToastUtils.showWarning("开始下载安装包...");
                            } else {
                                // Any other state, such as succeeded, failed or cancelled, clears
                                // the flag so a later RUNNING counts as a fresh start.
                                downloading = false;
                            }
                        });
            }
            return null;
        });
    }

    /**
     * 打开应用市场
     */
    public void openAppMarket() {
        try {
            // Opens the market details page for this package. If no app handles the URI,
            // startActivity throws and the toast reports that no market is installed.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showInfo("您没有安装应用市场");
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            editModeEnabled = "1".equals(userInfo.getEditMode());
        }
        String version = String.format(Locale.getDefault(), "当前版本：%s", AppUtils.getVersionName(this));
        String regId = JPushInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(regId)) {
            mBinding.regIdText.setText(regId);
        } else {
            mBinding.regIdText.setText("无法获取");
        }
        // Listeners are bound before viewModel is assigned. The check-update handler reads
        // viewModel only when clicked, and by then initView has finished.
        onViewClicked();
        mBinding.protocolList.setLayoutManager(new LinearLayoutManager(this));
        protocolAdapter = new ProtocolAdapter();
        mBinding.protocolList.setAdapter(protocolAdapter);
        protocolAdapter.setOnItemClickListener((adapter, view, position) -> {
            Function function = protocolAdapter.getItem(position);
            FunctionDispatcher.getInstance().dispatchStyle(
                    this, function.getFunctionCode(), function.getFunctionModel());
        });

        mBinding.versionText.setText(version);

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy", Locale.getDefault());
        mBinding.copyRightText.setText("CopyRight" + '©' + "2016-" + formatter.format(new Date()) + "\n" + "示例应用 版权所有");

        viewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);

        viewModel.fetchFunctions().observe(this, functionsObserver);
        // channel must be set before the first checkVersion call, and the check-update button
        // reuses it.
        channel = "official";
        viewModel.checkVersion(channel).observe(AboutUsActivity.this, versionObserver);
    }

    @Override
    public void onViewClicked() {
        mBinding.imageBack.setOnClickListener(view -> finish());
        mBinding.clearCacheLayout.setOnClickListener(view -> {
            Intent intent = new Intent(this, ClearCacheActivity.class);
            startActivity(intent);
        });
        mBinding.checkUpdateLayout.setOnClickListener(view -> {
            checkMode = CHECK_MODE_MANUAL;
            viewModel.checkVersion(channel).observe(AboutUsActivity.this, versionObserver);
        });
        mBinding.appStoreLayout.setOnClickListener(view -> openAppMarket());
        mBinding.logo.setOnClickListener(view -> {
            if (!editModeEnabled) {
                return;
            }

            // The first tap starts the count at 1, a tap within 2000 ms of the previous one adds
            // 1, and a longer gap restarts it at 1. Ten taps 500 ms apart reach 10 and open the
            // popup. The count then goes past 10 and is not reset, so more fast taps do not reopen
            // it until a gap over 2 s restarts it.
            long thisClickTime = System.currentTimeMillis();
            if (lastClickTime == 0) {
                lastClickTime = thisClickTime;
                clickCount++;
            } else if (thisClickTime - lastClickTime <= 2000L) {
                lastClickTime = thisClickTime;
                clickCount++;
            } else {
                clickCount = 0;
                lastClickTime = thisClickTime;
                clickCount++;
            }

            if (clickCount == 10) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new EditModelPopup(this, () -> {
                            ToastUtils.showWarning("个人中心编辑模式已开启，下拉刷新自动关闭。");
                            finish();
                            return null;
                        })).show();
            }
        });
        mBinding.appRegIdLayout.setOnClickListener(view -> {
            // The id is fetched again at click time. Copying counts as done only when the id is
            // non-empty and CopyUtils.copy reports success.
            String regId = JPushInterface.getRegistrationID(this);
            if (!TextUtils.isEmpty(regId) && CopyUtils.copy(this, regId)) {
                ToastUtils.showWarning("已复制");
            } else {
                ToastUtils.showError("复制失败");
            }
        });
    }
}
