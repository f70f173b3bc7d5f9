/*
 * Holds a list of Function entries with a background color and a height that defaults to 167.
 */
package com.selnelin.fdsh.entity.home;

import android.graphics.Color;

import com.selnelin.fdsh.entity.Function;

import java.util.List;

public class ItemHomeActivity {

    /**
     * Per-instance field that parses to 0x00FFFFFF, which is fully transparent; it is initialized
     * before bgColor, which reads it.
     */
    public final int DEFAULT_COLOR = Color.parseColor("#00ffffff");

    public int bgColor = DEFAULT_COLOR;
    /**
     * 默认167
     */
    public int styleHeight = 167;


    public List<Function> datas;

    public ItemHomeActivity(List<Function> datas) {
        this.datas = datas;
    }

    public ItemHomeActivity(int styleHeight, List<Function> datas) {
        this.styleHeight = styleHeight;
        this.datas = datas;
    }
}
