/*
 * Shows the flash-sale rules as a single image. initViews loads the rules through
 * SeckillViewModel, and handleAlertResult puts the image URL into contentImageView with
 * GlideUtils.
 */
package com.selnelin.fdsh.plate.flash_sale.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Rule;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.plate.flash_sale.vm.SeckillViewModel;
import com.selnelin.fdsh.utils.GlideUtils;

public class RulesActivity extends BaseActivity {

    ImageView contentImageView;
    private Observer<Status<Base<Rule>>> ruleObserver = this::handleAlertResult;

    /**
     * Status 1 shows the error. Status 0 with code 200 loads the 2x image variant of the rule, and
     * other codes show the server msg. Other status values, such as loading, are ignored.
     */
    private void handleAlertResult(Status<Base<Rule>> baseStatus) {
        switch (baseStatus.status) {
            case 1: // error
                ToastUtils.showError(baseStatus.message);
                break;
            case 0: // content loaded
                Base<Rule> base = baseStatus.content;
                if (base.code == 200) {
                    String imageUrl = base.data.getImage().get_$2x();
                    GlideUtils.loadImageFast(imageUrl, contentImageView);
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rules;
    }

    void onBackClick(View view) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        contentImageView = findViewById(R.id.content_iv);
        findViewById(R.id.image_back).setOnClickListener(this::onBackClick);

        Intent intent = getIntent();
        // With no launching Intent, the screen stays blank and no rules request is made.
        if (intent == null) {
            return;
        }

        SeckillViewModel viewModel = new ViewModelProvider(this).get(SeckillViewModel.class);
        // The observer is bound to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        viewModel.loadRules().observe(this, ruleObserver);
    }
}
