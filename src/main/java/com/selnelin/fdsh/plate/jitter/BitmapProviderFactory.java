/*
 * Builds bitmap providers for the like animation: one backed by three like drawables repeated
 * three times in a nine-entry array, and one that leaves every builder setting at its default.
 */
package com.selnelin.fdsh.plate.jitter;

import android.content.Context;

import com.selnelin.fdsh.R;
import com.sum.slike.BitmapProvider;

public class BitmapProviderFactory {

    public static BitmapProvider.Provider createLikeProvider(Context context){
        // The array keeps the order 3, 4, 5 three times over, so it holds nine entries but only
        // three distinct images.
        int[] drawables = {R.drawable.ic_like3,R.drawable.ic_like4,R.drawable.ic_like5,
                R.drawable.ic_like3,R.drawable.ic_like4,R.drawable.ic_like5,
                R.drawable.ic_like3,R.drawable.ic_like4, R.drawable.ic_like5};
        return new BitmapProvider.Builder(context).setDrawableArray(drawables).build();
    }
    public static BitmapProvider.Provider createDefaultProvider(Context context){
        return new BitmapProvider.Builder(context).build();
    }
}
