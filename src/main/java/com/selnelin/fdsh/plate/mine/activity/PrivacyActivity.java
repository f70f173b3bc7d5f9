/*
 * Shows two privacy switches, order display and personalised recommendations, and keeps them in
 * step with either local storage or the server. Tourists read and write the MMKV settings store
 * directly, with order display defaulting off and recommendations on. Logged-in users get their
 * values from loadSettings. Afterwards each toggle sends updateSettings and records which switch
 * sent it, and on failure refreshSwitchStates moves that switch back. The recommendation value
 * also goes to the BeiZis ad SDK, and on load it is saved to AppSettings.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.beizi.fusion.BeiZis;
import com.selnelin.fdsh.base2.BaseVbActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivityPrivacyBinding;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.SettingsData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.mine.vm.SettingsViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.MmkvStore;
import com.tencent.mmkv.MMKV;

import org.jetbrains.annotations.Nullable;

/**
 * 隐私页面
 */
public class PrivacyActivity extends BaseVbActivity<ActivityPrivacyBinding> {

    private static final String TAG = "PrivacyActivity";
    /**
     * Boolean intent extra. True makes the screen use local storage only; false or absent means a
     * logged-in user.
     */
    public static final String TOURISTS_EXTRA = "data_tourists";
    private SettingsViewModel settingsViewModel;
    /**
     * Last value sent for each switch, as "1" or "0". It stays null until that switch sends an
     * update.
     */
    private String orderShowValue;
    private String personalRecommendValue;
    /**
     * These stay true until the server settings arrive. Until then, logged-in toggles send no
     * update, so switch changes made during loading are never sent to the server.
     * refreshSwitchStates sets one again for the moment it moves its switch back.
     */
    private boolean orderShowInitializing = true;
    private boolean personalRecommendInitializing = true;
    /**
     * Records which switch sent the latest update, so the shared updateObserver knows which one to
     * show a toast for or move back.
     */
    private boolean useOrderShowValue = true;
    private boolean isTourist = false;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            isTourist = getIntent().getBooleanExtra(TOURISTS_EXTRA, false);
        }
        settingsViewModel = new ViewModelProvider(this).get(SettingsViewModel.class);
        mBinding.imageBack.setOnClickListener(this::onBackClick);
        // Tourist values are applied before the listeners are attached, so setting them does not
        // write back to the store.
        if (isTourist) {
            MMKV settingsStore = MmkvStore.INSTANCE.getSettingsStore();
            if (settingsStore != null) {
                boolean orderShow = settingsStore.decodeBool("order_show", false);
                mBinding.switchPrivacy.setOn(orderShow);
                boolean personalRecommend = settingsStore.decodeBool("personal_recommend", true);
                mBinding.switchPersonalise.setOn(personalRecommend);
            }
        }
        mBinding.switchPrivacy.setOnSwitchStateChangeListener(this::onOrderShowChanged);
        mBinding.switchPersonalise.setOnSwitchStateChangeListener(this::onPersonalRecommendChanged);
        // Settings also load for tourists, but settingsObserver applies them only for logged-in
        // users.
        settingsViewModel.loadSettings().observe(this, settingsObserver);
        mBinding.permissionLayout.setOnClickListener(this::openSystemPermissions);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onOrderShowChanged(boolean isChecked) {
        // Tourist changes are stored locally and never reach the server or the initializing check.
        if (isTourist) {
            // 游客保存到本地
            MMKV settingsStore = MmkvStore.INSTANCE.getSettingsStore();
            if (settingsStore != null) {
                settingsStore.encode("order_show", isChecked);
            }
            return;
        }
        // Example: turning the switch on after load sets orderShowValue to "1" and sends
        // order_show=1. The same toggle made during loading is dropped.
        if (!orderShowInitializing) {
            orderShowValue = isChecked ? "1" : "0";
            useOrderShowValue = true;
            settingsViewModel.updateSettings("order_show", orderShowValue).observe(this, updateObserver);
        }
    }

    private void onPersonalRecommendChanged(boolean isChecked) {
        if (isTourist) {
            // 游客保存到本地
            MMKV settingsStore = MmkvStore.INSTANCE.getSettingsStore();
            if (settingsStore != null) {
                settingsStore.encode("personal_recommend", isChecked);
            }
            return;
        }
        if (!personalRecommendInitializing) {
            personalRecommendValue = isChecked ? "1" : "0";
            useOrderShowValue = false;
            // The ad SDK gets the new value at once, before the server replies, and is changed
            // back if the update fails.
            BeiZis.setSupportPersonalized(isChecked);
            settingsViewModel.updateSettings("personal_recommend", personalRecommendValue).observe(this, updateObserver);
        }
    }

    private void openSystemPermissions(View v) {
        Intent intent = new Intent(PrivacyActivity.this, SystemPermissionsActivity.class);
        startActivity(intent);
    }

    // status: 0 成功，1 失败，2 加载中
    private final Observer<Status<Base<SettingsData>>> settingsObserver = status -> {
        if (status == null) {
            return;
        }
        switch (status.status) {
            case 2:
                showLoading("加载中", false, false);
                break;
            case 1:
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
            case 0:
                dismissLoading();
                Base<SettingsData> base = status.content;
                if (base == null) {
                    ToastUtils.showError("状态获取失败0");
                    return;
                }
                if (base.code == 200) {
                    SettingsData settingsData = base.data;
                    if (settingsData == null) {
                        ToastUtils.showError("状态获取失败1");
                        return;
                    }
                    if (!isTourist) {
                        if ("1".equals(settingsData.getOrderShow())) { // 开启
                            mBinding.switchPrivacy.setOn(true, false);
                        } else if ("0".equals(settingsData.getOrderShow())) { // 关闭
                            mBinding.switchPrivacy.setOn(false, false);
                        }
                        orderShowInitializing = false;
                        if ("1".equals(settingsData.getPersonalRecommend())) { // 开启
                            mBinding.switchPersonalise.setOn(true, false);
                            // On load, the server value also goes to the ad SDK and is saved to
                            // AppSettings. Later toggles update the ad SDK but do not save to
                            // AppSettings.
                            BeiZis.setSupportPersonalized(true);
                            AppSettings.savePersonalRecommend(true);
                        } else if ("0".equals(settingsData.getPersonalRecommend())) { // 关闭
                            mBinding.switchPersonalise.setOn(false, false);
                            BeiZis.setSupportPersonalized(false);
                            AppSettings.savePersonalRecommend(false);
                        }
                        personalRecommendInitializing = false;
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    };

    /**
     * Handles the reply to either toggle. A request failure (status 1) reverts the switch with no
     * toast, while a null body or non-200 code shows an error and then reverts. Success shows the
     * on or off toast for the switch that sent the update.
     */
    private final Observer<Status<Base>> updateObserver = status -> {
        switch (status.status) {
            case 2:
                showLoading("加载中", false, false);
                break;
            case 1:
                dismissLoading();
                refreshSwitchStates();
                break;
            case 0:
                dismissLoading();
                Base base = status.content;
                if (base == null) {
                    ToastUtils.showError("请求错误");
                    refreshSwitchStates();
                    return;
                }
                if (base.code == 200) {
                    showToggleResult();
                } else {
                    ToastUtils.showError(base.msg);
                    refreshSwitchStates();
                }
                break;
        }
    };

    /**
     * Sets the switch that sent the last update back from the last requested value, which the
     * server did not save, without sending an update. A null value, meaning that switch never sent
     * one, leaves it untouched.
     */
    private void refreshSwitchStates() {
        // Raising the initializing flag around setOn is what stops the revert from sending an
        // update. Example: turning order display on sends "1"; if that fails, the switch is set
        // back off.
        if (useOrderShowValue) {
            orderShowInitializing = true;
            if ("0".equals(orderShowValue)) { // 仍开启
                mBinding.switchPrivacy.setOn(true, false);
            } else if ("1".equals(orderShowValue)) { // 仍关闭
                mBinding.switchPrivacy.setOn(false, false);
            }
            orderShowInitializing = false;
        } else {
            personalRecommendInitializing = true;
            if ("0".equals(personalRecommendValue)) { // 仍开启
                mBinding.switchPersonalise.setOn(true, false);
                // The ad SDK got the new value when the switch was toggled, so it is set back
                // along with the switch.
                BeiZis.setSupportPersonalized(true);
            } else if ("1".equals(personalRecommendValue)) { // 仍关闭
                mBinding.switchPersonalise.setOn(false, false);
                BeiZis.setSupportPersonalized(false);
            }
            personalRecommendInitializing = false;
        }
    }

    /**
     * Shows "on" or "off" for the switch that sent the last update, based on the value it sent.
     */
    private void showToggleResult() {
        if (useOrderShowValue) {
            if ("1".equals(orderShowValue)) { // 开启
                ToastUtils.showInfo("已开启");
            } else if ("0".equals(orderShowValue)) { // 关闭
                ToastUtils.showInfo("已关闭");
            }
        } else {
            if ("1".equals(personalRecommendValue)) { // 开启
                ToastUtils.showInfo("已开启");
            } else if ("0".equals(personalRecommendValue)) { // 关闭
                ToastUtils.showInfo("已关闭");
            }
        }
    }
}
