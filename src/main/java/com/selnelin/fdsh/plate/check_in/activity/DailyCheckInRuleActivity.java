package com.selnelin.fdsh.plate.check_in.activity;

import android.os.Bundle;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;

/**
 * 签到规则: the check-in rules as its layout shows them, opened from the rule icon of
 * DailyCheckInActivity.
 */
public class DailyCheckInRuleActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_check_in_rule;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }
}
