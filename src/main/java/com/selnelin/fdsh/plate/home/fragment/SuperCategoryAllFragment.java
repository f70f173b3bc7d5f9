/*
 * Shows a two-pane category browser: a left list of top-level categories and a child
 * SuperCategoryAllRightFragment that lists their contents. The categories arrive through the
 * "data" argument set by newInstance, and without them initViews stops before building either
 * pane. Tapping a left item finds the matching title in the right pane's items and scrolls there.
 * The close button sends a local broadcast with page "all".
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.SuperCateAllRightTitle;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.plate.home.adapter.SuperAllCategoryLeftAdapter;

import java.util.ArrayList;
import java.util.List;

public class SuperCategoryAllFragment extends BaseFragment implements SuperAllCategoryLeftAdapter.OnItemClickListener {

    @BindView(R.id.recyclerview) public RecyclerView mRecyclerView;
    private SuperCategoryAllRightFragment mRightFragment;

    private List<SuperCategory> mSuperCategories;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_category_all;
    }

    @Override
    public void initViews(LayoutInflater inflater, @Nullable View view, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Missing arguments or a missing "data" entry leave mSuperCategories null, which makes
        // initViews return early.
        Bundle args = getArguments();
        if (args != null) {
            mSuperCategories = args.getParcelableArrayList("data");
        }

        if (mSuperCategories == null) {
            return;
        }

        initLeftViews();

        // The right pane gets the same category list and is added through the child fragment
        // manager, so its lifecycle follows this fragment.
        mRightFragment = SuperCategoryAllRightFragment.newInstance(mSuperCategories);
        FragmentManager manager = getChildFragmentManager();
        manager.beginTransaction()
                .add(R.id.frame_layout, mRightFragment)
                .commit();
    }


    private void initLeftViews() {
        SuperAllCategoryLeftAdapter adapter = new SuperAllCategoryLeftAdapter();
        adapter.setOnItemClickListener(this);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.setDatas(mSuperCategories);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View v, int position) {
        SuperCategory cat = mSuperCategories.get(position);
        String one = cat.getNameLevelOne();
        int size = cat.getChildData().size();
        int scrollTo;
        ArrayList<?> items = mRightFragment.getItems();
        for (int i = 0; i < items.size(); i++) {
            Object o = items.get(i);
            if (o instanceof SuperCateAllRightTitle) {
                SuperCateAllRightTitle title = (SuperCateAllRightTitle) o;
                if (one.equals(title.getTitle())) {
                    scrollTo = i + size;
                    mRightFragment.scrollToPosition(scrollTo);
                    break;
                }
            }
        }
    }

    @OnClick({R.id.image_close})
    public void onViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.image_close:
                // LocalBroadcastManager delivers this intent only to receivers registered inside
                // this app process.
                Intent intent = new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_SWITCH");
                intent.putExtra("page", "all");
                LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
                break;
        }
    }

    /**
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList, or the cast
     * throws ClassCastException.
     */
    public static SuperCategoryAllFragment newInstance(List<SuperCategory> categories) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) categories);
        SuperCategoryAllFragment fragment = new SuperCategoryAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {

    }

}
