/*
 * Turns a LinearLayoutManager into a one-page-at-a-time pager. A PagerSnapHelper settles the
 * scroll on a single item, and page events go to an optional OnViewPagerListener. The sign of the
 * most recent vertical scroll delta, saved in scrollVerticallyBy, supplies the direction flag for
 * child attach and detach events. When scrolling goes idle, the snapped item is reported again,
 * with a flag that is true only for the last item.
 */
package com.selnelin.fdsh.plate.jitter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener{


    public void setPageListener(OnViewPagerListener pageListener) {
        this.pageListener = pageListener;
    }

    private OnViewPagerListener pageListener;
    /**
     * Created in the constructors and bound to the RecyclerView only in onAttachedToWindow.
     */
    private PagerSnapHelper snapHelper;

    public MyLayoutManager(Context context) {
        super(context);
        snapHelper = new PagerSnapHelper();
    }

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollVertically() {
        // Vertical scrolling is reported as allowed whatever orientation was passed to the
        // constructor.
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing the listener before adding it keeps a re-attached RecyclerView from calling
        // this manager twice for each child.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // A newly attached child is reported with true only when the last delta was positive.
        // Before any scroll, lastDy is 0, so the flag is false.
        if(lastDy > 0){
            if (pageListener != null) {
                pageListener.onPageSelected(getPosition(view), true);
            }
        }else {
            if (pageListener != null) {
                pageListener.onPageSelected(getPosition(view), false);
            }
        }
    }
    private  int lastDy;
    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // The test here is >= 0, unlike attach: with lastDy at 0, a detached child is reported as
        // true, while an attached child is reported as false.
        if (lastDy >= 0){
            if (pageListener != null) {
                pageListener.onPageReleased(true, getPosition(view));
            }
        }else {
            if (pageListener != null) {
                pageListener.onPageReleased(false, getPosition(view));
            }
        }
    }
    @Override
    public void onScrollStateChanged(int state) {
        // Once the scroll settles, the snapped view's position is reported. For example, with 10
        // items, position 9 gives true and position 8 gives false.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View view = snapHelper.findSnapView(this);
            int position = getPosition(view);
            if (pageListener != null) {
                pageListener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A positive dy moves the content toward later items; its sign is the only use made of the
        // saved value.
        lastDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }



}
