/*
 * Centered popup that shows a tip line with a highlighted phrase, an id to add as a friend, and up
 * to three ways to leave. The copy action passes the id to the listener, the optional close text
 * reports a close to the listener, and the close icon just dismisses; every path ends in
 * dismiss(). The close text is shown only when isTeacher is true.
 */
package com.selnelin.fdsh.plate.mine.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupMineTeacherBinding;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

public class MineTeacherPopup extends CenterPopupView {


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_mine_teacher;
    }

    private String wechatId;
    private boolean isTeacher;
    private OnTeacherPopupClickListener listener;
    private PopupMineTeacherBinding binding;

    public MineTeacherPopup(@NonNull Context context, String wechatId, boolean isTeacher, OnTeacherPopupClickListener listener) {
        super(context);
        this.wechatId = wechatId;
        this.isTeacher = isTeacher;
        this.listener = listener;
    }

    /**
     * Dismisses without telling the listener, unlike the two handlers below.
     */
    private void onDismissClick(View view) {
        dismiss();
    }

    private void onWechatClick(View view) {
        if (null != listener) {
            // Passes wechatId as stored, so the listener may receive an empty or null value while
            // the placeholder text is showing.
            listener.onAddFriendClick(wechatId);
        }
        dismiss();
    }

    private void onCloseClick2(View view) {
        if (null != listener) {
            listener.onCloseClick();
        }
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupMineTeacherBinding.bind(getPopupImplView());
        SpannableString spannableString = new SpannableString("我是你的创业导师，添加微信好友，您将可以：");
        // Colors the characters at indices 4 through 7 (创业导师); these bounds are tied to this exact
        // string and must move if the text changes.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 4, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvTips.setText(spannableString);
        if (isTeacher) {
            ViewUtils.visible(binding.tvClose);
        } else {
            ViewUtils.gone(binding.tvClose);
        }

        if (!TextUtils.isEmpty(wechatId)) {
            binding.tvCode.setText(String.format(Locale.getDefault(), "微信号：%s", wechatId));
        } else {
            binding.tvCode.setText("[微信号未设置]");
        }

        binding.imageClose.setOnClickListener(this::onDismissClick);
        binding.tvCopy.setOnClickListener(this::onWechatClick);
        binding.tvClose.setOnClickListener(this::onCloseClick2);
    }

    public interface OnTeacherPopupClickListener {
        void onAddFriendClick(String wechatId);

        void onCloseClick();
    }

}
