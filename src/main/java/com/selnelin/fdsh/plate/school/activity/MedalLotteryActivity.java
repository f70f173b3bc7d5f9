/*
 * Shows the medal lottery layout with its top bar pushed below the status bar and a back arrow
 * that closes the screen.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;

import com.blankj.utilcode.util.BarUtils;

public class MedalLotteryActivity extends BaseActivity {
    @BindView(R.id.medal_lottery_fl_top_bar)
    public FrameLayout topBar;

    @OnClick(R.id.medal_lottery_iv_back)
    public void onViewClick(View v) {
        if (v.getId() == R.id.medal_lottery_iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal_lottery;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must come first, since applyTopBarPadding reads topBar.
        ButterKnife.bind(this);
        applyTopBarPadding();
    }

    /**
     * Top padding is the status bar height plus 5dp, and bottom padding is 5dp. For example, a
     * 24px status bar at 3x density gives 24 + 15 = 39px on top.
     */
    private void applyTopBarPadding() {
        int padding = SizeUtils.dp2px(5f);
        topBar.setPadding(0, BarUtils.getStatusBarHeight() + padding, 0, padding);
    }
}
