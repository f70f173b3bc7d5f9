/*
 * Centered popup that shows a score or message line, chosen by a type code, and forwards taps on
 * its submit view to a caller-supplied OnViewClickListener. The type, text and listener are fixed
 * at construction and read in onCreate.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class QuestionTipPopup2 extends CenterPopupView {

    private int type;
    private String text;
    private OnViewClickListener listener;

    public QuestionTipPopup2(@NonNull Context context, int type, String text, OnViewClickListener listener) {
        super(context);

        this.text = text;
        this.type = type;
        this.listener = listener;
    }

    /**
     * The popup does not dismiss itself here. It stays open unless the listener closes it, and
     * with a null listener the tap does nothing.
     */
    private void onSubmitClick(View view) {
        if (listener != null) {
            listener.onClick(view);
        }
    }

    @Override
    public int getMaxWidth() {
        // Uses the same rule as QuestionTipPopup: 75% of the app width when maxWidth is 0,
        // otherwise maxWidth.
        return (popupInfo.maxWidth == 0) ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.75f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TextView scoreView = findViewById(R.id.popup_question_tip2_tv_score);
        TextView submitView = findViewById(R.id.popup_question_tip2_tv_submit);

        // Type 200 renders the 积分 label in dark grey followed by a plus sign and text in red, so
        // text 5 appears as the label then +5. Any other type shows text unchanged with the
        // layout's styling.
        if (type == 200) {
            SpanUtils.with(scoreView)
                    .append("积分").setForegroundColor(0xFF333333)
                    .append("+" + text).setForegroundColor(0xFFFF2B44)
                    .create();
        } else {
            scoreView.setText(text);
        }

        submitView.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_question_tip2;
    }

    public interface OnViewClickListener {
        void onClick(View view);
    }
}
