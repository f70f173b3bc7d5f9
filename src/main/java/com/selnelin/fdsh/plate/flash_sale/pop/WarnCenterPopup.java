/*
 * Shows a centered warning popup. Its image, message text, text color and confirm-button
 * background are all picked from a status code string. onCreate switches over the codes "1" to
 * "6". Code "5" builds a multi-colored payment notice around the message argument. Only for code
 * "5" does the confirm button call the coupon listener before dismissing; every other code just
 * closes. A code outside the switch leaves the layout's own image and text in place.
 */
package com.selnelin.fdsh.plate.flash_sale.pop;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupWarnSeckillBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 结果/订单/其它 拦截提示
 *
 */
public class WarnCenterPopup extends CenterPopupView {
    private PopupWarnSeckillBinding binding;
    private OnGetCouponListener listener;
    /**
     * Must be non-null, because both the switch in onCreate and onConfirmClick dereference it.
     */
    private String status;
    /**
     * Only code "5" reads it, to place it into the notice text.
     */
    private String message;

    /**
     * Fired only from the confirm button, and only when status is "5".
     */
    public interface OnGetCouponListener {
        /**
         * 领取优惠券
         */
        void onGetCoupon();
    }

    public WarnCenterPopup(@NonNull Context context, String status,String msg, OnGetCouponListener lis) {
        super(context);
        this.status = status;
        this.message = msg;
        listener = lis;
    }

    private void onConfirmClick(View v) {
        // Only the "5" notice triggers the coupon callback. Other codes dismiss without calling
        // out.
        if (status.equals("5")) {
            if (listener != null) {
                listener.onGetCoupon();
            }
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupWarnSeckillBinding.bind(getPopupImplView());
        // A string switch throws on null. An unmatched code skips every case.
        switch (status) {
            case "1":
                binding.contentImage.setImageResource(R.drawable.ic_pop_un_start);
                binding.contentText.setText("活动还没开始~先定好闹钟吧！");
                binding.contentText.setTextColor(0xFFFFAA24);
                binding.okText.setBackgroundResource(R.drawable.shape_warn_bg1);
                break;
            case "4":
                binding.contentImage.setImageResource(R.drawable.ic_pop_end);
                binding.contentText.setText("哎呀~活动已结束！\n下次记得早点抢！");
                binding.contentText.setTextColor(0xFF40DDD4);
                binding.okText.setBackgroundResource(R.drawable.shape_warn_bg4);
                break;
            case "6":
                binding.contentImage.setImageResource(R.drawable.ic_pop_full);
                binding.contentText.setText("哎呀~当前领取过于频繁\n请稍后再重试~");
                binding.contentText.setTextColor(0xFFFFDD69);
                binding.okText.setBackgroundResource(R.drawable.shape_warn_bg6);
                break;
            case "2":
                binding.contentImage.setImageResource(R.drawable.ic_pop_steal);
                binding.contentText.setText("宝贝被抢完啦~看看其他的吧！");
                binding.contentText.setTextColor(0xFFFF445F);
                binding.okText.setBackgroundResource(R.drawable.shape_warn_bg2);
                break;
            case "3":
                binding.contentImage.setImageResource(R.drawable.ic_pop_robbed);
                binding.contentText.setText("你已经抢过这个商品~\n看看其他的吧");
                binding.contentText.setTextColor(0xFF923FFD);
                binding.okText.setBackgroundResource(R.drawable.shape_warn_bg3);
                break;
            case "5":{
                // message must be non-null here, since its length is read below to place the
                // spans.
                String fullStr = "低价秒杀资格数量有限，为避免资格\n失效，请尽快确认您的订单信息并在\n"+message+"\n前完成付款，确认无法取消！";
                SpannableStringBuilder sb = new SpannableStringBuilder(fullStr);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(0xFF49B4EB);
                // Three spans split the text at the first place message appears: blue before it,
                // gold over it, blue after it. The fixed prefix is 34 characters, so a 5-character
                // message gives the spans [0,34), [34,39) and [39,end). An empty message is found
                // at index 0, which leaves the first span empty.
                sb.setSpan(colorSpan1, 0, fullStr.indexOf(message), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(0xFFFFB914);
                sb.setSpan(colorSpan2, fullStr.indexOf(message), fullStr.indexOf(message)+message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(0xFF49B4EB);
                sb.setSpan(colorSpan3, fullStr.indexOf(message)+message.length(), fullStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.contentImage.setImageResource(R.drawable.ic_pop_notice);
                binding.contentText.setText(sb);
                binding.okText.setBackgroundResource(R.drawable.shape_warn_bg5);
            }
                break;
        }
        // Both buttons are wired after the switch, so they work for every code, including ones the
        // switch does not match.
        binding.okText.setOnClickListener(this::onConfirmClick);
        binding.closeImage.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_warn_seckill;
    }
}
