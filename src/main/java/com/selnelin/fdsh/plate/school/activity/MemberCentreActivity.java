/*
 * Shows the member centre as one vertical list built from a fixed sequence of section beans.
 * initViews binds the views, pushes the top bar below the status bar, then calls initAdapter and
 * fills the shared items list. In MultiTypeAdapter the class of each item picks its view binder,
 * so a new section type needs a register call in initAdapter before an item of that class is
 * added. The back button closes the screen.
 */
package com.selnelin.fdsh.plate.school.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseActivity;
import com.selnelin.fdsh.entity.DataEmpty;
import com.selnelin.fdsh.entity.MemberCenterBean;
import com.selnelin.fdsh.entity.MemberFooterBean;
import com.selnelin.fdsh.entity.MemberHeaderBean;
import com.selnelin.fdsh.entity.SpaceBean;
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder;
import com.selnelin.fdsh.plate.school.adapter.ItemSpaceViewBinder;
import com.selnelin.fdsh.plate.school.adapter.MemberCentreCenterViewBinder;
import com.selnelin.fdsh.plate.school.adapter.MemberCentreFooterViewBinder;
import com.selnelin.fdsh.plate.school.adapter.MemberCentreHeaderViewBinder;

import com.blankj.utilcode.util.BarUtils;
import me.drakeet.multitype.Items;
import com.drakeet.multitype.MultiTypeAdapter;

/**
 * 会员中心
 */
public class MemberCentreActivity extends BaseActivity {

    @BindView(R.id.member_centre_fl_top_bar)
    public FrameLayout topBar;
    @BindView(R.id.member_centre_rv)
    public RecyclerView mRecyclerView;

    /**
     * Created in initAdapter and backed by the items list below; it is null until initAdapter
     * runs.
     */
    private MultiTypeAdapter adapter;
    /**
     * The same list object handed to the adapter, so rows added here appear once the adapter is
     * notified.
     */
    private Items items;

    private void initAdapter() {
        adapter = new MultiTypeAdapter();
        items = new Items();
        // The adapter keeps this very list, which is why the adds in initViews after setAdapter
        // still reach the screen.
        adapter.setItems(items);

        // Every class placed in items needs a binder registered here so the adapter can resolve
        // its row type.
        adapter.register(DataEmpty.class, new DataEmptyViewBinder());
        adapter.register(SpaceBean.class, new ItemSpaceViewBinder()); //空白分隔条
        adapter.register(MemberHeaderBean.class, new MemberCentreHeaderViewBinder());
        adapter.register(MemberCenterBean.class, new MemberCentreCenterViewBinder());
        adapter.register(MemberFooterBean.class, new MemberCentreFooterViewBinder());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Adds a top margin equal to the status bar height so the bar's content does not sit under
        // the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(topBar);
        // Must follow ButterKnife.bind, because it uses mRecyclerView, and precede the adds below,
        // because items is null until it runs.
        initAdapter();
        // Fixed section order: header, separator, centre, separator, footer. Each separator is a
        // SpaceBean built from SizeUtils.dp2px(8).
        items.add(new MemberHeaderBean());
        items.add(new SpaceBean(0, SizeUtils.dp2px(8), 0));
        items.add(new MemberCenterBean());
        items.add(new SpaceBean(0, SizeUtils.dp2px(8), 0));
        items.add(new MemberFooterBean());
        // The rows were added after the adapter was attached, so it has to be told the data
        // changed before it draws them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_centre;
    }

    @OnClick(R.id.member_centre_iv_back)
    public void onViewClick(View view) {
        // Only the back button is bound to this method, so this check passes for every click that
        // reaches it.
        if (view.getId() == R.id.member_centre_iv_back) {
            finish();
        }
    }
}
