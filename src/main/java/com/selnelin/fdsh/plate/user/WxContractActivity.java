/*
 * Shows a QR image and an account number taken from the UserInfo passed in the intent, and hides
 * either group when its field is empty. Long-pressing the image asks for storage access through
 * CommonExtKt.dealWithAllowStorage, then saves the image with ShareHandler. The copy button puts
 * the number on the clipboard through CopyUtils. After a successful save or copy, the
 * "jump_key_wechat" flag in AppSettings decides what happens next. If it is confirmed,
 * WeChatShare.openWeChat runs directly; otherwise a JumpAppPopup asks first.
 */
package com.selnelin.fdsh.plate.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ShareHandler;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class WxContractActivity extends BaseActivity {
    /**
     * Key for the Parcelable UserInfo; it is the same string SmsLoginActivity2 uses in its login
     * broadcast.
     */
    public static final String EXTRA_USER_INFO = "data_user_info";

    ImageView qrCodeImage;
    TextView wxNumberText;

    Group codeGroup;
    Group numberGroup;

    /**
     * Read once in initViews; if it is null there, the activity shows an error and finishes at
     * once.
     */
    private UserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_contract;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        qrCodeImage = findViewById(R.id.image_qr_code);
        wxNumberText = findViewById(R.id.tv_wx_number);

        codeGroup = findViewById(R.id.group_code);
        numberGroup = findViewById(R.id.group_number);

        bindClickListeners();

        Intent intent = getIntent();
        if (intent != null) {
            userInfo = intent.getParcelableExtra(EXTRA_USER_INFO);
        }

        if (userInfo == null) {
            ToastUtils.showError("数据有误");
            finish();
            return;
        }

        // Each group is shown only when its own field is non-empty, so when both are empty neither
        // is visible.
        if (!TextUtils.isEmpty(userInfo.getWxCode())) {
            codeGroup.setVisibility(View.VISIBLE);
            GlideUtils.loadImageFast(userInfo.getWxCode(), qrCodeImage);
        } else {
            codeGroup.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(userInfo.getWxNumber())) {
            numberGroup.setVisibility(View.VISIBLE);
            wxNumberText.setText("微信号：" + userInfo.getWxNumber());
        } else {
            numberGroup.setVisibility(View.GONE);
        }

        qrCodeImage.setOnLongClickListener(view -> {
            return onQrCodeLongClick(view);
        });
    }

    private boolean onQrCodeLongClick(View view) {
        requestStorageThenSaveCode();
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }

    public void requestStorageThenSaveCode() {
        CommonExtKt.dealWithAllowStorage(this, () -> onSaveCodeGranted());
    }

    /**
     * Declared to return Unit so it fits the Kotlin function type that dealWithAllowStorage takes
     * as its callback.
     */
    private Unit onSaveCodeGranted() {
        shareWxCode();
        return null;
    }

    private void onStoragePermissionResult(List list) {
        // Takes the list passed back from ShareHandler.saveImages: any entry counts as success and
        // an empty list as failure. Both outcomes are posted to the main-thread executor before
        // they show a toast.
        if (list.size() != 0) {
            BasicApp.getExecutors().mainThread().execute(() -> onCodeSaved());
        } else {
            BasicApp.getExecutors().mainThread().execute(() -> onCodeSaveFailed());
        }
    }

    private static void onCodeSaveFailed() {
        ToastUtils.showWarning("保存失败");
    }

    private void onCodeSaved() {
        ToastUtils.showWarning("二维码保存成功");
        // When the key is already confirmed, openWeChat runs with no prompt. Otherwise
        // JumpAppPopup asks, and its second callback does nothing, which leaves the user on this
        // screen.
        if (AppSettings.isJumpConfirmed("jump_key_wechat")) {
            WeChatShare.openWeChat(WxContractActivity.this);
        } else {
            new XPopup.Builder(WxContractActivity.this)
                    .asCustom(new JumpAppPopup(WxContractActivity.this,
                            "jump_key_wechat",
                            "即将离开福袋生活，打开微信",
                            () -> {
                                WeChatShare.openWeChat(WxContractActivity.this);
                                return null;
                            },
                            () -> {
                                return null;
                            }))
                    .show();
        }
    }

    public void bindClickListeners() {
        findViewById(R.id.tv_ok).setOnClickListener(v -> onOkClick(v));
        findViewById(R.id.tv_copy).setOnClickListener(v -> onCopyWxNumberClick(v));
    }

    void onOkClick(View view) {
        finish();
    }

    void onCopyWxNumberClick(View view) {
        // copy returns success as a boolean; only on true does the same open-or-confirm flow as
        // onCodeSaved run.
        if (CopyUtils.copy(WxContractActivity.this, userInfo.getWxNumber())) {
            ToastUtils.showWarning("微信号已复制");

            if (AppSettings.isJumpConfirmed("jump_key_wechat")) {
                WeChatShare.openWeChat(WxContractActivity.this);
            } else {
                new XPopup.Builder(WxContractActivity.this)
                        .asCustom(new JumpAppPopup(WxContractActivity.this,
                                "jump_key_wechat",
                                "即将离开福袋生活，打开微信",
                                () -> {
                                    WeChatShare.openWeChat(WxContractActivity.this);
                                    return null;
                                },
                                () -> {
                                    return null;
                                }))
                        .show();
            }
        } else {
            ToastUtils.showError("微信号复制失败");
        }
    }

    private void shareWxCode() {
        List<String> codeList = new ArrayList<>();
        // A single entry: the same getWxCode value that GlideUtils loaded into qrCodeImage.
        codeList.add(userInfo.getWxCode());

        ShareHandler.getInstance().saveImages(WxContractActivity.this,
                codeList,
                list -> onStoragePermissionResult(list));
    }
}
