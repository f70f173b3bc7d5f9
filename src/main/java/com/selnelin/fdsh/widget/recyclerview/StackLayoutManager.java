/*
 * Scroll state is one pixel offset: offset / itemWidth picks the front card, the remainder slides
 * it out to the left, and up to three following cards are placed at itemSpacing steps behind it.
 * onLayoutChildren measures position 0 once to learn the card width, applies any position asked
 * for before then, clamps the offset and redraws. scrollHorizontallyBy clamps, redraws and returns
 * what it used. scrollToItem animates by feeding offset differences into the RecyclerView's
 * scrollBy, so every frame also passes through scrollHorizontallyBy and layoutCards.
 */
package com.selnelin.fdsh.widget.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays the items out as a stack of cards scrolled sideways: the current card lies in front at the
 * left, the next few peek out behind it, each itemSpacing further right, and the cards before it
 * slide away to the left.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Cards laid out after the current one; with 10 items and current card 2, positions 2 to 5 are
     * attached.
     */
    private static final int VISIBLE_BEHIND = 3;
    private final int itemSpacing;
    /** Scroll position in px: the current card index times the card width. */
    private int offset;
    /**
     * Decorated width of the first card, used as the width of every card. It stays 0 until the
     * first layout that has items, and is at least 1 after that, so the divisions in layoutCards
     * cannot divide by zero.
     */
    private int itemWidth;
    /**
     * Set in onAttachedToWindow; while it is null, scrollToItem jumps instead of animating.
     */
    private RecyclerView recyclerView;
    private ValueAnimator animator;
    /**
     * A position asked for before itemWidth was known; the first measuring layout turns it into an
     * offset and resets it.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;

    public StackLayoutManager(Context context, int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    /**
     * Offset at which the last card is in front: 5 cards of 200 px give 800. An empty list would
     * give a negative value, which max turns into 0.
     */
    private int maxOffset() {
        return Math.max(0, (getItemCount() - 1) * itemWidth);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every view is scrapped first, so the empty case returns with nothing attached.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            return;
        }
        // Only the first layout with items measures; after that itemWidth keeps that value.
        if (itemWidth == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            itemWidth = Math.max(1, getDecoratedMeasuredWidth(first));
            recycler.recycleView(first);
            if (pendingPosition != RecyclerView.NO_POSITION) {
                offset = pendingPosition * itemWidth;
                pendingPosition = RecyclerView.NO_POSITION;
            }
        }
        // Brings the offset back in range once items are removed: offset 800 with 3 cards of 200
        // px becomes 400.
        offset = Math.min(offset, maxOffset());
        layoutCards(recycler);
    }

    private void layoutCards(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        // With itemWidth 200 and offset 450, current is 2 and fraction is 0.25.
        int current = offset / itemWidth;
        float fraction = (offset % itemWidth) / (float) itemWidth;
        int last = Math.min(getItemCount() - 1, current + VISIBLE_BEHIND);
        // Back cards first, so the front card is drawn on top.
        for (int i = last; i >= current; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left;
            if (i == current) {
                // The front card slides left by fraction of its width: 0.25 × 200 = 50 px past the
                // left padding.
                left = getPaddingLeft() - (int) (fraction * itemWidth);
            } else {
                // With itemSpacing 40 and fraction 0.25, card current+1 sits 30 px in and
                // current+2 sits 70 px in, so the cards behind move forward together as the front
                // card leaves.
                left = getPaddingLeft() + (int) ((i - current - fraction) * itemSpacing);
            }
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view),
                    top + getDecoratedMeasuredHeight(view));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Before the first measuring layout no scroll is taken; returning 0 tells RecyclerView
        // nothing was used.
        if (getItemCount() == 0 || itemWidth == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(maxOffset(), offset + dx));
        // Less than dx at either end, so a drag or fling stops at the first and last card.
        int consumed = target - offset;
        offset = target;
        layoutCards(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        // Before the width is known, offset becomes 0 and the position waits in pendingPosition;
        // the offset set here is clamped at the next onLayoutChildren.
        pendingPosition = itemWidth == 0 ? Math.max(0, position) : RecyclerView.NO_POSITION;
        offset = Math.max(0, position) * itemWidth;
        requestLayout();
    }

    /**
     * Scrolls the stack until the card at position is in front; onDone (may be null) runs when it
     * is there.
     */
    public void scrollToItem(int position, Runnable onDone) {
        // Without a view or a width there is nothing to animate: the jump is requested and onDone
        // runs at once, before that layout happens.
        if (recyclerView == null || itemWidth == 0) {
            scrollToPosition(position);
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        // Cancelling marks the older animation as canceled, so its onDone is skipped.
        if (animator != null) {
            animator.cancel();
        }
        int target = Math.max(0, Math.min(maxOffset(), position * itemWidth));
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(300);
        // Scrolls by the gap between the animated value and the current offset;
        // scrollHorizontallyBy updates offset, so each frame moves by the remaining step.
        animator.addUpdateListener(a -> recyclerView.scrollBy((int) a.getAnimatedValue() - offset, 0));
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after a cancel, so this flag keeps onDone
            // from running for an interrupted scroll.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (onDone != null && !canceled) {
                    onDone.run();
                }
            }
        });
        animator.start();
    }
}
