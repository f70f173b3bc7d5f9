/*
 * Shows the app cache size and lets the user clear the app cache or the data caches after
 * confirming in a popup, or toggle automatic clearing. Each onStart runs the storage check through
 * dealWithAllowStorage, and only its callback fills in the size label and switch, so they refresh
 * whenever the screen returns. Click listeners are set once in initView.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivityClearCacheBinding;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.utils.CacheCleaner;
import com.selnelin.fdsh.utils.AppSettings;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.lxj.xpopup.XPopup;

import kotlin.Unit;

/**
 * 清除应用缓存
 */
public class ClearCacheActivity extends BaseVbActivity<ActivityClearCacheBinding> {

    private void checkPermissionAndInit() {
        CommonExtKt.dealWithAllowStorage(this, () -> {
            runInit();
            return null;
        });
    }

    private Unit runInit() {
        init();
        return null;
    }

    /**
     * Turning the switch on stores the setting and applies auto-clear at once; turning it off only
     * stores it.
     */
    private static void setAutoClearEnabled(boolean isEnabled) {
        AppSettings.setAutoClear(isEnabled);
        if (isEnabled) {
            // Apply auto clear right away
            AppSettings.applyAutoClear();
        }
    }

    private void onBackClick(View v) {
        this.finish();
    }

    /**
     * The size label is refreshed right after clearing so it shows the new value.
     */
    private void clearAppCache() {
        CacheCleaner.clearAppCache();
        mBinding.appCacheSizeText.setText(CacheCleaner.getAppCacheSize());
    }

    /**
     * The popup cannot be dismissed with back or by touching outside; clearing runs only through
     * the callback passed to TipsPopup.
     */
    private void onClearAppCacheClick(View v) {
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new TipsPopup(ClearCacheActivity.this, "确定要清理应用缓存吗？", this::clearAppCache)).show();
    }

    /**
     * Clears the picture selector's cache directory, the data files and the shared cache. The
     * toast only reports that clearing began, and no size label is refreshed here.
     */
    private void clearDataCache() {
        PictureFileUtils.deleteAllCacheDirFile(this);
        CacheCleaner.clearDataFiles();
        CacheCleaner.clearSharedCache();
        ToastUtils.showWarning("已经开始清理");
    }

    private void onClearDataCacheClick(View v) {
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new TipsPopup(ClearCacheActivity.this, "确定要清理数据缓存吗？", this::clearDataCache)).show();
    }

    private void init() {
        mBinding.appCacheSizeText.setText(CacheCleaner.getAppCacheSize());
        mBinding.pictureCacheSwitch.setOn(AppSettings.isAutoClearEnabled(), false);
        // The stored value is applied to the switch before the listener is attached.
        mBinding.pictureCacheSwitch.setOnSwitchStateChangeListener(ClearCacheActivity::setAutoClearEnabled);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.topBarLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        onViewClicked();
    }

    @Override
    public void onStart() {
        super.onStart();
        checkPermissionAndInit();
    }

    @Override
    public void onViewClicked() {
        mBinding.backImage.setOnClickListener(v -> {
            onBackClick(v);
        });
        mBinding.appCacheLayout.setOnClickListener(v -> {
            onClearAppCacheClick(v);
        });
        mBinding.pictureCacheLayout.setOnClickListener(v -> {
            onClearDataCacheClick(v);
        });
    }
}
