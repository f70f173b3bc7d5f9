/*
 * Centered XPopup dialog for a make-up check-in. It shows the given day plus the month, luck coin
 * balance, required coins and attempt count taken from a SupplementTips. Only the OK button
 * reports to the listener before dismissing; the close icon just dismisses.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupBuViewBinding;
import com.selnelin.fdsh.entity.SupplementTips;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

public class BuPopup extends CenterPopupView {

    private OnPopupClickListener listener;
    private PopupBuViewBinding binding;
    private String day;
    private SupplementTips tips;

    /**
     * tips must be non-null, since onCreate reads four values from it without checks.
     */
    public BuPopup(@NonNull Context context, String day, SupplementTips tips, OnPopupClickListener listener) {
        super(context);
        this.listener = listener;
        this.day = day;
        this.tips = tips;
    }

    public interface OnPopupClickListener {
        void onConfirm();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * The listener is not told of a close, so it hears only about confirmations.
     */
    private void onCloseButtonClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupBuViewBinding.bind(getPopupImplView());
        // current_ym is wrapped in dashes, so a value "X" shows "-X-".
        binding.tvMonth.setText(String.format(Locale.getDefault(),"-%s-", tips.getCurrent_ym()));
        binding.tvDay.setText(day);
        binding.tvMyCoin.setText(String.format(Locale.getDefault(), "我的福气值：%s", tips.getLuck_coin()));
        binding.tvNeedCoin.setText(String.valueOf(tips.getNeed_luck_coin()));
        // times is turned into a string and put into "%s", so 3 shows "次数：本月第3次补签".
        binding.tvTimes.setText(String.format(Locale.getDefault(), "次数：本月第%s次补签", String.valueOf(tips.getTimes())));
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.closeIv.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_bu_view;
    }
}
