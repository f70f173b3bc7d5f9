/*
 * Resizes a content view when the soft keyboard opens and restores it when the keyboard closes, by
 * comparing the window's visible height with the root view's height on every global layout pass.
 * assistActivity attaches to the first child of the activity's content frame, and assistView to
 * the given view; the instance is reachable only through its registered listener. The view's
 * layout params must be FrameLayout.LayoutParams, or the constructor's cast throws.
 */
package com.selnelin.fdsh.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 键盘弹出时固定输入框在键盘上方，避免输入框被键盘遮挡住
 */
public class SoftKeyBoardUtil {
    private static final String TAG = "SoftHideKeyBoardUtil";
    /**
     * The height from the first layout pass is kept in fullHeight and restored when the keyboard
     * closes.
     */
    private boolean firstLayout = true;
    private int lastVisibleHeight;

    private final View contentView;
    private final FrameLayout.LayoutParams contentParams;

    private int fullHeight;

    /**
     * Extra pixels added to the height while the keyboard is open.
     */
    private int offset;

    private SoftKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        this.contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onActivityLayoutChanged);
        this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private SoftKeyBoardUtil(View view) {
        contentView = view;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this::onViewLayoutChanged);
        this.contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new SoftKeyBoardUtil(activity);
    }

    public static void assistView(View content) {
        new SoftKeyBoardUtil(content);
    }

    /**
     * 获取 contentView 在窗体中可见区域高度
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        // The visible display frame excludes whatever covers the window, such as an open keyboard.
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private void onViewLayoutChanged() {
        if (firstLayout) {
            fullHeight = contentView.getHeight();
            firstLayout = false;
        }
        adjustContentHeight();
    }

    private void onActivityLayoutChanged() {
        if (firstLayout) {
            fullHeight = contentView.getHeight();
            firstLayout = false;
        }
        adjustContentHeight();
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleHeight();
        // Acting only when the visible height changes stops requestLayout from resizing again on
        // every later layout pass.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int heightDifference = (rootViewHeight - visibleHeight);
            // A gap over a quarter of the root height counts as an open keyboard: with a 2000 px
            // root and 1200 px visible, 800 exceeds 500, so the height becomes 1200 + offset.
            if (heightDifference > rootViewHeight / 4) {
                // 键盘弹出
                contentParams.height = rootViewHeight - heightDifference + offset;
            } else {
                // 键盘收起
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }
}
