/*
 * Pairs an int type with a list of Uris, storing the given list reference unchanged.
 */
package com.selnelin.fdsh.entity;

import android.net.Uri;

import java.util.List;

public class MaterialSaveShare {
    public int type;
    public List<Uri> uris;

    public MaterialSaveShare(int type, List<Uri> urls) {
        this.type = type;
        this.uris = urls;
    }
}
