/*
 * Decides at startup whether to show the guide, hand off to BeiziAdActivity, show a timed splash
 * ad, or go straight to MainActivity, while a version check from LauncherViewModel runs alongside.
 * Whenever the check has already produced a Version, each route to MainActivity passes it as the
 * "data_version" extra. A newer remote build opens an update popup that cannot be dismissed and
 * sets updateRequired, which blocks both the skip button and the timer's automatic exit. The
 * splash route shows a cached image or a bundled drawable, fades in its controls and starts a
 * four-second countdown. finish is overridden so that the countdown is cancelled whenever the
 * activity closes.
 */
package com.selnelin.fdsh.plate.common;

import com.blankj.utilcode.util.BarUtils;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Advertisement;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.Launcher;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.Version;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.plate.ad.activity.BeiziAdActivity;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.common.popup.UpdatePopup;
import com.selnelin.fdsh.plate.common.popup.UpdateProgressPopup;
import com.selnelin.fdsh.plate.common.vm.LauncherViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.EventTracker;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.Unit;

public class LauncherActivity extends AppCompatActivity {

    private static final String TAG = LauncherActivity.class.getSimpleName();

    /**
     * Extra key under which the clicked ad's function is passed to MainActivity, next to
     * "data_version".
     */
    public static final String DATA_SPLASH_AD = "data_splash_ad";
    /**
     * Set only by showUpdatePopup. While it is true, onSkipClick and the timer's onFinish both
     * return without navigating, so the update popup stays the only way forward.
     */
    public boolean updateRequired = false;
    private LauncherViewModel viewModel;
    /**
     * Parsed from the stored splash JSON in onCreate; it stays null on every route that does not
     * show the splash.
     */
    private Advertisement advertisement;
    /**
     * Filled from the check result's data so it can be forwarded to MainActivity; it stays null
     * until a result with data arrives.
     */
    private Version version;
    private ImageView splashImageView;
    private TextView checkDetailView;
    private TextView countdownView;
    private LinearLayout closeLayout;
    private SplashCountDownTimer countDownTimer;
    /**
     * Kept between showUpdatePopup and showDownloadProgress so the progress popup receives the
     * same build data the user confirmed.
     */
    private Version.Data versionData;

    private void observeOfficialStatus() {
        // Observed with this activity as lifecycle owner, so handleStatus runs on the activity and
        // is tied to its lifecycle.
        viewModel.checkVersion("official").observe(this, this::handleStatus);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        if (version != null) {
            intent.putExtra("data_version", version);
        }
        startActivity(intent);
        finish();
    }

    private void handleStatus(Status status) {
        // Status 2 is only logged, 1 shows the failure message, and 0 carries a BaseVersion in
        // content; other values are ignored.
        switch (status.status) {
            case 2:
                ReportUtils.logError(TAG, "正在检测更新...");
                break;
            case 0:
                BaseVersion launcherBaseVersion = (BaseVersion) status.content;
                if (launcherBaseVersion != null) {
                    // Code -2 shows the tips popup and stops at once, before version is stored and
                    // before any update checks.
                    if (launcherBaseVersion.code == -2) {
                        showTamperedTips();
                        return;
                    }
                    // Stored before the update checks below, so MainActivity still receives the
                    // version when no popup follows.
                    if (launcherBaseVersion.data != null) {
                        version = launcherBaseVersion.data;
                    }
                }
                if (null == launcherBaseVersion || null == launcherBaseVersion.update) {
                    ReportUtils.logError(TAG, "启动页获取检测更新失败 : launcher is null.");
                    return;
                }
                Launcher launcher = launcherBaseVersion.update;
                ReportUtils.logError(TAG, launcher.toString());
                if (launcher.code != 200) {
                    ToastUtils.showInfo(launcher.msg);
                    return;
                }
                // Any flag other than 1 ends quietly with no prompt and no toast.
                if (launcher.flag != 1) {
                    return;
                }
                if (null == launcherBaseVersion.data) {
                    ReportUtils.logError(TAG, "获取更新内容失败");
                    return;
                }
                ReportUtils.logError(TAG, "检测完毕，成功:" + launcherBaseVersion.toString());
                // The inner update must report 200 and flag 1 and data must exist before the outer
                // code matters. For example, update code 200, flag 1, data present and outer code
                // 500 gives an error toast with no popup.
                if (launcherBaseVersion.code == 200) {
                    showUpdatePopup(launcherBaseVersion.data);
                } else {
                    ToastUtils.showError(launcherBaseVersion.msg);
                }
                break;
            case 1:
                ReportUtils.logError(TAG, "检测完毕，失败。");
                ToastUtils.showError(status.message);
                break;
            default:
                break;
        }
    }

