/*
 * Creates playable-ad builders and views backed by PlayableView, either empty or filled from a
 * JSON description. parseBuilder reads top-level fields and the optional "app" and "loading_page"
 * objects into a PlayableView.Builder. It then calls a() and returns the builder typed as
 * TTPlayableAd.Builder. Any throwable during parsing is logged and turns into a null return.
 */
package com.bykv.vk.openvk;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.core.widget.PlayableView;

import lib.adsdk.base.core.log.Logger;

import org.json.JSONObject;

public class TTPlayableTools {
    public static final String TAG = "TTPlayableTools";

    public static TTPlayableAd.Builder createPlayableBuilder() {
        return new PlayableView.Builder();
    }

    public static TTPlayableAd.Builder parseBuilder(String json) {
        try {
            // A malformed string throws here, and the Throwable catch below turns any failure into
            // a null return.
            JSONObject root = new JSONObject(json);
            PlayableView.Builder builder = new PlayableView.Builder();
            String adId = root.optString("ad_id");
            if(!TextUtils.isEmpty(adId)) builder.setAdId(adId);
            // Unlike the other fields this uses getString, so a missing gecko_id throws
            // JSONException and the whole parse returns null.
            String geckoId = root.getString("gecko_id");
            if(!TextUtils.isEmpty(geckoId)) builder.setGeckoId(geckoId);
            String preloadZip = root.optString("preload_zip");
            if(!TextUtils.isEmpty(preloadZip)) builder.setPreloadZip(preloadZip);
            String playableStyle = root.optString("playable_style");
            if(!TextUtils.isEmpty(playableStyle)) builder.setPlayableStyle(playableStyle);
            // Always set, even when interaction_type is absent or cannot be converted, in which
            // case 4 is used.
            builder.setInteractionType(root.optInt("interaction_type", 4));

            String playableUrl = root.optString("playable_url");
            if(!TextUtils.isEmpty(playableUrl)) builder.setPlayableUrl(playableUrl);
            JSONObject app = root.optJSONObject("app");
            if(app != null) {
                String app_name = app.optString("app_name");
                long app_size = app.optLong("app_size", 0);
                int comment_num = app.optInt("comment_num", 0);
                String download_url = app.optString("download_url");
                String package_name = app.optString("package_name");
                // score defaults to 5, and size and comment count default to 0. Missing strings
                // become "" because optString returns an empty string by default.
                int score = app.optInt("score", 5);
                builder.setAppInfo(app_name, app_size, comment_num, download_url, package_name, score);
            }
            JSONObject loadingPage = root.optJSONObject("loading_page");
            if(loadingPage != null) {
                String icon_url = loadingPage.optString("icon_url");
                int width = loadingPage.optInt("width", 0);
                int height = loadingPage.optInt("height", 0);
                // wait_js_close defaults to true. setLoadingPageIcon runs even when icon_url is
                // empty and both sizes are 0.
                boolean wait_js_close = loadingPage.optBoolean("wait_js_close", true);
                builder.setLoadingPageIcon(icon_url, width, height);
                builder.setWaitJsClose(wait_js_close);
            }
            builder.a();
            return builder;
        }catch (Throwable throwable) {
            Logger.e(TAG, "Builder parse error", throwable);
        }
        return null;
    }

    public static TTPlayableAd createPlayableAd(Context context) {
        return new PlayableView(context);
    }

}
