package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's tab bar: one icon and title per tab, the selected tab in its selected icon
 * and red title. A tap on another tab selects it and calls onTabSelected; a tap on the selected
 * tab calls onTabReselected.
 */
public class BottomBarView extends LinearLayout {
    private static final int SELECTED_COLOR = Color.parseColor("#FF2B44");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final List<TabItem> tabs = new ArrayList<>();
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private int selectedIndex = -1;
    private OnTabClickListener onTabClickListener;

    public BottomBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.onTabClickListener = listener;
        // A tab chosen before the tabs and the listener (a link to a tab) brings its page too, once the page is set up.
        if (selectedIndex > 0 && listener != null) post(() -> listener.onTabSelected(selectedIndex));
    }

    public void setTabs(List<TabItem> items) {
        removeAllViews();
        tabs.clear();
        icons.clear();
        titles.clear();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            TabItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int iconSize = (int) ((item.big ? 40 : 24) * density);
            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            tab.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setText(item.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(v -> onTabClick(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabs.add(item);
            icons.add(icon);
            titles.add(title);
        }
        int selected = selectedIndex < 0 ? 0 : Math.min(selectedIndex, items.size() - 1);
        selectedIndex = -1;
        setSelected(selected);
    }

    private void onTabClick(int index) {
        if (index == selectedIndex) {
            if (onTabClickListener != null) {
                onTabClickListener.onTabReselected(index);
            }
            return;
        }
        setSelected(index);
    }

    /**
     * Shows the tab at index as selected; when the selection changes (not on the first setup), the listener
     * hears it, so the page follows the broadcasts that select a tab.
     */
    public void setSelected(int index) {
        if (index < 0 || index >= tabs.size()) {
            if (tabs.isEmpty()) selectedIndex = index; // setTabs shows it
            return;
        }
        boolean changed = selectedIndex >= 0 && index != selectedIndex;
        selectedIndex = index;
        for (int i = 0; i < tabs.size(); i++) {
            TabItem item = tabs.get(i);
            boolean selected = i == index;
            ImageView icon = icons.get(i);
            Uri uri = selected ? item.selectedUri : item.normalUri;
            if (uri != null) {
                icon.setImageURI(uri);
            } else {
                icon.setImageResource(selected ? item.selectedRes : item.normalRes);
            }
            titles.get(i).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
        if (changed && onTabClickListener != null) {
            onTabClickListener.onTabSelected(index);
        }
    }

    public static class TabItem {
        private int selectedRes;
        private int normalRes;
        private Uri selectedUri;
        private Uri normalUri;
        /** The prominent middle tab, drawn with a bigger icon. */
        private final boolean big;
        private final String title;

        public TabItem(int selectedRes, int normalRes, boolean big, String title) {
            this.selectedRes = selectedRes;
            this.normalRes = normalRes;
            this.big = big;
            this.title = title;
        }

        public TabItem(Uri selectedUri, Uri normalUri, boolean big, String title) {
            this.selectedUri = selectedUri;
            this.normalUri = normalUri;
            this.big = big;
            this.title = title;
        }
    }

    public interface OnTabClickListener {
        void onTabSelected(int index);

        void onTabReselected(int index);
    }
}
