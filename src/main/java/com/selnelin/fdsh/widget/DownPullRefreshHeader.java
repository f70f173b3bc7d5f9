/*
 * Shows a single grey, centred line of text as a pull-down header. It handles no refresh states,
 * so the text stays whatever setFootText last set, and it is empty until then.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉浏览上一个分类的刷新头：只显示一行提示文字，文字由调用方设置
 */
public class DownPullRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView headText;

    public DownPullRefreshHeader(Context context) {
        this(context, null);
    }

    public DownPullRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // The 16dp of vertical padding is converted to pixels and truncated.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        headText = new TextView(context);
        headText.setGravity(Gravity.CENTER);
        headText.setPadding(0, padding, 0, padding);
        headText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        headText.setTextColor(Color.parseColor("#999999"));
        addView(headText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Despite its name, this sets the header's only text, and nothing is shown until it is called.
     */
    public void setFootText(String text) {
        headText.setText(text);
    }
}
