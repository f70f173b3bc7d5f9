/*
 * An empty tab-selection listener whose select and reselect callbacks both do nothing.
 */
package app.ui;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class TabSelectAdapter implements OnTabSelectListener {
    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {

    }

}
