package com.selnelin.fqdata.entity;

import androidx.annotation.NonNull;

/**
 * Pairs an index with a path string. toString prints both and never returns null.
 */
public class ViewPath {

    public int index;
    public String path;

    @Override
    @NonNull
    public String toString() {
        return "ViewPath{" +
                "index=" + index +
                ", path='" + path + '\'' +
                '}';
    }
}
