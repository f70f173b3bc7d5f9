/*
 * A report form. Four tappable options each set a numeric report type and swap a checked or normal
 * icon. An edit text holds the written explanation. Submit checks both, then sends them with two
 * ids read from the launching intent through JitterViewModel.submitForm. The status LiveData it
 * returns drives a non-cancelable progress dialog and toasts. After a response with code 200, the
 * form is reset so another report can be entered.
 */
package com.selnelin.fdsh.plate.jitter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.jitter.JitterViewModel;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity {
    private TextView option1;
    private TextView option2;
    private TextView option3;
    private TextView option4;

    private EditText contentEdit;

    /**
     * 举报类型:选项1~3 对应 1~3,选项4 对应 0,未选择为 -1
     */
    private int selectedType = -1;
    /**
     * Read from the "dyid" and "itemid" intent extras. Each is null if its extra is absent.
     */
    private String dyId;
    private String itemId;
    /**
     * Drawn at the left of the selected option, with normalIcon on the other three.
     */
    private Drawable checkedIcon;
    private Drawable normalIcon;

    private JitterViewModel viewModel;
    /**
     * Set non-cancelable so the user cannot dismiss it while a request is running. It is closed
     * only when a success or failure status arrives.
     */
    private ProgressDialog progressDialog;
    private final Observer<Status<Base>> reportObserver = this::handleReportStatus;

    /**
     * Validation checks the text before the type. With both missing, only the "fill in details"
     * message appears, and nothing is sent until both pass. Each valid submit observes whatever
     * LiveData submitForm returns, reusing the same observer.
     */
    private void submitReport() {
        String content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showInfo("请先填写具体说明");
            return;
        }
        if (selectedType == -1) {
            ToastUtils.showInfo("请选择举报类型");
            return;
        }
        viewModel.submitForm(dyId,itemId,selectedType,content)
                .observe(this,reportObserver);
    }

    private void handleReportStatus(Status<Base> status) {
        switch (status.status) {
            case 0: // 成功
                progressDialog.dismiss();
                Base response = status.content;
                // On 200 the text, selectedType and all four icons return to their starting state.
                // The success message goes through showWarning rather than showInfo.
                if (response.code == 200) {
                    contentEdit.setText("");
                    selectedType = -1;
                    option1.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
                    option2.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
                    option3.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
                    option4.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
                    ToastUtils.showWarning(response.msg);
                } else {
                    ToastUtils.showError(response.msg);
                }
                break;
            case 1: // 失败
                progressDialog.dismiss();
                ToastUtils.showError(status.message);
                break;
            case 2: // 加载中
                // Shown for the loading status and dismissed by both the success and failure
                // branches.
                progressDialog.show();
                break;
            default:
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The four option handlers differ only in the type value and which view gets checkedIcon.
     * After any tap, exactly one option shows as checked.
     */
    private void onOption1Click(View view) {
        selectedType = 1;
        option1.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,null,null,null);
        option2.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option3.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option4.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
    }

    private void onOption2Click(View view) {
        selectedType = 2;
        option1.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option2.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,null,null,null);
        option3.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option4.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
    }

    private void onOption3Click(View view) {
        selectedType = 3;
        option1.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option2.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option3.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,null,null,null);
        option4.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
    }

    private void onOption4Click(View view) {
        selectedType = 0;
        option1.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option2.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option3.setCompoundDrawablesWithIntrinsicBounds(normalIcon,null,null,null);
        option4.setCompoundDrawablesWithIntrinsicBounds(checkedIcon,null,null,null);
    }

    private void onSubmitClick(View view) {
        submitReport();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        option1 = findViewById(R.id.cb1);
        option2 = findViewById(R.id.cb2);
        option3 = findViewById(R.id.cb3);
        option4 = findViewById(R.id.cb4);
        contentEdit = findViewById(R.id.content_et);
        // Click listeners are attached before the intent is read.
        onViewClicked();
        Intent intent = getIntent();
        // If there is no intent, the rest of setup is skipped: ids, icons, view model and progress
        // dialog.
        if (intent == null) return;
        dyId = intent.getStringExtra("dyid");
        itemId = intent.getStringExtra("itemid");

        checkedIcon = getResources().getDrawable(R.drawable.icon_popup_checked);
        normalIcon = getResources().getDrawable(R.drawable.icon_popup_normal);

        // The view model is scoped to this activity, so it is the same instance for the activity's
        // lifetime.
        viewModel = ViewModelProviders.of(this).get(JitterViewModel.class);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("请稍后...");
        progressDialog.setCancelable(false);
    }

    /**
     * The cb1 to cb4 ids are the same views held in option1 to option4. Each gets the handler for
     * its own type.
     */
    public void onViewClicked() {
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.cb1).setOnClickListener(this::onOption1Click);
        findViewById(R.id.cb2).setOnClickListener(this::onOption2Click);
        findViewById(R.id.cb3).setOnClickListener(this::onOption3Click);
        findViewById(R.id.cb4).setOnClickListener(this::onOption4Click);
        findViewById(R.id.commit_tv).setOnClickListener(this::onSubmitClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }
}
