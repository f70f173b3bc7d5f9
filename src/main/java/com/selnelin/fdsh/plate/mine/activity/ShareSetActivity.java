/*
 * Lets the user view and change sharing preferences: the copy-writing type, the share style, and
 * three on/off switches. initViews fills every control from AppSettings, wires the switches to
 * write their new state straight back, and starts a settings request on SettingsViewModel, whose
 * result lands in onSettingsStatus. The style screen is opened for a result, and onActivityResult
 * relabels the style row from the returned "type". A one-time highlight guide around
 * compatibleLayout is scheduled when AppSettings reports it has not been shown, and dismissing it
 * records that in AppSettings.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.SettingsData;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.guide.GuideSettings;
import com.selnelin.fdsh.plate.mine.popup.ShareCopyWritingPopup;
import com.selnelin.fdsh.plate.mine.vm.SettingsViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.lxj.xpopup.XPopup;
import com.sevenheaven.iosswitch.ShSwitchView;

public class ShareSetActivity extends BaseActivity {

    /**
     * Held only while the guide is on screen; dismissGuide clears it so a repeat dismiss does
     * nothing to it.
     */
    private Guide guideView;
    private TextView shareStyleText;
    private TextView shareTypeText;
    private ShSwitchView appSwitch;
    private ShSwitchView momentsSwitch;
    private ShSwitchView tbSwitch;
    private SettingsViewModel viewModel;
    /**
     * Stays null until a load returns code 200, so until then onShareClicked never blocks the
     * popup.
     */
    private SettingsData settings;
    private ConstraintLayout compatibleLayout;
    /**
     * Kept as a single field so the same observer instance is passed to observe in initViews.
     */
    private final Observer<Status<Base<SettingsData>>> settingsObserver = this::onSettingsStatus;

    /**
     * The switch state is stored as the string "1" or "0", which matches how initViews compares
     * "1" when it restores the app switch.
     */
    private static void persistFlag(boolean enabled) {
        AppSettings.saveShareFlag(enabled ? "1" : "0");
    }

    private void scheduleGuide() {
        new Handler().postDelayed(this::showGuide, 500L);
    }

    /**
     * Status 2 shows the loader. Status 0 hides it and stores the data only for code 200,
     * otherwise showing the server message. Status 1 hides it and shows the status message. Any
     * other status is ignored.
     */
    private void onSettingsStatus(Status<Base<SettingsData>> status) {
        if (status == null) return;

        switch (status.status) {
            case 2:
                showLoading();
                break;

            case 0:
                dismissLoading();

                Base<SettingsData> content = status.content;
                // A null body ends handling here, after the loader has already been hidden.
                if (content == null) return;

                if (content.code == 200) {
                    settings = content.data;
                } else {
                    ToastUtils.showError(content.msg);
                }
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(status.message);
                break;
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void onShareClicked(View v) {
        // A server share type of "3" locks this option, so an info toast is shown and no popup
        // opens.
        if (settings != null && "3".equals(settings.getUserShareType())) {
            ToastUtils.showInfo("当前设置为强制分享模式，如需修改，请联系客服。");
            return;
        }

        // The popup can only be closed from inside itself, and the choice it makes comes back
        // through updateShareTypeText.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new ShareCopyWritingPopup(this, this::updateShareTypeText))
                .show();
    }

    private void onShareStyleClicked(View v) {
        Intent intent = new Intent(this, ShareStyleActivity.class);

        // If the stored type is -1, the default depends on whether a style was ever saved: 0 if
        // saved, 1 if not. Any other stored type is passed as is. initViews uses the same rule for
        // the label.
        if (AppSettings.hasStyleSaved()) {
            if (AppSettings.getStyleType() != -1) {
                intent.putExtra("type", AppSettings.getStyleType());
            } else {
                intent.putExtra("type", 0);
            }
        } else {
            if (AppSettings.getStyleType() != -1) {
                intent.putExtra("type", AppSettings.getStyleType());
            } else {
                intent.putExtra("type", 1);
            }
        }

        startActivityForResult(intent, 1);
    }

    private void dismissGuide() {
        if (guideView != null) {
            guideView.dismiss();
            guideView = null;
        }
        AppSettings.setGuideDismissed(true);
    }

    /**
     * Keys other than "0", "1" and "2", including null, leave the current text unchanged.
     */
    private void updateShareTypeText(String key) {
        if ("0".equals(key)) {
            shareTypeText.setText("文案带淘口令");
        } else if ("1".equals(key)) {
            shareTypeText.setText("文案带短链接");
        } else if ("2".equals(key)) {
            shareTypeText.setText("仅文案");
        }
    }

    private void showGuide() {
        GuideBuilder guide = new GuideBuilder();
        // The guide does not close itself. Only the GuideSettings callback, dismissGuide, removes
        // it.
        guide.setTargetView(compatibleLayout)
                .setAutoDismiss(false)
                .setAlpha(150)
                .setHighTargetCorner(24)
                .setHighTargetPadding(10)
                .addComponent(new GuideSettings(this::dismissGuide));

        guideView = guide.createGuide();
        guideView.show(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        shareTypeText = findViewById(R.id.tv_share_type);
        appSwitch = findViewById(R.id.switch_app);
        shareStyleText = findViewById(R.id.share_style_type);
        tbSwitch = findViewById(R.id.switch_tb);
        momentsSwitch = findViewById(R.id.switch_moments);
        compatibleLayout = findViewById((R.id.compatible_layout));

        bindClickListeners();

        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        updateShareTypeText(AppSettings.getShareType());

        String appSwitchVal = AppSettings.getAppShareFlag();
        appSwitch.setOn("1".equals(appSwitchVal));
        // Each toggle is written straight to storage, with no server call.
        appSwitch.setOnSwitchStateChangeListener(ShareSetActivity::persistFlag);

        if (AppSettings.hasStyleSaved()) {
            if (AppSettings.getStyleType() != -1) {
                shareStyleText.setText(getShareStyleName(AppSettings.getStyleType()));
            } else {
                shareStyleText.setText(getShareStyleName(0));
            }
        } else {
            if (AppSettings.getStyleType() != -1) {
                shareStyleText.setText(getShareStyleName(AppSettings.getStyleType()));
            } else {
                shareStyleText.setText(getShareStyleName(1));
            }
        }

        momentsSwitch.setOn(AppSettings.getMomentsFlag());
        momentsSwitch.setOnSwitchStateChangeListener(AppSettings::setMomentsFlag);

        tbSwitch.setOn(AppSettings.getTbFlag());
        tbSwitch.setOnSwitchStateChangeListener(AppSettings::setTbFlag);

        if (!AppSettings.isGuideShown()) {
            // Posting to the layout first runs after the view is attached, and scheduleGuide then
            // waits a further 500 ms before highlighting compatibleLayout.
            compatibleLayout.post(this::scheduleGuide);
        }

        viewModel.loadSettings()
                .observe(this, settingsObserver);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_set;
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.ll_share).setOnClickListener(this::onShareClicked);
        findViewById(R.id.share_style_setting).setOnClickListener(this::onShareStyleClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) return;

        Bundle bundle = data.getExtras();

        if (bundle == null) return;

        // Bundle.getInt returns 0 when "type" is missing, which gives the default name.
        int select = bundle.getInt("type");

        if (shareStyleText != null) {
            shareStyleText.setText(getShareStyleName(select));
        }
    }

    /**
     * Types 1 to 5 have their own labels, and 0 or any other value falls to the default label.
     */
    private String getShareStyleName(int type) {
        switch (type) {
            case 1:
                return "突出到手价+不带邀请码";
            case 2:
                return "突出优惠力度+带邀请码";
            case 3:
                return "突出优惠力度+不带邀请码";
            case 4:
                return "突出商品信息+带邀请码";
            case 5:
                return "突出商品信息+不带邀请码";
            default:
                return "突出到手价+带邀请码";
        }
    }
}
