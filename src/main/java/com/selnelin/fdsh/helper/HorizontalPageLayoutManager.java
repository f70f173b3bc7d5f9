/*
 * Lays out adapter items as horizontally swiped pages, each a grid of rowCount rows by columnCount
 * columns filled row by row, with the pages placed side by side one visible width apart.
 * onLayoutChildren measures every item once, stores its content-space rectangle in itemRects and
 * recycles the views. layoutVisibleItems then adds back only the items whose rectangle meets the
 * window at scrollOffset, shifted left by that offset. scrollHorizontallyBy clamps the offset to
 * [0, maxScrollOffset] and lays out again, so scrolling needs a prior onLayoutChildren to set that
 * limit.
 */
package com.selnelin.fdsh.helper;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    //当前滚动位置（左右滚动）
    public int scrollOffset = 0;

    //页码记录（横向）
    public int pageIndex = 0;

    //最大滚动位置,最小为为0px
    public int maxScrollOffset = 0;

    public int lastScrollDelta = 0;

    //每个条目的坐标信息
    private SparseArray<Rect> itemRects = new SparseArray<>();

    public int rowCount = 0;//行数
    public int columnCount = 0;//列数
    public int pageCount = 0;//页数

    public int columnWidth = 0;
    public int rowHeight = 0;

    public int itemsPerPage = 0;
    public int widthUsed;
    public int heightUsed;

    //判断该条目是否为该页的最后一行,是就返回true
    @Override
    public boolean isLastRowInPage(int position) {
        // Turns the position into its 1-based slot within its page and tests for the last row's
        // slots; with 2 rows and 4 columns, position 13 gives 13 % 8 + 1 = 6, which is above 4 and
        // at most 8, so true. The test uses full-page slots, so on a short final page of 2 items
        // both answer false.
        if (position >= 0 && position < getItemCount()) {
            //计算出当前标签在本页中的摆放位置
            int current = position % itemsPerPage + 1;
            //当前索引 > (行数-1)*列数 && 当前索引 <= 每页总数
            return current > (rowCount - 1) * columnCount && current <= itemsPerPage;
        }
        return false;
    }

    //判断该条目是否为该页的最后一个,是就返回true
    @Override
    public boolean isLastInPage(int position) {
        // Unlike the other two tests there is no range check; with 8 per page, positions 7, 15 and
        // 23 match, and the last item of a short final page does not.
        return (position + 1) % itemsPerPage == 0;
    }

    //判断该条目是否为该行的最后一个,是就返回true
    @Override
    public boolean isLastInRow(int position) {
        if (position >= 0 && position < getItemCount()) {
            //根据列数判断当前条目是否为每行最后一个条目
            return (position + 1) % columnCount == 0;
        }
        return false;
    }

    /**
     * Both counts must be positive, since itemsPerPage, rowCount and columnCount are all used as
     * divisors and zero would throw ArithmeticException.
     */
    public HorizontalPageLayoutManager(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.itemsPerPage = rowCount * columnCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getWidth();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        updatePageCount(state);
        return pageCount * getWidth();
    }

    /**
     * Ceiling division: 10 items at 8 per page give 1 + 1 = 2 pages, 16 items give exactly 2, and
     * 0 items give 0.
     */
    private void updatePageCount(RecyclerView.State state) {
        pageCount = state.getItemCount() / itemsPerPage + (state.getItemCount() % itemsPerPage == 0 ? 0 : 1);
    }

    private int getVisibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getVisibleWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        scrollOffset = 0;
        lastScrollDelta = 0;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (state.isPreLayout()) {
            return;
        }

        // Every cell has the same size; with a 1080 px visible width and 4 columns, columnWidth is
        // 270 and widthUsed 810, so measureChildWithMargins leaves each child 270 px, less margins
        // and decoration insets.
        columnWidth = getVisibleWidth() / columnCount;
        rowHeight = getVisibleHeight() / rowCount;

        // 测量子View时已被占用的宽高，用于measureChildWithMargins()
        widthUsed = (columnCount - 1) * columnWidth;
        heightUsed = (rowCount - 1) * rowHeight;

        //计算页码总数
        updatePageCount(state);
        //width * (page - 1)
        maxScrollOffset = (pageCount - 1) * getVisibleWidth();
        // With 2 pages in a 1080 px view the limit is 1080; after items are removed, an offset
        // past the new last page is pulled back to it.
        if (scrollOffset > maxScrollOffset) {
            scrollOffset = maxScrollOffset;
        }

        detachAndScrapAttachedViews(recycler);//将视图移除到屏幕之外，若需要重新填充到屏幕，则会重新向Recycler请求
        //先按每页的行列数摆放viewHolder,确定各自的位置
        int count = getItemCount();

        for (int i = 0; i < pageCount; i++) {
            for (int j = 0; j < rowCount; j++) {
                for (int k = 0; k < columnCount; k++) {

                    // With 2×4 pages, page 1, row 1, column 2 maps to 8 + 4 + 2 = 14.
                    int position = i * itemsPerPage + j * columnCount + k;
                    if (position != count) {
                        //在位置i,j,k处获取recycler中的view
                        View view = recycler.getViewForPosition(position);

                        addView(view);

                        //测量 包含了装饰类
                        //当布局item时，必须要测量，越过ItemDecoration,margins和padding,layoutmanager层view的大小
                        measureChildWithMargins(view, widthUsed, heightUsed);
                        int width = getDecoratedMeasuredWidth(view);
                        int height = getDecoratedMeasuredHeight(view);

                        Rect rect = itemRects.get(position);
                        if (rect == null) {
                            rect = new Rect();
                        }

                        // x adds one visible width per page and one column width per column, and
                        // the size is the measured one, so a child smaller than its cell sits at
                        // the cell's top-left corner.
                        int x = getVisibleWidth() * i + columnWidth * k;
                        int y = rowHeight * j;
                        rect.set(x, y, x + width, y + height);

                        //将矩形保存值map中
                        itemRects.put(position, rect);
                    } else {
                        // Reaching the item count means the final page is only partly filled;
                        // setting all three counters to their limits ends every loop, and this
                        // page's views are still recycled below.
                        k = columnCount;
                        j = rowCount;
                        i = pageCount;
                    }
                }
            }
            removeAndRecycleAllViews(recycler);
        }

        /**
         * 摆放view 在视窗的范围内
         */
        //将先前确定各自位置的view，按照位置填充到每一页
        //当没有移动，初始化view
        layoutVisibleItems(recycler, state);
    }

    /**
     * The window spans one visible width starting at scrollOffset in content coordinates; each
     * stored rectangle that meets it is fetched (reusing scrapped views), measured and placed
     * shifted left, e.g. a rect at x = 1350 with offset 1080 lands at 270.
     */
    private void layoutVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) {
            return;
        }

        //当前scroll offset状态下的显示区域
        Rect displayFrame = new Rect(getPaddingLeft() + scrollOffset, getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight() + scrollOffset,
                getHeight() - getPaddingTop() - getPaddingBottom());

        Rect childFrame = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            childFrame.left = getDecoratedLeft(child);
            childFrame.top = getDecoratedTop(child);
            childFrame.right = getDecoratedRight(child);
            childFrame.bottom = getDecoratedBottom(child);
            //如果Item View与显示区域不相交，则remove并回收掉
            if (!Rect.intersects(displayFrame, childFrame)) {
                removeAndRecycleView(child, recycler);
            }
        }

        //重新显示需要出现在屏幕的子View
        for (int i = 0; i < getItemCount(); i++) {
            if (Rect.intersects(displayFrame, itemRects.get(i))) {

                View scrap = recycler.getViewForPosition(i);
                addView(scrap);
                measureChildWithMargins(scrap, widthUsed, heightUsed);
                Rect rect = itemRects.get(i);
                layoutDecorated(scrap,
                        rect.left - scrollOffset,
                        rect.top,
                        rect.right - scrollOffset,
                        rect.bottom);

            }
        }
    }

    /**
     * Moves scrollOffset by dx clipped to [0, maxScrollOffset] and lays out again from the stored
     * rectangles; returning the clipped travel tells RecyclerView how far it really scrolled, so a
     * shorter value marks an edge.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        //实现滚动的逻辑
        //dx为手指滑动的距离
        //回收所有，重新填充
        detachAndScrapAttachedViews(recycler);

        //左右滚动
        int travel;

        //如果到达边界，就只滚动到边界，如果没有超出范围，那么直接赋值
        //如果滚动大于边界（最大滚动- 当前滚动）
        if (scrollOffset + dx > maxScrollOffset) {
            // With maxScrollOffset 1080, offset 1000 and dx 200, travel is 80; at offset 30 with
            // dx −50, travel is −30, landing on 0.
            travel = maxScrollOffset - scrollOffset;
        } else if (scrollOffset + dx < 0) {//如果 （位置 + 滑动 < 0）
            travel = 0 - scrollOffset;//travel负数 滑动取负
        } else {
            travel = dx;//没有到达边界，直接滚动
        }

        scrollOffset += travel;
        //将view移动travel距离（负数向左移动，正数向右移动）
        offsetChildrenHorizontal(-travel);

        //布局子items时 ：handle the inflation、locating and recycling views
        layoutVisibleItems(recycler, state);
        return travel;
    }
}
