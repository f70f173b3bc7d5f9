/*
 * Centered XPopup dialog announcing a reward from opening a bag. The type chosen at construction
 * picks the content in onCreate: TYPE_COIN shows only the amount, and TYPE_TICKET also reveals the
 * plus sign and the ticket row with its text. The OK button passes that type to the listener
 * before dismissing, while close only dismisses.
 */
package com.selnelin.fdsh.plate.check_in.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupOpenBagViewBinding;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class OpenBagPopup extends CenterPopupView {
    public static final int TYPE_COIN = 1;
    public static final int TYPE_TICKET = 2;
    private OnButtonClickListener listener;
    private PopupOpenBagViewBinding binding;
    //金额
    private String amountText;
    //夺宝券
    private String ticketText;
    /**
     * Any value other than TYPE_COIN or TYPE_TICKET sets no title, amount or button text here, but
     * both buttons are still wired.
     */
    private int type;

    public OpenBagPopup(@NonNull Context context, String ticketText, String amountText, int type, OnButtonClickListener listener) {
        super(context);
        this.ticketText = ticketText;
        this.amountText = amountText;
        this.type = type;
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonClick(int type);
    }

    /**
     * Passing type back lets one listener choose its follow-up action, such as 2 for the ticket
     * case.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onButtonClick(type);
        }
        dismiss();
    }

    /**
     * Close does not notify the listener, so only OK leads to any follow-up.
     */
    private void onCloseButtonClick(View view) {
        dismiss();
    }

    // 设置高亮文本（前三个字为橙色）
    private void setHighlightedText(String fullText, TextView textView) {
        // The span covers characters 0 to 3, so fullText needs at least three characters or
        // setSpan throws IndexOutOfBoundsException. Both titles passed in are longer.
        SpannableString spannableString = new SpannableString(fullText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FCA729")), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupOpenBagViewBinding.bind(getPopupImplView());
        if (type == TYPE_COIN) {
            setHighlightedText("恭喜您获得福气值", binding.tvTitle);
            binding.tvCoin.setText(amountText);
            binding.tvOk.setText("收下福气值");
        } else if (type == TYPE_TICKET) {
            setHighlightedText("恭喜您获得福气值+夺宝券", binding.tvTitle);
            // Only this branch makes tvPlus and llTicket visible; the coin branch leaves them as
            // the layout sets them.
            ViewUtils.visible(binding.tvPlus);
            ViewUtils.visible(binding.llTicket);
            binding.tvCoin.setText(amountText);
            binding.tvTicket.setText(ticketText);
            binding.tvOk.setText("马上去夺宝");
        }
        binding.tvOk.setOnClickListener(this::onConfirmClick);
        binding.close.setOnClickListener(this::onCloseButtonClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_open_bag_view;
    }
}
