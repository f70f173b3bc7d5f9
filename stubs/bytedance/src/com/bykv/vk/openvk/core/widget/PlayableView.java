// Stand-in for Pangle's PlayableView: a plain view that plays nothing, with its Builder.
package com.bykv.vk.openvk.core.widget;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.TTPlayableAd;

/**
 * A plain View that draws nothing, and each Builder setter drops its argument and returns the same
 * builder, unlike Pangle's builder, which keeps these settings.
 */
public class PlayableView extends View implements TTPlayableAd {
    public PlayableView(Context context) {
        super(context);
    }

    public static class Builder implements TTPlayableAd.Builder {
        public Builder setPlayableUrl(String playableUrl) {
            return this;
        }

        public Builder setInteractionType(int interactionType) {
            return this;
        }

        public Builder setWaitJsClose(boolean waitJsClose) {
            return this;
        }

        public Builder setLoadingPageIcon(String iconUrl, int width, int height) {
            return this;
        }

        public Builder setAppInfo(String appName, long appSize, int commentNum, String downloadUrl, String packageName, int score) {
            return this;
        }

        public Builder a() {
            return this;
        }

        public Builder setPreloadZip(String preloadZip) {
            return this;
        }

        public Builder setGeckoId(String geckoId) {
            return this;
        }

        public Builder setPlayableStyle(String playableStyle) {
            return this;
        }

        public Builder setAdId(String adId) {
            return this;
        }
    }
}
