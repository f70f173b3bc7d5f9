// Stand-in for slike (com.sum.slike): hands out the bitmaps a like burst draws, picked at random
// from the drawables given to the Builder (setDrawableArray(drawables) sets them, build() builds). With none
// given it hands out a plain pink dot.
package com.sum.slike;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BitmapProvider {
    public interface Provider {
        Bitmap getRandomBitmap();
    }

    public static class Builder {
        private final Context mContext;
        private int[] mDrawables;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setDrawableArray(int[] drawables) {
            mDrawables = drawables;
            return this;
        }

        public Provider build() {
            List<Bitmap> bitmaps = new ArrayList<>();
            if (mDrawables != null) {
                for (int id : mDrawables) {
                    Drawable drawable = ContextCompat.getDrawable(mContext, id);
                    if (drawable != null) {
                        bitmaps.add(toBitmap(drawable));
                    }
                }
            }
            if (bitmaps.isEmpty()) {
                int size = (int) (24 * mContext.getResources().getDisplayMetrics().density);
                Bitmap dot = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(0xFFFF4D6D);
                new Canvas(dot).drawCircle(size / 2f, size / 2f, size / 2f, paint);
                bitmaps.add(dot);
            }
            Random random = new Random();
            return () -> bitmaps.get(random.nextInt(bitmaps.size()));
        }

        private Bitmap toBitmap(Drawable drawable) {
            int size = (int) (24 * mContext.getResources().getDisplayMetrics().density);
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
