/*
 * Shows the homework screen: a pull-to-refresh list plus two filter rows that open the same
 * condition popup anchored to the tapped row. initViews(Bundle) binds the views, then the private
 * initViews pads the top bar and registers this activity for refresh and load-more events. Both
 * refresh callbacks end at once without touching the list, so pulling only plays and stops the
 * indicator.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.plate.school.popup.HomeWorkConditionPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class MyHomeWorkActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.my_homework_fl_top_bar)
    public FrameLayout topBar;
    @BindView(R.id.my_homework_tv_reply)
    public TextView tvReply;
    @BindView(R.id.my_homework_tv_all_type)
    public TextView tvAllType;

    @BindView(R.id.my_homework_refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.my_homework_rv_course)
    public RecyclerView mRecyclerView;

    /**
     * Built on the first filter tap and reused after that, so later taps only show it again.
     */
    private HomeWorkConditionPopupView conditionPopup;

    private void initViews() {
        // At a density of 3.0 this base padding is 15 px; with a 72 px status bar the top padding
        // becomes 87 px and the bottom 15 px.
        int paddingTop = SizeUtils.dp2px(5);
        // Top padding is BarUtils.getStatusBarHeight() plus the same base padding used at the bottom.
        topBar.setPadding(0, BarUtils.getStatusBarHeight() + paddingTop, 0, paddingTop);

        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);//当Footer下没有更多数据时，依然拉出和跟随显示
        // This activity receives both onRefresh and onLoadMore.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void showConditionPopup(View v) {
        // atView(v) is applied only when the popup is first built, so it stays anchored to
        // whichever row was tapped first.
        if (conditionPopup == null) {
            conditionPopup = (HomeWorkConditionPopupView) new XPopup
                    .Builder(this)
                    .atView(v)
                    .I(Boolean.TRUE)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    })
                    .asCustom(new HomeWorkConditionPopupView(this));
        }
        conditionPopup.show();
    }

    @OnClick({R.id.my_homework_iv_back, R.id.my_homework_ll_reply, R.id.my_homework_ll_all_type})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.my_homework_iv_back:
                finish();
                break;
            case R.id.my_homework_ll_reply:
            // Both filter rows fall through to the same popup.
            case R.id.my_homework_ll_all_type:
                showConditionPopup(v);
                break;
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Binding must come first, because the private initViews reads topBar and mRefreshLayout.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_homework;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Ending the refresh right away stops the header animation; no data is requested.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
    }
}
