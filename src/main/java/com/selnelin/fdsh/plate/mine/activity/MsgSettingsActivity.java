/*
 * Lets the user control push notifications: sound, badge, pushing as a whole, and two JPush tags,
 * income1 and team1. Switches are first set from AppSettings and JPush's stopped state. For a
 * logged-in user, the two tag switches are then set again from whether income1 and team1 pass
 * JPush's local tag filter. Listeners are attached only after these initial values are set, and
 * each handler applies its choice through AppSettings, JPush, or both.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.AppSettings;
import com.sevenheaven.iosswitch.ShSwitchView;

import java.util.HashSet;
import java.util.Set;

/**
 * 消息设置界面
 */
public class MsgSettingsActivity extends BaseActivity {

    private static final String TAG = "MsgSettingsActivity";
    ShSwitchView allSwitch;
    ShSwitchView moneySwitch;
    ShSwitchView peopleSwitch;
    ShSwitchView soundSwitch;
    private ShSwitchView badgeSwitch;


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_settings;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        allSwitch = findViewById(R.id.switch_all);
        moneySwitch = findViewById(R.id.switch_money);
        peopleSwitch = findViewById(R.id.switch_people);
        soundSwitch = findViewById(R.id.switch_sound);
        badgeSwitch = findViewById(R.id.switch_badge);

        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_msg_permission).setOnClickListener(this::onPermissionClick);

        // Sound has no JPush side, so its listener writes straight to AppSettings.
        soundSwitch.setOn(AppSettings.isSoundEnabled());
        soundSwitch.setOnSwitchStateChangeListener(AppSettings::setSoundEnabled);
        badgeSwitch.setOn(AppSettings.isBadgeEnabled(), false);
        // The whole-push switch mirrors JPush's own stopped flag rather than a stored setting.
        if (JPushInterface.isPushStopped(this)) {
            allSwitch.setOn(false, false);
        } else {
            allSwitch.setOn(true, false);
        }
        // 恢复标签开关状态
        if (AppSettings.isTeamTagEnabled()) {
            peopleSwitch.setOn(true, false);
        } else {
            peopleSwitch.setOn(false, false);
        }

        if (AppSettings.isIncomeTagEnabled()) {
            moneySwitch.setOn(true, false);
        } else {
            moneySwitch.setOn(false, false);
        }

        // The badge and push listeners are registered after the initial setOn calls, so restoring
        // state runs before any handler exists.
        badgeSwitch.setOnSwitchStateChangeListener(this::setBadgeEnabled);
        allSwitch.setOnSwitchStateChangeListener(this::setPushEnabled);

        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        if (userInfo != null) {
            // The set holds the user's profile tags, plus income1 and team1 only when those
            // settings are on.
            Set<String> tagSet = new HashSet<>();
            tagSet.add("sid" + userInfo.getSid());
            tagSet.add("phone" + userInfo.getPhone());
            tagSet.add("invitecode" + userInfo.getInviteCode());
            tagSet.add("is_colonel" + userInfo.getIsColonel());
            tagSet.add("seller_id" + userInfo.getSellerId());
            tagSet.add("release");
            tagSet.add("isLogin1");
            if (AppSettings.isIncomeTagEnabled()) {
                tagSet.add("income1");
            }

            if (AppSettings.isTeamTagEnabled()) {
                tagSet.add("team1");
            }

            // filterValidTags checks the set locally, and nothing is sent to JPush here. A tag
            // switch ends up on only when its setting is on and its tag passes the filter, which
            // overrides the earlier AppSettings values.
            Set<String> filterValidTags = JPushInterface.filterValidTags(tagSet);
            // 先从本地判断
            if (filterValidTags.contains("income1")) {
                moneySwitch.setOn(true, false);
            } else {
                moneySwitch.setOn(false, false);
            }
            if (filterValidTags.contains("team1")) {
                peopleSwitch.setOn(true, false);
            } else {
                peopleSwitch.setOn(false, false);
            }
        }

        // Tag listeners are attached last, after both rounds of setOn, so neither round adds or
        // deletes tags.
        moneySwitch.setOnSwitchStateChangeListener(this::setIncomeTagEnabled);
        peopleSwitch.setOnSwitchStateChangeListener(this::setTeamTagEnabled);
    }

    void onBackClick(View view) {
        finish();
    }

    void onPermissionClick(View view) {
        // Opens the system notification settings for this app through JPush.
        JPushInterface.goToAppNotificationSettings(this);
    }

    /**
     * The choice is saved first. Turning badges off also passes -1 to setBadgeNumber, while
     * turning them on changes no count.
     */
    private void setBadgeEnabled(boolean enabled) {
        AppSettings.saveBadgeEnabled(enabled);
        if (!enabled) {
            JPushInterface.setBadgeNumber(this, -1);
        }
    }

    /**
     * Stopping push disables the two tag switches, so tags cannot be changed while push is off,
     * and resuming enables them again. The choice is not saved to AppSettings; the next visit
     * reads JPush's stopped flag instead.
     */
    private void setPushEnabled(boolean enabled) {
        if (!enabled) {
            JPushInterface.stopPush(this);
            moneySwitch.setEnabled(false);
            peopleSwitch.setEnabled(false);
        } else {
            JPushInterface.resumePush(this);
            moneySwitch.setEnabled(true);
            peopleSwitch.setEnabled(true);
        }
    }

    // 添加或删除 income1 标签
    private void setIncomeTagEnabled(boolean enabled) {
        // The setting is saved without waiting for any JPush result. Both tag methods pass the
        // same sequence 101 to addTags and deleteTags.
        AppSettings.saveIncomeTagEnabled(enabled);
        Set<String> tags = new HashSet<>();
        tags.add("income1");
        if (enabled) {
            JPushInterface.addTags(this, 101, tags);
        } else {
            JPushInterface.deleteTags(this, 101, tags);
        }
    }

    // 添加或删除 team1 标签
    private void setTeamTagEnabled(boolean enabled) {
        // Same pattern as the income tag, for team1, again with sequence 101.
        AppSettings.saveTeamTagEnabled(enabled);
        Set<String> tags = new HashSet<>();
        tags.add("team1");
        if (enabled) {
            JPushInterface.addTags(this, 101, tags);
        } else {
            JPushInterface.deleteTags(this, 101, tags);
        }
    }

}
