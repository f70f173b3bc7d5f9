package com.selnelin.fdsh.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code pictures (zxing), black on white.
 */
public class QrCodeUtils {

    private QrCodeUtils() {
    }

    /**
     * The code of text in a width x height picture with a one-module quiet zone; null for empty
     * text or text too long for a QR code.
     */
    public static Bitmap createQrCode(String text, int width, int height) {
        return encode(text, width, height, 1);
    }

    /** As createQrCode, with the standard four-module quiet zone. */
    public static Bitmap createQrCodeWithMargin(String text, int width, int height) {
        return encode(text, width, height, 4);
    }

    public static Bitmap createQrCodeBitmap(String text, int size) {
        return encode(text, size, size, 1);
    }

    private static Bitmap encode(String text, int width, int height, int margin) {
        if (TextUtils.isEmpty(text) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, margin);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
