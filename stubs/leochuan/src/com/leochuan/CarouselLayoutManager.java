// Stand-in for leochuan's ViewPagerLayoutManager (com.leochuan): a row (or column) of items with
// itemSpace px between them, each scaled down towards minScale (M) by its distance from the
// centre. C(flag) is kept; its meaning is not pinned (bring the centre item to front, or endless
// scrolling) and this stand-in, whose items never overlap, lays out the same either way.
package com.leochuan;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {
    private final int mItemSpace;
    private float mMinScale = 0.8f;
    private boolean mFlag;
    private final RecyclerView.ItemDecoration mSpacing = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int half = mItemSpace / 2;
            if (getOrientation() == HORIZONTAL) {
                outRect.set(half, 0, mItemSpace - half, 0);
            } else {
                outRect.set(0, half, 0, mItemSpace - half);
            }
        }
    };

    public CarouselLayoutManager(Context context, int itemSpace, int orientation) {
        // LinearLayoutManager starts the first item at the leading edge, whereas leochuan's
        // ViewPagerLayoutManager keeps the current item centred, so here the first item sits at
        // the edge and is drawn below full scale until it is scrolled towards the middle.
        super(context, orientation, false);
        mItemSpace = itemSpace;
    }

    public void C(boolean flag) {
        mFlag = flag;
    }

    public void M(float minScale) {
        mMinScale = minScale;
        requestLayout();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.removeItemDecoration(mSpacing);
        view.addItemDecoration(mSpacing);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(mSpacing);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            float childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float fraction = size <= 0 ? 0f : Math.min(1f, Math.abs(childCenter - center) / (size + mItemSpace));
            float scale = 1f - (1f - mMinScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
