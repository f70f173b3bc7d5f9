// Stand-in for oupson's APNG decoder (oupson.apng): fetches an image off the main thread and shows
// it in an ImageView, an animated PNG through the served penfeizhou APNGDrawable, any other image as
// a still bitmap.
package oupson.apng.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.github.penfeizhou.animation.loader.ByteBufferLoader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApngDecoder {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void decodeApngAsyncInto(Context context, URL url, ImageView imageView) {
        EXECUTOR.execute(() -> {
            byte[] bytes;
            try (InputStream in = url.openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                bytes = out.toByteArray();
            } catch (IOException e) {
                // A failed download is dropped silently, with nothing reported; oupson's
                // decodeApngAsyncInto can report errors to a callback.
                return;
            }
            MAIN.post(() -> show(bytes, imageView));
        });
    }

    private static void show(byte[] bytes, ImageView imageView) {
        // An animated PNG carries an acTL chunk.
        if (new String(bytes, StandardCharsets.ISO_8859_1).contains("acTL")) {
            // Frames play through penfeizhou's APNGDrawable, not oupson's own decoder.
            imageView.setImageDrawable(new APNGDrawable(new ByteBufferLoader() {
                @Override
                public ByteBuffer getByteBuffer() {
                    return ByteBuffer.wrap(bytes);
                }
            }));
        } else {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
