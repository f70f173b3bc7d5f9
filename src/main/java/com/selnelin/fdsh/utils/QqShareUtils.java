/*
 * Shares a picture to QQ in three steps, checking first that QQ is installed and enabled. It then
 * saves the bitmap as a JPEG in the share cache and passes its Uri to WeChatShare.shareToApp,
 * aimed at QQ's JumpActivity. Either failure shows a toast and stops.
 */
package com.selnelin.fdsh.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.selnelin.fdsh.common.ToastUtils;

import java.util.Collections;

/**
 * Shares a picture to a QQ friend through QQ's share screen.
 */
public class QqShareUtils {

    private static final String QQ = "com.tencent.mobileqq";

    private QqShareUtils() {
    }

    public static void shareBitmap(Context context, Bitmap bitmap) {
        if (!AppUtils.isAppEnabled(context, QQ)) {
            ToastUtils.showInfo("您还未安装QQ");
            return;
        }
        // The millisecond time stamp gives each share its own file name.
        Uri uri = FileUtils2.saveBitmapToShareCache(context, bitmap, "qq_share_" + System.currentTimeMillis() + ".jpg");
        if (uri == null) {
            ToastUtils.showError("图片保存失败");
            return;
        }
        WeChatShare.shareToApp(context, "image/*", Collections.singletonList(uri), null, QQ,
                "com.tencent.mobileqq.activity.JumpActivity");
    }
}
