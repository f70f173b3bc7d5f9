/*
 * Shows a centered consent dialog whose sentence highlights two agreement titles as clickable
 * spans, and forwards its two buttons to a caller-supplied listener. onCreate binds the view
 * inflated from getImplLayoutId, builds the styled text and then wires the buttons through
 * onViewClick. The click handlers read the binding, so they only work once onCreate has run.
 * Agreeing goes ahead only with the checkbox ticked; otherwise the dialog stays open and a toast
 * asks the user to read and tick the privacy agreement. Declining always notifies the listener and
 * closes.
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
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupAgreementViewBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class UserAgreementPopup extends CenterPopupView {

    public interface OnAgreementClickListener {

        void onAgree();

        void onDisagree();

    }

    /**
     * Null until onCreate binds it; both click handlers dereference it.
     */
    private PopupAgreementViewBinding binding;

    private final OnAgreementClickListener listener;

    public UserAgreementPopup(@NonNull Context context, OnAgreementClickListener listener) {
        super(context);
        this.listener = listener;
    }

    private void onAgreeClick(View view) {
        if (binding.cbProtocolAgree.isChecked()) {
            // The listener is called before dismiss, and a null listener just closes the dialog.
            if (listener != null) listener.onAgree();
            dismiss();
        } else {
            ToastUtils.showInfo("请阅读并勾选隐私协议");
        }
    }

    private void onDisagreeClick(View view) {
        if (listener != null) listener.onDisagree();
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_agreement_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupAgreementViewBinding.bind(getPopupImplView());

        SpannableString spannableString = new SpannableString("勾选同意即表示您已阅读《示例应用隐私政策》和《示例应用用户注册服务协议》并接受全部条款。");
        // The ranges are end-exclusive character offsets. 11 to 21 covers the first bracketed
        // title, from the 《 at index 11 to the 》 at 20. 22 to 36 covers the second title, indices
        // 22 through 35. Editing the sentence means recounting these numbers.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 11, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 22, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans and the clickable spans share the same offsets, so each highlighted
        // title is exactly the tappable area.
        spannableString.setSpan(new AgreementClickableSpan("https://app.example/Regagree/privacy.html"), 11, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickableSpan("https://app.example/Regagree/index"), 22, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setText(spannableString);
        onViewClick();
    }

    public void onViewClick() {
        binding.tvOk.setOnClickListener(this::onAgreeClick);
        binding.tvExit.setOnClickListener(this::onDisagreeClick);
    }

}
