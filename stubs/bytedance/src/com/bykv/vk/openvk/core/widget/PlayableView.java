// Stand-in for Pangle's PlayableView: a plain view that plays nothing; a_2 is its (shrunk) builder.
package com.bykv.vk.openvk.core.widget;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.TTPlayableAd;

public class PlayableView extends View implements TTPlayableAd {
    public PlayableView(Context context) {
        super(context);
    }

    public static class a_2 implements TTPlayableAd.Builder {
        public a_2 a(String playableUrl) {
            return this;
        }

        public a_2 a(int interactionType) {
            return this;
        }

        public a_2 a(boolean waitJsClose) {
            return this;
        }

        public a_2 a(String iconUrl, int width, int height) {
            return this;
        }

        public a_2 a(String appName, long appSize, int commentNum, String downloadUrl, String packageName, int score) {
            return this;
        }

        public a_2 a() {
            return this;
        }

        public a_2 b(String preloadZip) {
            return this;
        }

        public a_2 c(String geckoId) {
            return this;
        }

        public a_2 d(String playableStyle) {
            return this;
        }

        public a_2 e(String adId) {
            return this;
        }
    }
}
