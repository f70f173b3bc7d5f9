/*
 * Shows a bottom sheet with up to five share targets and a cancel button. onCreate first hides all
 * five targets. Unless hideOptions is set, it then shows the targets whose type codes appear in
 * shareTypes. Tapping a target dismisses the sheet and then reports that target's fixed code, 1 to
 * 5, to the listener set through setOnShareClickListener. The cancel button only dismisses.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.databinding.PopupShareCommonBinding;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class ShareCommonPopup extends BottomPopupView {
    private PopupShareCommonBinding binding;
    private ShareCommonPopup.OnShareClickListener listener;

    private List<TextView> textViews;
    /**
     * When true, every target stays hidden whatever shareTypes holds, leaving only cancelText.
     * cancelText is not in textViews and is never hidden here.
     */
    private boolean hideOptions = false; // 是否隐藏分享按钮

    /**
     * Codes map to shareWxText (1), shareMomentText (2), shareQqText (3), shareQzoneText (4) and
     * shareSaveText (5). Codes outside 1 to 5 are ignored and duplicates have no extra effect. The
     * default shows all five.
     */
    private int[] shareTypes = new int[]{1, 2, 3, 4, 5};

    public interface OnShareClickListener {
        void onShare(int shareType);
    }

    public ShareCommonPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Each constructor sets only one option, so a sheet built with hideOptions keeps the default
     * types, and one built with custom types never hides them.
     */
    public ShareCommonPopup(@NonNull Context context, boolean hideOptions) {
        super(context);
        this.hideOptions = hideOptions;
    }

    public ShareCommonPopup(@NonNull Context context, int[] shareTypes) {
        super(context);
        this.shareTypes = shareTypes;
    }

    /**
     * dismiss() comes first, so the sheet closes even when no listener is set. Handlers 2 to 5
     * follow the same order with their own codes.
     */
    private void onShare1Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onShare(1);
        }
    }

    private void onShare2Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onShare(2);
        }
    }

    private void onShare3Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onShare(3);
        }
    }

    private void onShare4Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onShare(4);
        }
    }

    private void onShare5Click(View view) {
        dismiss();
        if (listener != null) {
            listener.onShare(5);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareCommonBinding.bind(getPopupImplView());

        textViews = new ArrayList<>();
        textViews.add(binding.shareWxText);
        textViews.add(binding.shareMomentText);
        textViews.add(binding.shareQqText);
        textViews.add(binding.shareQzoneText);
        textViews.add(binding.shareSaveText);

        // Hiding everything first means a target is visible only if its code is listed; a target
        // left out of shareTypes stays gone.
        for (TextView textView : textViews) {
            textView.setVisibility(GONE);
        }

        if (!hideOptions) {
            for (int type : shareTypes) {
                if (type == 1) {
                    binding.shareWxText.setVisibility(VISIBLE);
                }
                if (type == 2) {
                    binding.shareMomentText.setVisibility(VISIBLE);
                }
                if (type == 3) {
                    binding.shareQqText.setVisibility(VISIBLE);
                }
                if (type == 4) {
                    binding.shareQzoneText.setVisibility(VISIBLE);
                }
                if (type == 5) {
                    binding.shareSaveText.setVisibility(VISIBLE);
                }
            }
        }

        // Listeners are attached to hidden targets as well. GONE views receive no taps, so only
        // the visible ones can fire.
        binding.shareWxText.setOnClickListener(this::onShare1Click);
        binding.shareMomentText.setOnClickListener(this::onShare2Click);
        binding.shareQqText.setOnClickListener(this::onShare3Click);
        binding.shareQzoneText.setOnClickListener(this::onShare4Click);
        binding.shareSaveText.setOnClickListener(this::onShare5Click);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    public void setOnShareClickListener(ShareCommonPopup.OnShareClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_share_common;
    }
}
