/*
 * Acts as a SmartRefreshLayout footer that only shows a line of text. The constructor inflates the
 * layout into this LinearLayout and keeps its TextView, which setFootText updates. getView returns
 * the view itself, and the Translate style moves it together with the content. The drag, release
 * and state callbacks are empty, so the text changes only when setFootText is called.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnelin.fdsh.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 上推刷新界面
 *
 */

public class UpPushRefreshFooter extends LinearLayout implements RefreshFooter {
    private TextView footText;
    private boolean noMoreData;
    public UpPushRefreshFooter(Context context) {
        this(context, null,0);
    }

    public UpPushRefreshFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public UpPushRefreshFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noMoreData=false;
        View inflate = View.inflate(context, R.layout.item_brand_library_up_pull, this);
        // Every constructor chains to this one, so footText is set before setFootText can be
        // called.
        footText = inflate.findViewById(R.id.categary_pull);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }


    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // A return of 0 asks for no delay before the footer closes after loading.
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Ignores the flag and returns false, reporting that this footer does not show a
        // no-more-data state.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {



    }

    public void setFootText(String text) {
        footText.setText(text);
    }
}
