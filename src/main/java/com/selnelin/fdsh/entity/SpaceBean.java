package com.selnelin.fdsh.entity;

/**
 * A blank separator row: its size in px and its colour; values of 0 or less keep the layout's own.
 */
public class SpaceBean {
    private final int width;
    private final int height;
    private final int color;

    public SpaceBean(int width, int height, int color) {
        this.width = width;
        this.height = height;
        this.color = color;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getColor() {
        return color;
    }
}
