/*
 * Edits the user's nickname. The current name arrives as an intent extra and is pre-filled, cut to
 * at most 10 characters. Submitting sends the new name and the token from HttpClientManager's user
 * info through SettingsViewModel.resetPassword. On success the activity returns the new name to
 * its caller in a result extra and finishes.
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.mine.vm.SettingsViewModel;
import com.selnelin.fdsh.widget.ClearEditText;

public class ModifyNickActivity extends BaseActivity {

    /**
     * Key under which the caller passes the current nickname; it is read once in initViews.
     */
    public static final String EXTRA_NICK_NAME = "data_nick_name";

    ClearEditText nickEdit;
    private String oldNick;

    private SettingsViewModel viewModel;

    void onOkClick(View view) {
        submitNick();
    }

    void onBackClick(View view) {
        finish();
    }

    /**
     * Status 2 shows loading and status 1 shows the error message. Status 0 with code 200 returns
     * the entered text under "nick" with RESULT_OK and closes; any other code shows the server
     * message and stays open.
     */
    private void handleModifyResult(Status<Base> resource) {
        switch (resource.status) {
            case 2:
                showLoading();
                break;

            case 1:
                dismissLoading();
                ToastUtils.showError(resource.message);
                break;

            case 0:
                dismissLoading();
                Base base = resource.content;
                if (base == null) {
                    ToastUtils.showError("修改失败");
                    return;
                }
                if (base.code == 200) {
                    ToastUtils.showWarning("修改成功");
                    Intent data = new Intent();
                    data.putExtra("nick", nickEdit.getText().toString());
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    /**
     * A null or empty field shows a toast and sends nothing. If HttpClientManager has no user
     * info, the method returns without a request or a message.
     */
    private void submitNick() {
        Editable editable = nickEdit.getText();
        if (editable != null) {
            String newNick = editable.toString();
            if (!TextUtils.isEmpty(newNick)) {
                UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    viewModel.resetPassword(userInfo.getToken(), newNick).observe(this, this::handleModifyResult);
                }
            } else {
                ToastUtils.showInfo("昵称不能为空");
            }
        } else {
            ToastUtils.showInfo("昵称不能为空");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        nickEdit = findViewById(R.id.tv_edit);

        findViewById(R.id.tv_ok).setOnClickListener(this::onOkClick);
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);

        viewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);

        Intent data = getIntent();
        if (data != null) {
            oldNick = data.getStringExtra(EXTRA_NICK_NAME);
        }

        // For example, a 12-character name is shown as its first 10 characters with the cursor at
        // 10, while a 6-character name is shown in full with the cursor at its end.
        if (!TextUtils.isEmpty(oldNick)) {
            if (oldNick.length() > 10) {
                nickEdit.setText(oldNick.substring(0, 10));
                nickEdit.setSelection(10);
            } else {
                nickEdit.setText(oldNick);
                nickEdit.setSelection(oldNick.length());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nick;
    }
}
