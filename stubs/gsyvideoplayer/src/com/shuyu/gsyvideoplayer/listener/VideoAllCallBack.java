// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): what a player reports. Each call passes
// the url, then the title and the player.
package com.shuyu.gsyvideoplayer.listener;

/**
 * Each method has an empty default here, while the library declares them abstract and adds more,
 * such as onClickBlank and onComplete.
 */
public interface VideoAllCallBack {
    default void onStartPrepared(String url, Object... objects) {
    }

    default void onPrepared(String url, Object... objects) {
    }

    default void onClickStartIcon(String url, Object... objects) {
    }

    default void onClickStartError(String url, Object... objects) {
    }

    default void onClickStop(String url, Object... objects) {
    }

    default void onClickStopFullscreen(String url, Object... objects) {
    }

    default void onClickResume(String url, Object... objects) {
    }

    default void onClickResumeFullscreen(String url, Object... objects) {
    }

    default void onClickSeekbar(String url, Object... objects) {
    }

    default void onAutoComplete(String url, Object... objects) {
    }

    default void onEnterFullscreen(String url, Object... objects) {
    }

    default void onQuitFullscreen(String url, Object... objects) {
    }

    default void onPlayError(String url, Object... objects) {
    }
}
