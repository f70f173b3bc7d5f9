// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a row of titles built from its
// adapter, with the adapter's indicator under them. It tells titles and indicator which page is
// selected, scrolls the selected title to scrollPivotX, and a tap on a title without its own click
// listener shows that page of the bound ViewPager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private float mScrollPivotX = 0.5f;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private FrameLayout mIndicatorContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mSelectedIndex;
    private boolean mAttached;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (mAttached) {
                init();
            }
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        if (mAttached) {
            init();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public float getScrollPivotX() {
        return mScrollPivotX;
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    private void init() {
        removeAllViews();
        mTitles.clear();
        mPositionDataList.clear();
        FrameLayout content = new FrameLayout(getContext());
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicatorContainer = new FrameLayout(getContext());
        content.addView(mIndicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            if (title instanceof View) {
                View view = (View) title;
                // In adjust mode every title gets weight 1 here, while the library asks the
                // adapter's getTitleWeight for each title's weight.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView(view, lp);
                if (!view.hasOnClickListeners()) {
                    final int index = i;
                    view.setOnClickListener(v -> showPage(index));
                }
            }
        }
        mIndicator = mAdapter == null ? null : mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            mIndicatorContainer.addView((View) mIndicator,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mSelectedIndex >= count) {
            mSelectedIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < mTitles.size(); i++) {
            IPagerTitleView title = mTitles.get(i);
            if (title == null) {
                continue;
            }
            if (i == mSelectedIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    private void showPage(int index) {
        ViewParent parent = getParent();
        if (!(parent instanceof MagicIndicator) || !((MagicIndicator) parent).showPage(index)) {
            onPageSelected(index);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            mIndicator.onPageSelected(mSelectedIndex);
        }
        scrollTo(mSelectedIndex, 0f);
    }

    private void scrollTo(int position, float offset) {
        if (mScrollView == null || position < 0 || position >= mPositionDataList.size()) {
            return;
        }
        PositionData current = mPositionDataList.get(position);
        PositionData next = position + 1 < mPositionDataList.size() ? mPositionDataList.get(position + 1) : current;
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() * mScrollPivotX), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitles.size();
        if (positionOffset > 0f && position + 1 < count) {
            if (mTitles.get(position) != null) {
                // leftToRight is always passed as true here, whichever way the pager moves; the
                // library's navigator passes the actual scroll direction.
                mTitles.get(position).onLeave(position, count, positionOffset, true);
            }
            if (mTitles.get(position + 1) != null) {
                mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            }
        }
        scrollTo(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        int count = mTitles.size();
        int previous = mSelectedIndex;
        mSelectedIndex = position;
        if (previous != position && previous < count && mTitles.get(previous) != null) {
            mTitles.get(previous).onDeselected(previous, count);
        }
        if (position < count && mTitles.get(position) != null) {
            mTitles.get(position).onSelected(position, count);
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        scrollTo(position, 0f);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
