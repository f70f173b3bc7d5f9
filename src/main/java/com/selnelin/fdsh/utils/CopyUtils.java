/*
 * Writes plain text to the system clipboard under COPY_LABEL and reads it back, so reads can tell
 * the app's own copies from text copied elsewhere. copy is the one write path for text:
 * showCopyDialog calls it and, on success, shows an AlertPopup whose submit button opens WeChat
 * through onPasteClick. getExternalClipText skips clips labelled COPY_LABEL, while getClipText
 * returns the first item of any clip. clear replaces the clip with an empty string under
 * CLEAR_LABEL, and recopyClipboard reads the current text and writes it again through copy, which
 * relabels it as the app's own.
 */
package com.selnelin.fdsh.utils;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.AlertBean;
import com.selnelin.fdsh.plate.common.popup.AlertPopup;
import com.lxj.xpopup.XPopup;

public class CopyUtils {

    /**
     * Label that getExternalClipText uses to recognise and skip clips written by copy.
     */
    public static final String COPY_LABEL = "fdsh_copy";
    /**
     * Label of the empty clip written by clear; it differs from COPY_LABEL, so getExternalClipText
     * does not skip that clip.
     */
    public static final String CLEAR_LABEL = "fdsh_clear";

    private CopyUtils() {
    }

    /**
     * Returns false without touching the clipboard when either argument is null or no clipboard
     * service is available; an exception from the service is logged and also gives false.
     */
    public static boolean copy(Context context, @Nullable String copyText) {
        if (copyText != null && context != null) {
            try {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText(COPY_LABEL, copyText);
                    // The event is reported before setPrimaryClip runs, so a logged copy does not
                    // show that the write succeeded.
                    ReportUtils.logEvent("CopyUtils", "复制内容：" + copyText);
                    clipboardManager.setPrimaryClip(clipData);
                    return true;
                } else {
                    return false;
                }
            } catch (Exception ex) {
                Log.e("CopyUtils", "", ex);
                return false;
            }
        } else {
            return false;
        }
    }

    public static void showCopyDialog(Context context, String text) {
        // Null or empty text returns with neither a toast nor a popup.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The clipboard write uses the application context from BasicApp, while the popup below is
        // built on the caller's context.
        if (copy(BasicApp.getContext(), text)) {
            AlertBean bean = new AlertBean();
            bean.setTitle("提示");
            bean.setDesc("评论已复制到剪切板");
            bean.setCancelText("取消");
            bean.setSubmitText("去微信粘贴");
            bean.setTitleColor(0xff333333);
            bean.setDescColor(0xff333333);
            bean.setCancelColor(0xff666666);
            bean.setSubmitColor(0xffff2b44);
            bean.setSubmitListener(CopyUtils::onPasteClick);
            new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new AlertPopup(context, bean))
                    .show();
        } else {
            ToastUtils.showError("复制失败");
        }
    }

    /**
     * Returns the first item's text, or null when there is no manager, the read throws, there is
     * no clip, the clip carries COPY_LABEL or the first item has no text.
     */
    @Nullable
    public static String getExternalClipText(ClipboardManager clipboardManager) {
        ClipData clipData;
        if (clipboardManager == null) {
            return null;
        }
        try {
            clipData = clipboardManager.getPrimaryClip();
        } catch (Exception e) {
            Log.e("CopyUtils", "", e);
            clipData = null;
        }
        if (clipData == null) {
            return null;
        }
        ClipDescription description = clipData.getDescription();
        if (description != null && description.getLabel() != null) {
            ReportUtils.logEvent("CopyUtils", "LABEL:" + description.getLabel().toString());
        }
        // A clip labelled COPY_LABEL was written by copy, so it is ignored; clips with
        // CLEAR_LABEL, any other label or no label pass through.
        if (description != null
                && description.getLabel() != null
                && COPY_LABEL.equals(description.getLabel().toString())) {
            ReportUtils.logError("CopyUtils", "APP 自身复制的内容，不作处理。");
            return null;
        }
        // Only the first item is read; further items in a multi-item clip are ignored.
        ClipData.Item item = clipData.getItemAt(0);
        if (item != null) {
            if (item.getText() == null) {
                return null;
            }
            return item.getText().toString();
        } else {
            return null;
        }
    }

    /**
     * Same read as getExternalClipText without the label check, so the app's own copies are
     * returned too.
     */
    public static String getClipText(ClipboardManager clipboardManager) {
        ClipData clipData;
        if (clipboardManager == null) {
            return null;
        }
        try {
            clipData = clipboardManager.getPrimaryClip();
        } catch (Exception e) {
            Log.e("CopyUtils", "", e);
            clipData = null;
        }
        if (clipData == null) {
            return null;
        }
        ClipData.Item item = clipData.getItemAt(0);
        if (item != null) {
            if (item.getText() == null) {
                return null;
            }
            return item.getText().toString();
        } else {
            return null;
        }
    }

    public static boolean clear(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                // After this, getExternalClipText returns "" instead of null, because the empty
                // clip's label is not COPY_LABEL.
                ClipData clipData = ClipData.newPlainText(CLEAR_LABEL, "");
                clipboardManager.setPrimaryClip(clipData);
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            Log.e("CopyUtils", "", ex);
            return false;
        }
    }

    /**
     * Returns copy's result, or false when there is no clipboard, the first item has no text, or
     * the read or write throws.
     */
    public static boolean recopyClipboard(Context context) {
        try {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                String text = getClipText(clipboardManager);
                // Once rewritten, the clip carries COPY_LABEL, so getExternalClipText ignores it
                // from then on.
                if (text != null) {
                    return copy(context, text);
                }
            }
        } catch (Exception ex) {
            Log.e("CopyUtils", "", ex);
        }
        return false;
    }

    /**
     * Submit handler of the copy popup; opens WeChat with the application context, not the clicked
     * view's.
     */
    private static void onPasteClick(View v) {
        WeChatShare.openWeChat(BasicApp.getContext());
    }
}
