/*
 * Static bitmap helpers that share no state: Base64 conversion, finding or inserting a MediaStore
 * entry for a file, and loading images from URLs through Glide or a raw connection. Others render
 * a view to a bitmap at a given size, shrink a bitmap to fit a box, and cut a square grid of
 * pieces. The two URL loaders block the calling thread, so they are meant for background threads.
 */
package com.selnelin.fdsh.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.bumptech.glide.Glide;
import com.selnelin.fdsh.entity.ImagePiece;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class ImageUtils {
    private static final String tag = ImageUtils.class.getSimpleName();

    private ImageUtils() {
    }

    public static Bitmap decodeBase64(String base64) {
        // Bytes that are not an image make decodeByteArray return null rather than throw.
        byte[] bitmapArray = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
    }

    /**
     * 将图片转换成Base64编码的字符串
     * @param bitmp 待处理的图片
     */
    public static String encodeBitmapToBase64(Bitmap bitmp) {
        String imgString = null;
        ByteArrayOutputStream bStream = null;
        try {
            if (bitmp != null) {
                bStream = new ByteArrayOutputStream();
                // Quality 100 JPEG drops any alpha channel, and the DEFAULT flag wraps the output
                // into lines; a null bitmap yields null.
                bitmp.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
                bStream.flush();
                bStream.close();
                byte[] bytes = bStream.toByteArray();
                imgString = Base64.encodeToString(bytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bStream != null) {
                    bStream.flush();
                    bStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return imgString;
    }

    /**
     * 将文件转换成Uri
     *
     * @param context 上下文
     * @param file    文件
     * @return 返回Uri
     */
    public static Uri getImageContentUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        // Looks for the row whose DATA column equals the absolute path; a match gives its id
        // appended to the external images base URI, so id 42 ends in "/42".
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            cursor.close();
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // With no row, an existing file is registered by inserting its path and the insert
            // result is returned; a missing file gives null.
            if (file.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public static Bitmap loadBitmapSync(Context context, String url){
        Bitmap bitmap = null;

        try {
            // submit().get() blocks until Glide finishes; an interruption or a failed load returns
            // null.
            bitmap = Glide.with(context).asBitmap().load(url).submit().get();
        } catch (InterruptedException | ExecutionException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap captureView(View view, int width, int height) {
        Bitmap bitmap = null;

        if (view != null) {
            // Focus and pressed state are dropped so the capture shows no highlight states.
            view.clearFocus();
            view.setPressed(false);

            // The cache flag, cache background color and alpha are saved here and restored after
            // drawing; alpha is forced to 1 so a faded view is captured opaque.
            boolean willNotCacheDrawing = view.willNotCacheDrawing();
            // 暂时为透明背景
            view.setWillNotCacheDrawing(false);
            int color = view.getDrawingCacheBackgroundColor();
            view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

            float alpha = view.getAlpha();
            view.setAlpha(1.0f);

            if (color != 0) {
                view.destroyDrawingCache();
            }

            // 指定measure大小
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

            // 重新布局
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, width, height);

            // The width and height now come from the layout call above; a zero size makes
            // createBitmap throw.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);

            view.setAlpha(alpha);
            view.destroyDrawingCache();
            view.setWillNotCacheDrawing(willNotCacheDrawing);
            view.setDrawingCacheBackgroundColor(color);
        }

        return bitmap;
    }

    /**
     * 创建缩放后的图片
     *
     * @param bitmap    目标图片
     * @param newWidth  新图片的宽
     * @param newHeight 新图片的高
     * @return 返回缩放后的图片
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        // 得到新图片的宽、高
        if (bitmap != null && newWidth > 0 && newHeight > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scaleWidth = newWidth * 1f  / width;
            float scaleHeight = newHeight * 1f / height;
            // The smaller ratio keeps the aspect ratio inside the box: 400 by 200 into 100 by 100
            // gives ratios 0.25 and 0.5, so 0.25 yields 100 by 50.
            float realScale = Math.min(scaleWidth, scaleHeight);

            // The method only shrinks; a bitmap that already fits comes back as the same instance,
            // as it does for null input or non-positive targets.
            if (realScale < 1) {
                Matrix matrix = new Matrix();
                matrix.postScale(realScale, realScale);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
            }
        }
        return bitmap;
    }

    /**
     * 切割
     *
     * @param bitmap 待切割图片
     * @param xPiece x轴份数
     * @return 切割后拼图块数组
     */
    public static List<ImagePiece> splitIntoPieces(Bitmap bitmap, int xPiece) {
        List<ImagePiece> imagePieces = new ArrayList<>(xPiece * xPiece);

        // The shorter side keeps the grid square from the top-left corner: 1000 by 800 with xPiece
        // 3 gives 266 px pieces covering 798 px and drops the rest; xPiece 0 throws on the
        // division.
        int width = Math.min(bitmap.getWidth(), bitmap.getHeight());
        int piece = width / xPiece;

        for (int i = 0; i < xPiece; i++) {
            for (int j = 0; j < xPiece; j++) {
                ImagePiece imagePiece = new ImagePiece();
                // Indexes run row by row, so with xPiece 3 the piece in row 1, column 2 gets index
                // 5.
                imagePiece.index = j + i * xPiece;

                int xValue = j * piece;
                int yValue = i * piece;
                imagePiece.bitmap = Bitmap.createBitmap(bitmap, xValue, yValue, piece, piece);
                imagePieces.add(imagePiece);
            }
        }

        return imagePieces;
    }

    //在当前线程中下载并解码网络图片
    public static void loadBitmapAsync(String url, CallBack callBack) {
        try {
            URL imageUrl = new URL(url);
            //新建一个URL连接
            URLConnection conn = imageUrl.openConnection();

            // The cast fails for non-HTTP URLs; that exception, like any network or decode error,
            // is only printed, and the callback is then not called.
            int fileSize = ((HttpURLConnection) conn).getContentLength(); // 获取文件大小
            conn.connect();

            //获取网络输入流
            InputStream is = conn.getInputStream();
            try {
                // 读取下载后的文件，大小未知时使用默认缓冲区
                BufferedInputStream bis = fileSize > 0 ? new BufferedInputStream(is, fileSize) : new BufferedInputStream(is);
                // decodeStream returns null for undecodable data, and that null is still passed to
                // onSuccess.
                callBack.onSuccess(BitmapFactory.decodeStream(bis));

                // 关闭资源
                bis.close();
            } finally {
                is.close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface CallBack {
        void onSuccess(Bitmap bitmap);
    }
}
