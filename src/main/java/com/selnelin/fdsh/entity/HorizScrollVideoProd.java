/*
 * Wraps a GoodsItem list in a public field, keeping the given reference without copying it.
 */
package com.selnelin.fdsh.entity;

import java.util.List;

public class HorizScrollVideoProd {
    public List<GoodsItem> items;

    public HorizScrollVideoProd(List<GoodsItem> function) {
        this.items = function;
    }
}
