/*
 * Centered tip popup with fixed layout content. Its only behavior is closing when the dismiss text
 * is tapped.
 */
package com.selnelin.fdsh.plate.school.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class QuestionTipPopup extends CenterPopupView {

    public QuestionTipPopup(@NonNull Context context) {
        super(context);
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Example: with maxWidth 0 and an app width of 1080 px the result is 810 px, while a maxWidth
     * of 900 returns 900.
     */
    @Override
    public int getMaxWidth() {
        // When popupInfo.maxWidth is 0, the width falls back to three quarters of XPopupUtils.getAppWidth(getContext()).
        // Any other value is returned unchanged.
        return (popupInfo.maxWidth == 0) ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.75f) : popupInfo.maxWidth;
    }

    @Override
    public void onCreate() {
        // The dismiss view must be a TextView in popup_question_tip, since it is cast before the
        // listener is attached.
        super.onCreate();

        ((TextView) findViewById(R.id.popup_question_tip_tv_dismiss))
                .setOnClickListener(this::onDismissClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_question_tip;
    }
}
