package com.view.text.span

interface ISpan {
    // 一行高度，当单独使用一行显示的时候就是，字体的一行高度（Ascent + Descent） + Top + Bottom
    fun setMarginVertical(top: Int, bottom: Int = top)

    /**
     * Height defaults to width; the size is only used in width mode 1.
     */
    fun setDrawableSize(width: Int, height: Int = width)

    /**
     * -1: size follows the text bounds, 1: size given by [setDrawableSize], otherwise the intrinsic size.
     */
    fun setWidthMode(mode: Int)

    /**
     * Right margin defaults to left.
     */
    fun setMarginHorizontal(left: Int, right: Int = left)

    /**
     * Vertical alignment, one of 0, 1, 2 or 3.
     */
    fun setAlignMode(mode: Int)

    fun setTextSize(size: Int)
}
