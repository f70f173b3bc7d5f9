// Stand-in for MultipleStatusView (com.classic.common): a layout that shows either its own children
// (the content) or a loading, empty or error view. A tap on the empty or error view calls the retry
// listener. The status views are built in code: a spinner, or a line of text.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultipleStatusView extends RelativeLayout {
    public static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    public static final int STATUS_EMPTY = 0x02;
    public static final int STATUS_ERROR = 0x03;

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private final List<View> mContentViews = new ArrayList<>();
    private final List<View> mStatusViews = new ArrayList<>();
    private int mViewStatus = STATUS_CONTENT;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        super(context);
    }

    /**
     * The attrs go only to RelativeLayout here; the library also reads its own attributes naming
     * custom loading, empty and error layouts.
     */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getViewStatus() {
        return mViewStatus;
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            ProgressBar progressBar = new ProgressBar(getContext());
            progressBar.setIndeterminate(true);
            mLoadingView = addStatusView(progressBar,
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT), false);
        }
        show(STATUS_LOADING, mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) {
            // The default empty view is a plain TextView built in code here; the library inflates
            // a default empty layout resource instead.
            mEmptyView = addStatusView(textView("暂无数据"), null, true);
        }
        show(STATUS_EMPTY, mEmptyView);
    }

    public void showEmpty(int layoutId, ViewGroup.LayoutParams layoutParams) {
        mEmptyView = replaceStatusView(mEmptyView, layoutId, layoutParams);
        show(STATUS_EMPTY, mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(textView("加载失败，点击重试"), null, true);
        }
        show(STATUS_ERROR, mErrorView);
    }

    public void showError(int layoutId, ViewGroup.LayoutParams layoutParams) {
        mErrorView = replaceStatusView(mErrorView, layoutId, layoutParams);
        show(STATUS_ERROR, mErrorView);
    }

    public void showContent() {
        show(STATUS_CONTENT, null);
    }

    private TextView textView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.DKGRAY);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private View replaceStatusView(View old, int layoutId, ViewGroup.LayoutParams layoutParams) {
        if (old != null) {
            mStatusViews.remove(old);
            removeView(old);
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        return addStatusView(view, layoutParams, true);
    }

    private View addStatusView(View view, ViewGroup.LayoutParams layoutParams, boolean retry) {
        if (mStatusViews.isEmpty()) {
            // The children present before the first status view came from the layout: the content.
            for (int i = 0; i < getChildCount(); i++) {
                mContentViews.add(getChildAt(i));
            }
        }
        LayoutParams lp = layoutParams instanceof LayoutParams ? (LayoutParams) layoutParams
                : layoutParams != null ? new LayoutParams(layoutParams)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        if (lp.width == LayoutParams.WRAP_CONTENT || lp.height == LayoutParams.WRAP_CONTENT) {
            lp.addRule(CENTER_IN_PARENT);
        }
        if (retry) {
            view.setOnClickListener(v -> {
                if (mOnRetryClickListener != null) {
                    mOnRetryClickListener.onClick(v);
                }
            });
        }
        mStatusViews.add(view);
        addView(view, lp);
        return view;
    }

    private void show(int status, View statusView) {
        mViewStatus = status;
        for (View view : mStatusViews) {
            view.setVisibility(view == statusView ? VISIBLE : GONE);
        }
        if (mStatusViews.isEmpty()) {
            return;
        }
        for (View view : mContentViews) {
            view.setVisibility(status == STATUS_CONTENT ? VISIBLE : GONE);
        }
    }
}
