/*
 * Shows a clear icon in the right-hand compound drawable slot only while the field has focus and
 * holds text, and an ACTION_UP inside that icon's area empties the field. Focus and text-change
 * callbacks both switch the icon, while the touch handler does the clearing. A registered listener
 * is told after every text change, not only after a clear.
 */
package com.selnelin.fdsh.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.selnelin.fdsh.R;

/**
 * 功能: 个性化输入框
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
    private static final String TAG = ClearEditText.class.getSimpleName();
    /**
     * 清除键的图标
     */
    private Drawable clearIcon;
    /**
     * 获得焦点状态
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public interface OnTextClearListener {
        void onTextCleared(Editable s);
    }

    private OnTextClearListener clearListener;

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A right drawable set in the layout is used first, and the packaged icon is the fallback;
        // explicit bounds are needed because setCompoundDrawables draws nothing without them.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_clean_off);
        }
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // The icon starts hidden until focus and text make it visible.
        setClearIconVisible(false);
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The live right drawable is checked, so a tap can clear only while the icon is on
            // screen.
            if (getCompoundDrawables()[2] != null) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                int iconHeight = getCompoundDrawables()[2].getBounds().height();
                int iconTop = (getHeight() - iconHeight) / 2;
                // The hit area runs from where the right padding plus drawable begins to the inner
                // edge of the plain padding. Example: width 600, total right padding 80, right
                // padding 20 gives x between 520 and 580.
                boolean direction = x > getWidth() - getTotalPaddingRight() && x < getWidth() - getPaddingRight();
                boolean vertical = y > iconTop && y < (iconTop + iconHeight);
                if (direction && vertical) {
                    //点击清除图标时清空内容
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so cursor and focus handling go on after a
        // clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without focus the icon stays hidden, even when text is set in code.
        if (hasFocus) {
            //edittext输入一个字符的时候在显示清除符号
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Called after every edit, including typing, and passes the current text.
        if (clearListener != null) {
            clearListener.onTextCleared(s);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The left, top and bottom drawables are kept, and only the right slot is replaced.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    public void setOnTextClearListener(OnTextClearListener clearListener) {
        this.clearListener = clearListener;
    }
}
