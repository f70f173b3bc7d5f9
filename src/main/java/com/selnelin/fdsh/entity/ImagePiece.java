/*
 * Pairs a Bitmap with an int index; both fields are public and start at null and 0.
 */
package com.selnelin.fdsh.entity;

import android.graphics.Bitmap;

public class ImagePiece {
    public int index = 0;
    public Bitmap bitmap = null;

    public ImagePiece() {
    }
}
