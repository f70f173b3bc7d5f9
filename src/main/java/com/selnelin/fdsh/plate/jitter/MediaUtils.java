/*
 * Static helpers that read media information from a path or URL. Each one creates a native player
 * or retriever and releases it before returning.
 */
package com.selnelin.fdsh.plate.jitter;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class MediaUtils {
    public static long getAudioDuration(String path){
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // prepare() is synchronous and blocks the calling thread until the source is read.
            // getDuration() then gives milliseconds.
            player.prepare();
            long duration = player.getDuration();
            player.release();
            return duration;
        } catch (IOException e) {
            player.release();
            Log.e("Alex", "e==" + e.getLocalizedMessage());
            // An IOException is logged and yields 0, so callers cannot tell a failed read from a
            // zero-length clip.
            return 0;
        }
    }

    public static String getMimeType(String url){
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(url);

        String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

        String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);//视频旋转方向
        String mime = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        // A failure while releasing is only logged; the MIME type read earlier is still returned.
        try {
            mmr.release();
        } catch (Exception e) {
            Log.e("Alex", "e==" + e.getLocalizedMessage());
        }
        return mime;
    }
}
