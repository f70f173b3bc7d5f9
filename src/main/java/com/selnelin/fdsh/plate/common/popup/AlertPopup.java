/*
 * Shows a centered confirm dialog built from an AlertBean. onCreate binds the layout and, when a
 * bean was given, fills it through setNewData and wires the two buttons. setNewData can be called
 * again later to refill the same views. Each button first dismisses, then calls the bean's own
 * listener, then the one set on the popup, so both run when both exist.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupAlertViewBinding;
import com.selnelin.fdsh.entity.AlertBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class AlertPopup extends CenterPopupView {

    /**
     * Pixel sizes computed once per instance from dp: 15dp of outer padding and a 5dp gap between
     * title and description.
     */
    private final int smallSpacing = SizeUtils.dp2px(5.0F);
    private final int padding = SizeUtils.dp2px(15.0F);

    private AlertBean alert;
    private PopupAlertViewBinding binding;

    public AlertPopup(@NonNull Context context, AlertBean alert) {
        super(context);
        this.alert = alert;
    }

    /**
     * Listeners are read at click time, so listeners set after onCreate still apply.
     */
    private void onSubmitClick(View view) {
        dismiss();
        if (alert.getSubmitListener() != null) {
            alert.getSubmitListener().onClick(view);
        }
        if (submitListener != null) {
            submitListener.onClick(view);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
        if (alert.getCancelListener() != null) {
            alert.getCancelListener().onClick(view);
        }
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    @Override
    public int getMaxWidth() {
        // A zero popupInfo.maxWidth means 80% of XPopupUtils.getAppWidth(getContext()), e.g. 1080 gives 864. Any other
        // value is used as is.
        return popupInfo.maxWidth == 0 ? (int) (XPopupUtils.getAppWidth(getContext()) * 0.8f) : popupInfo.maxWidth;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_alert_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupAlertViewBinding.bind(getPopupImplView());
        // With no bean, the layout keeps its defaults and neither button gets a click handler.
        if (null == alert) {
            return;
        }
        setNewData(alert);
        binding.alertPopupTvSubmit.setOnClickListener(this::onSubmitClick);
        binding.alertPopupTvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * 设置新数据
     *
     * @param alert 新数据 {@link AlertBean}
     */
    public void setNewData(AlertBean alert) {
        // Uses binding, which onCreate creates, so a call made before onCreate fails at the first
        // view access. A null bean is stored and leaves the views unchanged.
        this.alert = alert;
        if (null == alert) {
            return;
        }

        // The default title is written into the caller's bean, so a later refill with the same
        // bean sees the title as set.
        if (TextUtils.isEmpty(alert.getTitle()) && TextUtils.isEmpty(alert.getDesc())) {
            alert.setTitle("温馨提示");
        }

        if (!TextUtils.isEmpty(alert.getTitle())) {
            binding.alertPopupTvTitle.setText(alert.getTitle());
            binding.alertPopupTvTitle.setVisibility(VISIBLE);
            // Color.TRANSPARENT (0) acts as "not set" and falls back to black, so a fully
            // transparent colour cannot be requested. The other three colours below follow the
            // same rule.
            if (alert.getTitleColor() != Color.TRANSPARENT) {
                binding.alertPopupTvTitle.setTextColor(alert.getTitleColor());
            } else {
                binding.alertPopupTvTitle.setTextColor(Color.BLACK);
            }
            // A title alone gets 15dp on all sides. With a description, the title's bottom padding
            // drops to 0 and the description's top padding becomes 5dp, leaving a 5dp gap.
            if (TextUtils.isEmpty(alert.getDesc())) {
                binding.alertPopupTvTitle.setPadding(padding, padding, padding, padding);
            } else {
                binding.alertPopupTvTitle.setPadding(padding, padding, padding, 0);
            }
        } else {
            binding.alertPopupTvTitle.setVisibility(GONE);
            // Without a title, the description gets a 70dp minimum height.
            binding.alertPopupTvDesc.setMinHeight(SizeUtils.dp2px(70.0F));
        }

        if (!TextUtils.isEmpty(alert.getDesc())) {
            binding.alertPopupTvDesc.setText(alert.getDesc());
            binding.alertPopupTvDesc.setVisibility(VISIBLE);
            binding.alertPopupTvDesc.setGravity(alert.getDescGravity());
            if (alert.getDescColor() != Color.TRANSPARENT) {
                binding.alertPopupTvDesc.setTextColor(alert.getDescColor());
            } else {
                binding.alertPopupTvDesc.setTextColor(0xFF333333);
            }
            if (TextUtils.isEmpty(alert.getTitle())) {
                binding.alertPopupTvDesc.setPadding(padding, padding, padding, padding);
            } else {
                binding.alertPopupTvDesc.setPadding(padding, smallSpacing, padding, padding);
            }
        } else {
            binding.alertPopupTvDesc.setVisibility(GONE);
        }

        // Empty or null button texts fall back to fixed default labels.
        if (!TextUtils.isEmpty(alert.getSubmitText())) {
            binding.alertPopupTvSubmit.setText(alert.getSubmitText());
        } else {
            binding.alertPopupTvSubmit.setText("确定");
        }
        if (alert.getSubmitColor() != Color.TRANSPARENT) {
            binding.alertPopupTvSubmit.setTextColor(alert.getSubmitColor());
        } else {
            binding.alertPopupTvSubmit.setTextColor(0xFF333333);
        }

        if (!TextUtils.isEmpty(alert.getCancelText())) {
            binding.alertPopupTvCancel.setText(alert.getCancelText());
        } else {
            binding.alertPopupTvCancel.setText("取消");
        }
        if (alert.getCancelColor() != Color.TRANSPARENT) {
            binding.alertPopupTvCancel.setTextColor(alert.getCancelColor());
        } else {
            binding.alertPopupTvCancel.setTextColor(0xFF333333);
        }

        // Only the bean's submit listener decides this layout. Without it, the submit button and
        // divider are hidden and cancel gets the other background. A listener set through
        // setOnSubmitClickListener does not keep the button visible.
        if (null == alert.getSubmitListener()) {
            binding.alertPopupTvSubmit.setVisibility(GONE);
            binding.alertPopupLineVertical.setVisibility(GONE);
            binding.alertPopupTvCancel.setBackgroundResource(R.drawable.corner16_bl_br_color_ffffff_f6f6f6_selector);
        } else {
            binding.alertPopupTvSubmit.setVisibility(VISIBLE);
            binding.alertPopupLineVertical.setVisibility(VISIBLE);
            binding.alertPopupTvCancel.setBackgroundResource(R.drawable.corner16_bl_color_ffffff_f6f6f6_selector);
        }
    }

    /**
     * Extra callbacks that run after the bean's listeners; null means there is none.
     */
    private OnViewClickListener submitListener;
    private OnViewClickListener cancelListener;

    public void setOnCancelClickListener(OnViewClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnSubmitClickListener(OnViewClickListener listener) {
        this.submitListener = listener;
    }

    public interface OnViewClickListener {
        void onClick(View view);
    }
}