    /**
     * 显示下载进度
     */
    private Unit showDownloadProgress () {
        // Runs only after showUpdatePopup has stored versionData. The progress popup ignores back
        // presses and outside touches, and the method returns null as the Unit value its Kotlin
        // caller expects.
        if (versionData != null) {
            new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new UpdateProgressPopup(this , versionData))
                    .show();
        }
        return null;
    }

    private void onAdClick(View view) {
        // Clicks are ignored unless the ad has a function. Otherwise the event is tracked, and the
        // function goes to MainActivity under DATA_SPLASH_AD before this screen closes.
        if (advertisement != null && advertisement.function != null) {
            EventTracker.trackEvent("common_ad", EventTracker.buildParams(advertisement.function.getId(),
                    advertisement.function.getName(), null, null));
            Intent mainIntent = new Intent(this, MainActivity.class);
            if (version != null) {
                mainIntent.putExtra("data_version", version);
            }
            mainIntent.putExtra(DATA_SPLASH_AD, advertisement.function);
            startActivity(mainIntent);
            finish();
        }
    }

    private void onSkipClick(View view) {
        // Skipping is disabled while an update is required, so the update popup cannot be bypassed
        // through the splash.
        if (updateRequired) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (version != null) {
            intent.putExtra("data_version", version);
        }
        startActivity(intent);
        finish();
    }

    private void showUpdatePopup(Version version) {
        versionData = version.getData();
        int localCode = AppUtils.getVersionCode(this);
        // Compares the remote version code with the installed one. For example, remote 120 and
        // local 118 gives the popup and updateRequired true, while remote 118 only logs and leaves
        // it false.
        if (versionData.getVersion()> localCode) {
            updateRequired = true;
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new UpdatePopup(this, version, this::onUpdateConfirm))
                    .show();
        } else {
            ReportUtils.logError(TAG, "已是最新版");
            updateRequired = false;
        }
    }

    private void showTamperedTips() {

        // Both confirming and cancelling the tips popup finish the activity, and the popup cannot
        // be dismissed any other way.
        TipsPopup tamperedPopup = new TipsPopup(this, "检测到您的应用疑似被篡改，请下载安装官方正版！", this::finish);
        tamperedPopup.setOnCancelListener(this::finish);
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(tamperedPopup)
                .show();
    }

    /**
     * Needs setContentView(R.layout.activity_launcher) to have run first, because every view here
     * is looked up in that layout.
     */
    private void initSplashViews() {
        splashImageView = findViewById(R.id.image_view);
        checkDetailView = findViewById(R.id.check_detail_tv);
        if (advertisement != null && advertisement.function != null && !TextUtils.isEmpty(advertisement.function.getName())) {
            splashImageView.setContentDescription("APP启动页-广告页-"+advertisement.function.getName());
        } else {
            splashImageView.setContentDescription("APP启动页-广告页");
        }
        checkDetailView.setOnClickListener(this::onAdClick);
        // Uses the first entry listFiles returns from the fdsh_splash folder under the app's files
        // dir. When the folder is missing or empty, it falls back to the bundled img_splash_9
        // drawable.
        File splashAdDir = new File(getFilesDir(), "fdsh_splash");
        if (!splashAdDir.exists()) {
            Glide.with(this)
                    .load(R.drawable.img_splash_9)
                    .into(splashImageView);
        } else {
            File[] files = splashAdDir.listFiles();
            if (files == null || files.length == 0) {
                Glide.with(this)
                        .load(R.drawable.img_splash_9)
                        .into(splashImageView);
            } else {
                File splashImageFile = files[0];
                Uri uri = Uri.parse("file://" + splashImageFile.getPath());
                Glide.with(this)
                        .load(uri)
                        .into(splashImageView);
            }
        }
        countdownView = findViewById(R.id.tv_time);
        closeLayout = findViewById(R.id.ll_close);
        // 添加淡入效果
        checkDetailView.setAlpha(0f);
        checkDetailView.animate().alpha(1f).setDuration(1000).start();

        closeLayout.setAlpha(0f);
        closeLayout.animate().alpha(1f).setDuration(1000).start();
        closeLayout.setOnClickListener(this::onSkipClick);
        // The countdown runs for 4000 ms and ticks every 1000 ms; its onFinish opens MainActivity
        // unless an update is pending.
        countDownTimer = new SplashCountDownTimer(this , 4000, 1000);
        countDownTimer.start();
    }

    public void onUpdateConfirm() {
        // Called by UpdatePopup on confirm. showDownloadProgress is handed to dealWithAllowStorage
        // as the action to run.
        CommonExtKt.dealWithAllowStorage(this, this::showDownloadProgress);
    }

    @Override
    public void finish() {
        // Cancelling here keeps a countdown still running from opening MainActivity a second time
        // after another route has already navigated away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.finish();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            // Resets any system font scale to 1.0 so text keeps its designed size; for example, a
            // user scale of 1.3 is overwritten with 1.0.
            if (configuration != null && configuration.fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Window and bar setup happens before super.onCreate.
        AppUtils.enableHighRefreshRate(this);
        BarUtils.transparentStatusBar(this);
        BarUtils.setNavBarLightMode(this, true);
        super.onCreate(savedInstanceState);
        Intent mainIntent = getIntent();
        // A launcher MAIN intent arriving while this is not the task root finishes immediately,
        // leaving the task that is already running in front.
        if (!isTaskRoot()) {
            if (mainIntent != null) {
                String action = mainIntent.getAction();
                if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        viewModel = new ViewModelProvider(this).get(LauncherViewModel.class);
        // The guide route returns without starting the version check; every other route starts it
        // first.
        if (AppSettings.isGuideNeeded()) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        } else {
            observeOfficialStatus();
            if (AppSettings.isBeiziAdEnabled()) {
                startActivity(new Intent(this , BeiziAdActivity.class));
                finish();
            } else {
                String splash = AppSettings.getSplashAd();
                // With no stored splash JSON, or JSON that parses to null, the app goes straight
                // to MainActivity.
                if (TextUtils.isEmpty(splash)) {
                    ReportUtils.logError(TAG , "启动页为空 0");
                    startMainActivity();
                    return;
                }

                advertisement = GsonHolder
                        .Instance
                        .getGson()
                        .fromJson(splash, Advertisement.class);

                if (advertisement == null) {
                    ReportUtils.logError(TAG , "启动页为空 1");
                    startMainActivity();
                    return;
                }

                ReportUtils.logError(TAG, advertisement.toString());

                String imageUrl = advertisement.image;
                try {
                    // Current time in seconds, as a string, is compared with startTime and endTime
                    // using String.compareTo, which compares character by character. The splash
                    // shows only when the time is strictly after the start and before the end and
                    // the image is non-empty.
                    String currentTime = String.valueOf(System.currentTimeMillis() / 1000L);
                    if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(advertisement.startTime) &&
                            !TextUtils.isEmpty(advertisement.endTime) && currentTime.compareTo(advertisement.startTime) > 0 &&
                            currentTime.compareTo(advertisement.endTime) < 0) {
                        setContentView(R.layout.activity_launcher);
                        initSplashViews();
                    } else {
                        startMainActivity();
                    }
                } catch (Exception e) {
                    startMainActivity();
                }
            }
        }
    }

    /**
     * Holds the activity only weakly, so the countdown does not keep it in memory; a cleared
     * reference makes both callbacks do nothing.
     */
    public static class SplashCountDownTimer extends CountDownTimer {

        private final WeakReference<LauncherActivity> activityRef;

        public SplashCountDownTimer(LauncherActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            LauncherActivity activity = activityRef.get();
            if (activity != null) {
                // With an update pending, the countdown ends silently and the user stays on the
                // update popup.
                if (activity.updateRequired) {
                    return;
                }
                Intent intent = new Intent(activity, MainActivity.class);
                if (activity.version != null) {
                    intent.putExtra("data_version", activity.version);
                }
                activity.startActivity(intent);
                activity.finish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows one second less than the time remaining, in whole seconds. For example, 3500
            // ms left gives (3500 - 1000) / 1000 = 2, displayed as "2s".
            long i = (millisUntilFinished - 1000) / 1000;
            LauncherActivity activity = activityRef.get();
            if (activity != null) {
                if (activity.countdownView != null) {
                    activity.countdownView.setText(String.format(Locale.getDefault(), "%ds", i));
                }
            }
        }
    }
}
