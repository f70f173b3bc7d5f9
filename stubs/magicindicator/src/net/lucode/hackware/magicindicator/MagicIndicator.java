// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a frame that hosts one navigator
// and hands it the pager's events.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class MagicIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;
    private ViewPager mViewPager;
    private ViewPager2 mViewPager2;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromMagicIndicator();
        }
        mNavigator = navigator;
        removeAllViews();
        if (navigator instanceof View) {
            addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }

    /** Shows page index of the pager ViewPagerHelper bound; false when none is bound. */
    public boolean showPage(int index) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(index);
        } else if (mViewPager2 != null) {
            mViewPager2.setCurrentItem(index);
        } else {
            return false;
        }
        return true;
    }

    /**
     * setViewPager and showPage exist only in this stub. MagicIndicator itself keeps no pager and
     * has no such methods.
     */
    void setViewPager(ViewPager viewPager, ViewPager2 viewPager2) {
        mViewPager = viewPager;
        mViewPager2 = viewPager2;
    }
}
