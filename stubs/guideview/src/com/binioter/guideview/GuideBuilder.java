// Stand-in for GuideView (com.binioter.guideview): collects a guide's settings under the short names
// the app calls: s target view, c mask alpha, d auto dismiss, h highlight corner, j highlight
// padding (dp), a component, b builds the Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View mTargetView;
    int mAlpha = 255;
    boolean mAutoDismiss = true;
    int mCorner;
    int mPadding;
    final List<Component> mComponents = new ArrayList<>();

    public GuideBuilder s(View targetView) {
        mTargetView = targetView;
        return this;
    }

    public GuideBuilder c(int alpha) {
        mAlpha = Math.max(0, Math.min(255, alpha));
        return this;
    }

    public GuideBuilder d(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
        return this;
    }

    public GuideBuilder h(int corner) {
        mCorner = corner;
        return this;
    }

    public GuideBuilder j(int padding) {
        mPadding = padding;
        return this;
    }

    public GuideBuilder a(Component component) {
        mComponents.add(component);
        return this;
    }

    public Guide b() {
        return new Guide(this);
    }
}
