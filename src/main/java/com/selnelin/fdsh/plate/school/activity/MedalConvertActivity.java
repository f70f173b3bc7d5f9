/*
 * Shows a goods list under a top bar that is padded below the status bar, inside a pull-to-refresh
 * layout. initViews binds the clicks, sets up the refresh layout and the list, then fills the
 * adapter with ten generated strings. The refresh and load-more callbacks end their indicators as
 * soon as they are called. Both "my order" views show the same warning toast.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.BarUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.plate.school.adapter.MedalConvertGoodsAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MedalConvertActivity extends BaseActivity
    implements OnRefreshLoadMoreListener {
  private FrameLayout topBar;
  private SmartRefreshLayout refreshLayout;
  private RecyclerView courseList;
  private MedalConvertGoodsAdapter goodsAdapter;

  private void initRecyclerView() {
    goodsAdapter = new MedalConvertGoodsAdapter();
    courseList.setAdapter(goodsAdapter);
    courseList.setLayoutManager(new LinearLayoutManager(this));
    DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    // The divider drawable replaces the default list divider; it is drawn between vertical items.
    decoration.setDrawable(getDrawable(R.drawable.div_ece9e9_vertical_shape));
    courseList.addItemDecoration(decoration);
  }

  private void initRefresh() {
    // 5dp of padding is added above and below the bar's content, and the status bar height is
    // added on top. For example, a 24dp status bar gives 29dp of top padding.
    int margin = SizeUtils.dp2px(5);
    topBar.setPadding(0,
        BarUtils.getStatusBarHeight() + margin,
        0, margin);
    refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_medal_convert;
  }

  @Override
  public void initViews(Bundle savedInstanceState) {
    topBar = findViewById(R.id.medal_convert_fl_top_bar);
    refreshLayout = findViewById(R.id.medal_convert_refresh_layout);
    courseList = findViewById(R.id.medal_convert_rv_course);
    bindClickListeners();
    initRefresh();
    initRecyclerView();
    // The raw List lets the string items be handed to the adapter without a type check.
    List g = new ArrayList<>();
    for (int i = 0; i < 10; i++) {
      g.add("Hello" + i);
    }
    goodsAdapter.setNewData(g);
  }

  public void bindClickListeners() {
    findViewById(R.id.medal_convert_iv_back).setOnClickListener(this::onBackClick);
    // These handlers are static because they use no activity state.
    findViewById(R.id.medal_convert_tv_my_order).setOnClickListener(MedalConvertActivity::onOrderTextClick);
    findViewById(R.id.medal_convert_iv_my_order).setOnClickListener(MedalConvertActivity::onOrderIconClick);
  }

  private void onBackClick(View v) {
    finish();
  }

  private static void onOrderTextClick(View v) {
    ToastUtils.showWarning("我的订单");
  }

  private static void onOrderIconClick(View v) {
    ToastUtils.showWarning("我的订单");
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // The footer's loading state ends at once, and no items are added.
    refreshLayout.finishLoadMore();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    refreshLayout.finishRefresh();
  }
}
