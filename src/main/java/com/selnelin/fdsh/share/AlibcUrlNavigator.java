/*
 * Intercepts URLs that the SDK's share button would open and routes them by prefix. One prefix
 * opens MainActivity, a share prefix is swallowed, and a live prefix is passed as a keyword to
 * FunctionDispatcher with style "B11016".
 */
package com.selnelin.fdsh.share;

import android.content.Context;
import android.content.Intent;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.plate.common.MainActivity;

public class AlibcUrlNavigator implements AlibcNavigateCenter.IUrlNavigate {
    private static final String tag = "c";

    @Override
    public boolean openUrl(Context context, String url) {
        ReportUtils.logError(tag, "阿里百川 SDK 分享按钮链接:" + url);

        String customHost = "https://m.shop.example/detail/custom"; //首页
        String shareHost = "https://m.shop.example/detail/share"; //分享
        String tbLiveHost = "https://m.shop.example/tblive/share";//直播

        if (url.startsWith(customHost)) {
            context.startActivity(new Intent(context, MainActivity.class));
        } else if (url.startsWith(shareHost)) {
            //不处理
        } else if (url.startsWith(tbLiveHost)) {
            Function.FunctionModel functionModel = new Function.FunctionModel();
            functionModel.setKeyword(url);
            functionModel.setWebViewNavBarShare(Integer.parseInt("0"));
            FunctionDispatcher.getInstance().dispatchStyle(context,
                    "B11016", new Function.FunctionModel[]{functionModel});
        }

        // True is returned for every URL, including ones that match no prefix and so are not
        // opened anywhere.
        return true;
    }

}
