/*
 * Shows medals as a stacked list. initViews binds the views and pads the top bar by the status bar
 * height plus a 5dp spacing. It then sets up a StackLayoutManager with that same spacing and fills
 * the adapter with fifty sample strings. Tapping a medal asks the layout manager to scroll to that
 * position.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter;
import com.selnelin.fdsh.plate.school.adapter.MedalRevealAdapter;
import com.selnelin.fdsh.widget.recyclerview.StackLayoutManager;

import com.blankj.utilcode.util.BarUtils;

import java.util.ArrayList;
import java.util.List;

public class MedalTypeActivity extends BaseActivity {
    @BindView(R.id.medal_type_fl_top_bar)
    public FrameLayout topBar;
    @BindView(R.id.medal_type_rv_medal_list)
    public RecyclerView mRvMedal;

    private MedalRevealAdapter adapter;
    /**
     * Used both as the top-bar padding and as the stack spacing, and computed when the activity
     * object is created.
     */
    private int itemSpacing = SizeUtils.dp2px(5f);
    private StackLayoutManager layoutManager;

    @OnClick(R.id.medal_type_iv_back)
    public void onViewClick(View v) {
        if (v.getId() == R.id.medal_type_iv_back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_medal_type;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        topBar.setPadding(0, BarUtils.getStatusBarHeight() + itemSpacing, 0, itemSpacing);

        // Must run before setNewData, since it creates the adapter.
        setupMedalList();

        // The sample items are the strings Hello0 to Hello49.
        List list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            list.add("Hello" + i);
        }

        adapter.setNewData(list);
    }

    private void setupMedalList() {
        layoutManager = new StackLayoutManager(this, itemSpacing);
        mRvMedal.setLayoutManager(layoutManager);

        adapter = new MedalRevealAdapter();

        mRvMedal.setAdapter(adapter);

        // A click passes the tapped position to scrollToItem, with null as the second argument.
        adapter.setOnItemClickListener((adapter1, view, position) -> onMedalClick(adapter1, view, position));
    }

    private void onMedalClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        layoutManager.scrollToItem(position, null);
    }
}
