// Stand-in for Baichuan's AlibcTrade: hands the page to the Taobao app, or reports it isn't installed.
package com.baichuan.nb_trade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    private static final String TAOBAO = "com.taobao.taobao";

    /**
     * The URL goes only to the Taobao app; the show, affiliate and tracking parameters are
     * dropped.
     */
    public static void openByUrl(Context context, String url, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                 Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(TAOBAO), callback);
    }

    /**
     * The code and bizParams are ignored: only Taobao's start screen opens, not the page they
     * name.
     */
    public static void openByCode(Context context, String code, AlibcBizParams bizParams, AlibcShowParams showParams,
                                  AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        open(context, context.getPackageManager().getLaunchIntentForPackage(TAOBAO), callback);
    }

    private static void open(Context context, Intent intent, AlibcTradeCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            context.getPackageManager().getPackageInfo(TAOBAO, 0);
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            if (callback != null) main.post(() -> callback.onFailure(-1, "未安装手机淘宝"));
            return;
        }
        if (callback != null) main.post(() -> callback.onSuccess(0, intent)); // the result: the page handed to Taobao
    }
}
