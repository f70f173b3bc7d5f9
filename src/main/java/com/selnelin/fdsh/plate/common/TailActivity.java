/*
 * Edits a saved "tail" text. It loads the text from AppSettings, lets the user clear or change it,
 * and on save writes it back and returns the new and old values to the caller with RESULT_OK. Back
 * finishes without saving or setting a result.
 */
package com.selnelin.fdsh.plate.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.utils.AppSettings;

public class TailActivity extends BaseActivity {
    /**
     * Value at screen open, kept so the caller receives what the save replaced.
     */
    private String originalTail;
    private EditText editText;

    private void onBackClick(View view) {
        finish();
    }

    private void onClearClick(View view) {
        editText.setText("");
    }

    private void onSaveClick(View view) {
        String newTail = editText.getText().toString();
        if (TextUtils.isEmpty(newTail)) newTail = "";
        // Saving persists right away, before the result is set, so the new tail is stored even if
        // no caller reads the result.
        AppSettings.setTail(newTail);
        Intent intent = new Intent();
        intent.putExtra("data_tail", newTail);
        intent.putExtra("data_tail_old", originalTail);
        setResult(RESULT_OK, intent);
        ToastUtils.showWarning("已保存");
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        editText = findViewById(R.id.edit_content);
        bindClickListeners();
        originalTail = AppSettings.getTail();
        editText.setText(originalTail);
        // Puts the cursor at the end. This assumes getTail never returns null, since length() is
        // called on it.
        editText.setSelection(originalTail.length());
    }

    public void bindClickListeners() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_clear).setOnClickListener(this::onClearClick);
        findViewById(R.id.tv_save).setOnClickListener(this::onSaveClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tail;
    }
}
