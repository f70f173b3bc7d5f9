/*
 * Shown after a verification failure for a phone number passed in EXTRA_PHONE. The user either
 * confirms, which returns RESULT_OK to the caller, or goes on to ModifyPhoneActivity with the
 * number as "data_old_phone".
 */
package com.selnelin.fdsh.plate.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;

public class TbVerifyFailActivity extends BaseActivity {
    public static final String EXTRA_PHONE = "data_phone";
    private String phone;

    private void onBackClicked(View v) {
        finish();
    }

    private void onOkClicked(View v) {
        // Only this path sets a result. Back and the "other" path finish without one, so the
        // caller gets Android's default RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    private void onOtherClicked(View v) {
        Intent intent = new Intent(this, ModifyPhoneActivity.class);
        intent.putExtra("data_old_phone", phone);
        startActivity(intent);
        // Closing here means that returning from the phone change screen skips this screen.
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Listeners are bound before the phone check, but a missing or empty phone ends the screen
        // straight away with an error toast.
        bindClickListeners();

        Intent intent = getIntent();

        if (intent != null) {
            phone = intent.getStringExtra(EXTRA_PHONE);
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showError("数据有误");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tb_verify_fail;
    }

    public void bindClickListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        findViewById(R.id.ok).setOnClickListener(this::onOkClicked);
        findViewById(R.id.other).setOnClickListener(this::onOtherClicked);
    }
}
