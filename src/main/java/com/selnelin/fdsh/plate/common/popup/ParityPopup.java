/*
 * Shows a notice whose text contains a highlighted, clickable title, with one main button whose
 * role depends on infoOnly. In info-only mode the button just acknowledges and the close icon is
 * hidden. Otherwise the button dispatches the stored FunctionModel through FunctionDispatcher with
 * style "B12001". In that mode a visible close icon dismisses without dispatching.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.AgreementClickableSpan;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.databinding.PopupParityBinding;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ParityPopup extends CenterPopupView {
    private Function.FunctionModel function;
    private PopupParityBinding binding;
    private boolean infoOnly;
    private Context context;

    public ParityPopup(@NonNull Context context, Function.FunctionModel function, boolean infoOnly) {
        super(context);
        this.context = context;
        this.function = function;
        this.infoOnly = infoOnly;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_parity;
    }

    private void onAckClick(View v) {
        dismiss();
    }

    private void onGoToTaobaoClick(View v) {
        // The single function is wrapped in a one-element array because dispatchStyle takes an
        // array.
        FunctionDispatcher.getInstance().dispatchStyle(context, "B12001", new Function.FunctionModel[]{function});
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupParityBinding.bind(getPopupImplView());

        String memberString = "本提示与淘宝比价订单佣金调整新\n规相关，如何规避低佣风险，具体\n详见《淘宝新规说明》。";
        SpannableString spannableString = new SpannableString(memberString);
        // Offsets 34 to 42 (end exclusive) count each newline as one character and cover the
        // bracketed title, from its opening bracket to its closing bracket. Editing the text means
        // recomputing both spans.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7929")), 34, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickableSpan("https://courses.example/course_details/id/117"), 34, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the clickable span receive taps; without it the title would only
        // be colored.
        binding.tv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tv.setText(spannableString);


        // infoOnly is read once here, so the button's label and handler stay fixed while the popup
        // is open.
        if (infoOnly) {
            binding.tvKnow.setText("我知道了");
            ViewUtils.gone(binding.close);
            binding.tvKnow.setOnClickListener(this::onAckClick);
        } else {
            binding.tvKnow.setText("继续前往淘宝");
            ViewUtils.visible(binding.close);
            binding.tvKnow.setOnClickListener(this::onGoToTaobaoClick);
            binding.close.setOnClickListener(this::onCloseClick);
        }
    }
}
