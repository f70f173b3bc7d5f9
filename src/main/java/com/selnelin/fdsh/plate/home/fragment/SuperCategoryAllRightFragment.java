/*
 * Shows categories from the fragment arguments in a three-column grid, with a full-width title row
 * before each category's child items. newInstance packs the list into the arguments under "dd",
 * and initViews reads it back. initViews then registers one view binder per item type and flattens
 * the categories into the Items list, which the span lookup also reads. getItems,
 * getGridLayoutManager and scrollToPosition expose that list and layout, so a caller can find a
 * title's position and scroll to it.
 */
package com.selnelin.fdsh.plate.home.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.base.BaseFragment;
import com.selnelin.fdsh.entity.SuperCateAllRightTitle;
import com.selnelin.fdsh.entity.SuperCategory;
import com.selnelin.fdsh.plate.home.adapter.SuperCateAllRightItemViewBinder;
import com.selnelin.fdsh.plate.home.adapter.SuperCateAllRightTitleViewBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SuperCategoryAllRightFragment extends BaseFragment {

    /**
     * Stays null when the arguments lack the list, and initViews then returns before building the
     * adapter.
     */
    private List<SuperCategory> mSuperCategories;
    private Items mItems;
    private GridLayoutManager mGridLayoutManager;

    @BindView(R.id.recyclerview)
    public RecyclerView mRecyclerView;

    public static SuperCategoryAllRightFragment newInstance(List<SuperCategory> superCategories) {
        Bundle args = new Bundle();
        // The cast needs the passed list to be an ArrayList; any other List type fails here with a
        // ClassCastException.
        args.putParcelableArrayList("dd", (ArrayList<? extends Parcelable>) superCategories);
        SuperCategoryAllRightFragment fragment = new SuperCategoryAllRightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(LayoutInflater inflater, View itemView, ViewGroup container, Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            mSuperCategories = bundle.getParcelableArrayList("dd");
        }

        if (mSuperCategories == null) {
            return;
        }

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

        mItems = new Items();

        multiTypeAdapter.register(SuperCateAllRightTitle.class, new SuperCateAllRightTitleViewBinder());

        multiTypeAdapter.register(SuperCategory.ChildDataBeanX.class, new SuperCateAllRightItemViewBinder());


        multiTypeAdapter.setItems(mItems);

        mGridLayoutManager = new GridLayoutManager(mActivity, 3);
        // With 3 columns, items [title, a, b, c, d, title2] get spans 3,1,1,1,1,3. The title fills
        // row one, a to c fill row two, d sits alone on row three, and title2 starts row four.
        mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // titles take the whole row
                int type = mItems.get(i) instanceof SuperCateAllRightTitle ?
                        mGridLayoutManager.getSpanCount() : 1;
                return type;
            }
        });
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        // The adapter is attached while Items is still empty; the loop below fills the list and
        // notifyDataSetChanged makes the grid show it.
        mRecyclerView.setAdapter(multiTypeAdapter);

        for (SuperCategory superCategory : mSuperCategories) {

            mItems.add(new SuperCateAllRightTitle(superCategory.getNameLevelOne()));

            mItems.addAll(superCategory.getChildData());
        }

        multiTypeAdapter.notifyDataSetChanged();

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_category_right;
    }

    /**
     * Null until initViews has run with a category list in the arguments, and the same holds for
     * getGridLayoutManager.
     */
    public Items getItems() {
        return mItems;
    }

    /**
     * The position indexes the flattened list, title rows included, and the views must already be
     * bound.
     */
    public void scrollToPosition(int position) {
        mRecyclerView.smoothScrollToPosition(position);
    }

    public GridLayoutManager getGridLayoutManager() {
        return mGridLayoutManager;
    }
}
