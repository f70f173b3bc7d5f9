/*
 * Page events from MyLayoutManager: selection with a bottom flag, and release with a direction
 * flag.
 */
package com.selnelin.fdsh.plate.jitter;

public interface OnViewPagerListener {
    void onPageReset();
    void onPageSelected(int position,boolean isBottom);
    void onPageReleased(boolean isNext,int position);
}
