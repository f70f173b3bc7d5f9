// Stand-in for lib_zxing (com.uuzuche.lib_zxing): QR helpers. createImage encodes with ZXing's
// QRCodeWriter; setFragmentArgs(fragment, layoutId) gives a CaptureFragment the layout it shows.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {
    public static final String LAYOUT_ID = "layout_id";

    /** Sets the layout the fragment inflates; it needs a SurfaceView and a ViewfinderView. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** A black-on-white QR code of text, w x h pixels, with logo (if any) in its middle; null on failure. */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            if (logo != null) {
                Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                Canvas canvas = new Canvas(result);
                int size = Math.min(w, h) / 5;
                Bitmap scaled = Bitmap.createScaledBitmap(logo, size, size, true);
                canvas.drawBitmap(scaled, (w - size) / 2f, (h - size) / 2f, null);
                bitmap = result;
            }
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Told the result of a scan: onAnalyzeSuccess(bitmap, text) on success, onAnalyzeFailed() on failure. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
