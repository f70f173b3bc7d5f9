/*
 * Shows a centered app-update prompt built from a Version's data. onCreate fills in the release
 * notes and hides the close and ignore controls for forced updates. It then chooses between the
 * direct route, where the update button calls the listener, and the app-market route.
 * shouldUseAppMarket picks the market route when the data enables it and the device vendor's store
 * lists a higher version code than the installed one. Every click handler dismisses the dialog
 * after doing its work.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RomUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupUpdateViewBinding;
import com.selnelin.fdsh.entity.AppMarket;
import com.selnelin.fdsh.entity.Version;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class UpdatePopup extends CenterPopupView {
    private final OnUpdateListener listener;
    private final Context context;
    private final Version version;

    public interface OnUpdateListener {
        void onUpdate();
    }

    public UpdatePopup(@NonNull Context context, Version version, OnUpdateListener listener) {
        super(context);
        this.context = context;
        this.version = version;
        this.listener = listener;
    }

    /**
     * The listener runs before dismiss(), while the dialog is still attached.
     */
    private void onUpdateClick(View view) {
        if (listener != null) {
            listener.onUpdate();
        }
        dismiss();
    }

    private void onMarketClick(View view) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showInfo("您未安装应用市场，直接下载");
            if (listener != null) {
                listener.onUpdate();
            }
        }
        dismiss();
    }

    /**
     * Bound to downloadText, which is visible only on the market route, where it offers the
     * listener's update instead of the store.
     */
    private void onLaterClick(View view) {
        if (listener != null) {
            listener.onUpdate();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Saves this version number in AppSettings as skipped, then closes.
     */
    private void onSkipVersionClick(Version.Data data, View view) {
        AppSettings.saveSkipVersion(data.getVersion());
        dismiss();
    }

    /**
     * Returns true when any entry whose name exactly matches key has a version code above
     * currentVersion. For example, "huawei" at "105" against an installed 104 gives true, and at
     * "104" gives false. Thanks to the &&, parseInt runs only on entries whose name matches.
     */
    private boolean hasNewerMarketVersion(String key, int currentVersion, List<AppMarket> markets) {
        for (AppMarket market : markets) {
            if (key.equals(market.getName()) && Integer.parseInt(market.getVersion()) > currentVersion) {
                return true;
            }
        }
        return false;
    }

    /**
     * The server must mark the app-market route with "1" and send at least one store entry. The
     * vendor checks run in order and the first one that finds a newer version wins. OnePlus
     * devices are compared against the "oppo" entries, and Honor is detected by a case-insensitive
     * match on Build.MANUFACTURER.
     */
    private boolean shouldUseAppMarket(Version.Data data) {
        if ("1".equals(data.getIsAppMarket()) && !data.getAppMarket().isEmpty()) {
            // 当前版本
            int versionCode = AppUtils.getAppVersionCode();

            if (RomUtils.isHuawei() && hasNewerMarketVersion("huawei", versionCode, data.getAppMarket())) {
                return true;
            }
            if (Build.MANUFACTURER.equalsIgnoreCase("honor") && hasNewerMarketVersion("honor", versionCode, data.getAppMarket())) {
                return true;
            }
            if (RomUtils.isMeizu() && hasNewerMarketVersion("meizu", versionCode, data.getAppMarket())) {
                return true;
            }
            if (RomUtils.isVivo() && hasNewerMarketVersion("vivo", versionCode, data.getAppMarket())) {
                return true;
            }
            if ((RomUtils.isOppo() || RomUtils.isOneplus()) && hasNewerMarketVersion("oppo", versionCode, data.getAppMarket())) {
                return true;
            }
            if (RomUtils.isXiaomi() && hasNewerMarketVersion("xiaomi", versionCode, data.getAppMarket())) {
                return true;
            }
            if (RomUtils.isLenovo() && hasNewerMarketVersion("lenovo", versionCode, data.getAppMarket())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupUpdateViewBinding binding = PopupUpdateViewBinding.bind(getPopupImplView());
        Version.Data data = version.getData();
        // Without data there is nothing to show, so the dialog closes at once and no listeners are
        // attached.
        if (data == null) {
            dismiss();
            return;
        }
        // Empty content keeps the layout's default text.
        if (!TextUtils.isEmpty(data.getContent())) {
            binding.contentText.setText(data.getContent());
        }

        // A forced update removes both ways of leaving without updating, so only the update button
        // remains, plus downloadText on the market route.
        if (data.isForcedUpdating()) {
            ViewUtils.gone(binding.closeImage);
            ViewUtils.gone(binding.ignoreText);
        }

        // On the direct route, downloadText is hidden because updateText already calls the
        // listener. On the market route, updateText opens the store and downloadText stays visible
        // as the direct-download alternative.
        if (!shouldUseAppMarket(data)) {
            binding.updateText.setText("立即更新");
            binding.updateText.setOnClickListener(this::onUpdateClick);
            ViewUtils.gone(binding.downloadText);
        } else {
            binding.updateText.setText("前往应用商店更新");
            binding.updateText.setOnClickListener(this::onMarketClick);
            ViewUtils.visible(binding.downloadText);
        }

        binding.downloadText.setOnClickListener(this::onLaterClick);
        binding.closeImage.setOnClickListener(this::onCloseClick);
        // The lambda captures data, so the version saved as skipped is the one this dialog shows.
        binding.ignoreText.setOnClickListener((v) -> onSkipVersionClick(data, v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_update_view;
    }
}
