// Stand-in for GuideView (com.binioter.guideview): one view placed beside the highlighted target.
// The app's components use the short names: b or getView builds the view, a() is the anchor side,
// c() the fit (alignment along that side), d() and e() the x and y offsets in dp.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

public interface Component {
    int ANCHOR_LEFT = 1;
    int ANCHOR_TOP = 2;
    int ANCHOR_RIGHT = 3;
    int ANCHOR_BOTTOM = 4;
    int ANCHOR_OVER = 5;

    int FIT_START = 16;
    int FIT_END = 32;
    int FIT_CENTER = 48;

    /** Each component overrides one of getView and b. */
    default View getView(LayoutInflater inflater) {
        return b(inflater);
    }

    default View b(LayoutInflater inflater) {
        return getView(inflater);
    }

    int a();

    int c();

    int d();

    int e();
}
