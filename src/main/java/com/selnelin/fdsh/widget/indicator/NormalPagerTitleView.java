/*
 * A SimplePagerTitleView whose typeface follows selection: bold when selected while selectedBold
 * is set, default otherwise and on deselection.
 */
package com.selnelin.fdsh.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title in the normal or selected colour that can also turn bold while selected.
 */
public class NormalPagerTitleView extends SimplePagerTitleView {
    /**
     * Read only in onSelected.
     */
    private boolean selectedBold;

    public NormalPagerTitleView(Context context) {
        super(context);
    }

    public boolean isSelectedBold() {
        return selectedBold;
    }

    public void setSelectedBold(boolean selectedBold) {
        this.selectedBold = selectedBold;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Runs after the base call; a change to selectedBold takes effect only at the next
        // onSelected or onDeselected.
        setTypeface(selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTypeface(Typeface.DEFAULT);
    }
}
