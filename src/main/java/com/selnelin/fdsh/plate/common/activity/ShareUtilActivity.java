/*
 * Reads the target, type, url and optional base64 image from the launching intent. QQ and Qzone
 * targets go to QQShareActivity, and any other target goes to WeChatShare. The base64 arrives as a
 * BigBinder inside a bundle, not as a plain string extra.
 */
package com.selnelin.fdsh.plate.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.common.BigBinder;
import com.selnelin.fdsh.plate.common.QQShareActivity;
import com.selnelin.fdsh.utils.WeChatShare;

import java.nio.charset.StandardCharsets;

/**
 * Shares a link (share_type 123) or an image (124, from share_url or the base64 in
 * share_base64_bundle) to the target share_type_sdk: 0/1 WeChat session/timeline, 7/8 QQ/Qzone.
 * It shows nothing and finishes at once.
 */
public class ShareUtilActivity extends Activity {
    public static final int SHARE_LINK = 123;
    public static final int SHARE_IMAGE = 124;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // With no extras, the request is a WeChat session share of a link.
        int target = intent.getIntExtra("share_type_sdk", WeChatShare.SCENE_SESSION);
        int type = intent.getIntExtra("share_type", SHARE_LINK);
        String url = intent.getStringExtra("share_url");
        String base64 = readBase64(intent);
        // A request is rejected only when url is empty and there is no base64 image. Type 124 with
        // base64 and no url passes, while type 123 with no url fails.
        if (TextUtils.isEmpty(url) && (type != SHARE_IMAGE || base64 == null)) {
            ToastUtils.showError("参数有误");
        } else if (target == QQShareActivity.TYPE_QQ || target == QQShareActivity.TYPE_QZONE) {
            Intent qq = new Intent(this, QQShareActivity.class);
            qq.putExtra(QQShareActivity.EXTRA_TYPE, target);
            qq.putExtra(QQShareActivity.EXTRA_TITLE, getString(R.string.app_name));
            qq.putExtra(QQShareActivity.EXTRA_DESC, "");
            qq.putExtra(QQShareActivity.EXTRA_LINK, url);
            // For QQ the image is the url itself, so a base64-only image reaches QQShareActivity
            // with a null link and image.
            qq.putExtra(QQShareActivity.EXTRA_IMAGE, type == SHARE_IMAGE ? url : null);
            startActivity(qq);
        } else if (type == SHARE_IMAGE) {
            // When both base64 and url are present, base64 is used.
            if (base64 != null) {
                WeChatShare.shareBase64Image(target, base64);
            } else {
                WeChatShare.shareImageUrl(target, url);
            }
        } else {
            WeChatShare.shareWebpage(target, url, getString(R.string.app_name), "",
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        }
        // Reached on every path, including the error toast, so the activity finishes right after
        // any share starts.
        finish();
    }

    @Nullable
    private static String readBase64(Intent intent) {
        Bundle bundle = intent.getBundleExtra("share_base64_bundle");
        // A missing bundle, a missing binder or a binder of another type yields null, which the
        // checks above treat as having no base64 image.
        IBinder binder = bundle == null ? null : bundle.getBinder("share_base64");
        return binder instanceof BigBinder
                ? new String(((BigBinder) binder).getData(), StandardCharsets.UTF_8) : null;
    }
}
