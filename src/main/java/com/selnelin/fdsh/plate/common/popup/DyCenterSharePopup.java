/*
 * Shows a centered share sheet with the provider's avatar and a masked account name, and turns
 * each button tap into one of five action codes. The caller's OnPopupClickListener receives the
 * code, and each action button then dismisses the popup. The close button only dismisses. What
 * each code does is left to the listener.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareDyViewBinding;
import com.selnelin.fdsh.utils.GlideUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Locale;

public class DyCenterSharePopup extends CenterPopupView {
    /**
     * Action codes passed to onActionSelected, one per action button.
     */
    public static final int TYPE_WX = 103;
    public static final int TYPE_MOMENTS = 104;
    public static final int TYPE_QQ = 105;
    public static final int TYPE_SAVE = 106;
    public static final int TYPE_REPORT = 107;
    private PopupShareDyViewBinding binding;
    private OnPopupClickListener clickListener;
    private String avatarUrl;
    private String providerAccount;

    public DyCenterSharePopup(@NonNull Context context, String avatarUrl, String providerAccount, OnPopupClickListener onPopupClickListener) {
        super(context);
        this.clickListener = onPopupClickListener;
        this.avatarUrl = avatarUrl;
        this.providerAccount = providerAccount;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_dy_view;
    }

    /**
     * The listener is optional; with null, a tap still dismisses the popup.
     */
    private void onWxClick(View v) {
        if (clickListener != null) {
            clickListener.onActionSelected(TYPE_WX);
        }
        dismiss();
    }

    private void onMomentsClick(View v) {
        if (clickListener != null) {
            clickListener.onActionSelected(TYPE_MOMENTS);
        }
        dismiss();
    }

    private void onQqClick(View v) {
        if (clickListener != null) {
            clickListener.onActionSelected(TYPE_QQ);
        }
        dismiss();
    }

    private void onSaveClick(View v) {
        if (clickListener != null) {
            clickListener.onActionSelected(TYPE_SAVE);
        }
        dismiss();
    }

    private void onReportClick(View v) {
        if (clickListener != null) {
            clickListener.onActionSelected(TYPE_REPORT);
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareDyViewBinding.bind(getPopupImplView());
        GlideUtils.loadImageWithDefaultPlaceholder(avatarUrl, binding.iconIv);
        try {
            // The pattern asks for exactly as many digits as the account has: two kept, length
            // minus four masked, two kept. For the 11-digit "13812345678" it becomes
            // (\d{2})\d{7}(\d{2}) and yields "13**78".
            String regex = "(\\d{2})\\d{" + (providerAccount.length() - 4) + "}(\\d{2})";
            binding.dyWriterName.setText(String.format(Locale.CHINA, "%s--视频提供者",providerAccount.replaceAll(regex,"$1**$2")));
        } catch (Exception e) {
            binding.dyWriterName.setText(providerAccount);
        }
        binding.tvShareWx.setOnClickListener(this::onWxClick);
        binding.tvShareMoment.setOnClickListener(this::onMomentsClick);
        binding.tvShareQq.setOnClickListener(this::onQqClick);
        binding.tvSaveVideo.setOnClickListener(this::onSaveClick);
        binding.tvReport.setOnClickListener(this::onReportClick);
        binding.close.setOnClickListener(this::onCloseClick);
    }




    /**
     * A single callback serves all actions; the int is one of the TYPE_ constants.
     */
    public interface OnPopupClickListener {
        void onActionSelected(int type);
    }
}
