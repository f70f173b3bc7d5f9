/*
 * Implements every ViewPager.OnPageChangeListener callback as a no-op, so subclasses override only
 * the callbacks they need.
 */
package com.selnelin.fdsh.plate.common.listener;

import androidx.viewpager.widget.ViewPager;

public class SimplePagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
